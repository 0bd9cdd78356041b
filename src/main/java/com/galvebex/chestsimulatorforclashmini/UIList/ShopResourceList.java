/*
 * Holds one resource entry: a numeric id, a resource key, an int image value, the amount granted,
 * the amount charged and a cost-type key. Each field has a getter and setter with no checks, so
 * reading valueGetResource or valueCostResource returns exactly what was last stored. No method
 * relates the granted amount to the charged amount.
 */
package com.galvebex.chestsimulatorforclashmini.UIList;

public class ShopResourceList {
        int id;
        String idResource;
        int imageFull,valueGetResource,valueCostResource;
        String idTypeCost;

    /**
     * Three ints follow idResource in the order imageFull, valueGetResource, valueCostResource.
     * Passing the granted and charged amounts in swapped order still compiles and silently inverts
     * them.
     */
    public ShopResourceList(int id, String idResource, int imageFull, int valueGetResource, int valueCostResource,String idTypeCost) {
        this.id = id;
        this.idResource = idResource;
        this.imageFull = imageFull;
        this.valueGetResource = valueGetResource;
        this.valueCostResource = valueCostResource;
        this.idTypeCost = idTypeCost;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdResource() {
        return idResource;
    }

    public void setIdResource(String idResource) {
        this.idResource = idResource;
    }

    public int getImageFull() {
        return imageFull;
    }

    public void setImageFull(int imageFull) {
        this.imageFull = imageFull;
    }

    public int getValueGetResource() {
        return valueGetResource;
    }

    public void setValueGetResource(int valueGetResource) {
        this.valueGetResource = valueGetResource;
    }

    public int getValueCostResource() {
        return valueCostResource;
    }

    public void setValueCostResource(int valueCostResource) {
        this.valueCostResource = valueCostResource;
    }

    /**
     * idTypeCost is a String key, as it is in ShopMinis, so comparisons against it need equals
     * rather than ==.
     */
    public String getIdTypeCost() {
        return idTypeCost;
    }

    public void setIdTypeCost(String idTypeCost) {
        this.idTypeCost = idTypeCost;
    }
}
