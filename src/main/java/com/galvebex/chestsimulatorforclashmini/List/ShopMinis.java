/*
 * Holds one shop entry for a mini as a mutable record: ids, name, type and icon strings, a level,
 * two fragment counts, three int values and a cost-type string. Callers fill it through the
 * twelve-argument constructor and then read or overwrite each field through its getter and setter
 * pair. Nothing here computes, derives or checks a value, so any agreement between fields has to
 * be kept by the code that creates and updates the object.
 */
package com.galvebex.chestsimulatorforclashmini.List;

public class ShopMinis {

    int idShop, idMini;
    String nameMini, typeMini, imageIcon;
    /**
     * These fields have package access, so other classes in this package can read and write them
     * directly, bypassing the setters.
     */
    int levelMini, fragmentNow, fragmentFuture, valueLeft, valueGetFragments,valueCost;
    String idTypeCost;

    /**
     * Every argument is stored exactly as given, with no null or range checks. The three Strings
     * nameMini, typeMini and imageIcon sit side by side, and six ints follow them in a row, so a
     * swapped argument still compiles and only shows up later as wrong data.
     */
    public ShopMinis(int idShop, int idMini, String nameMini, String typeMini, String imageIcon,int levelMini,
                     int fragmentNow, int fragmentFuture, int valueLeft, int valueGetFragments, int valueCost,String idTypeCost) {
        this.idShop = idShop;
        this.idMini = idMini;
        this.nameMini = nameMini;
        this.typeMini = typeMini;
        this.imageIcon = imageIcon;
        this.levelMini = levelMini;
        this.fragmentNow = fragmentNow;
        this.fragmentFuture = fragmentFuture;
        this.valueLeft = valueLeft;
        this.valueGetFragments = valueGetFragments;
        this.valueCost = valueCost;
        this.idTypeCost = idTypeCost;
    }

    /**
     * idTypeCost is a String key rather than an int, so code that compares it needs equals instead
     * of ==.
     */
    public String getIdTypeCost() {
        return idTypeCost;
    }

    public void setIdTypeCost(String idTypeCost) {
        this.idTypeCost = idTypeCost;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public int getIdShop() {
        return idShop;
    }

    public void setIdShop(int idShop) {
        this.idShop = idShop;
    }

    public int getIdMini() {
        return idMini;
    }

    public void setIdMini(int idMini) {
        this.idMini = idMini;
    }

    public String getNameMini() {
        return nameMini;
    }

    public void setNameMini(String nameMini) {
        this.nameMini = nameMini;
    }

    public String getTypeMini() {
        return typeMini;
    }

    public void setTypeMini(String typeMini) {
        this.typeMini = typeMini;
    }

    public int getLevelMini() {
        return levelMini;
    }

    public void setLevelMini(int levelMini) {
        this.levelMini = levelMini;
    }

    public int getFragmentNow() {
        return fragmentNow;
    }

    public void setFragmentNow(int fragmentNow) {
        this.fragmentNow = fragmentNow;
    }

    public int getFragmentFuture() {
        return fragmentFuture;
    }

    public void setFragmentFuture(int fragmentFuture) {
        this.fragmentFuture = fragmentFuture;
    }

    public int getValueLeft() {
        return valueLeft;
    }

    public void setValueLeft(int valueLeft) {
        this.valueLeft = valueLeft;
    }

    public int getValueGetFragments() {
        return valueGetFragments;
    }

    public void setValueGetFragments(int valueGetFragments) {
        this.valueGetFragments = valueGetFragments;
    }

    public int getValueCost() {
        return valueCost;
    }

    /**
     * Like every setter here, this accepts any int, including zero or negative values, and
     * overwrites the previous value.
     */
    public void setValueCost(int valueCost) {
        this.valueCost = valueCost;
    }
}
