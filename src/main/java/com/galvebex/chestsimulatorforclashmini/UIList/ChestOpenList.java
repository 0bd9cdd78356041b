/*
 * Describes one chest with an id, a name, an int image value and a cost made of an idCostChest key
 * and an int amount.
 */
package com.galvebex.chestsimulatorforclashmini.UIList;

public class ChestOpenList {

        String id;
        String nameChest;
        int imageChest;
        String idCostChest;
        int costChest;

    /**
     * No setters exist, so after construction these values change only through direct field writes
     * from this package.
     */
    public ChestOpenList(String id, String nameChest, int imageChest,String idCostChest,int costChest) {
        this.id = id;
        this.nameChest = nameChest;
        this.imageChest = imageChest;
        this.idCostChest = idCostChest;
        this.costChest = costChest;
    }

    public String getId() {
        return id;
    }

    public String getNameChest() {
        return nameChest;
    }

    public int getImageChest() {
        return imageChest;
    }

    public String getIdCostChest() {
        return idCostChest;
    }

    public int getCostChest() {
        return costChest;
    }
}
