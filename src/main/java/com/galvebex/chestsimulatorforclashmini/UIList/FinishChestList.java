/*
 * Holds one result entry: a type key, an image string, the amount received and a mini id. Every
 * field can be replaced through its setter, and none of them is checked or derived from another.
 */
package com.galvebex.chestsimulatorforclashmini.UIList;

public class FinishChestList {
    String idType, image;
    int valueGet;
    /**
     * idMini is stored for every entry whatever its idType, because the class never checks whether
     * a mini id fits the type it is paired with.
     */
    int idMini;

    public FinishChestList(String idType, String image, int valueGet, int idMini) {
        this.idType = idType;
        this.image = image;
        this.valueGet = valueGet;
        this.idMini = idMini;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getValueGet() {
        return valueGet;
    }

    public void setValueGet(int valueGet) {
        this.valueGet = valueGet;
    }

    public int getIdMini() {
        return idMini;
    }

    public void setIdMini(int idMini) {
        this.idMini = idMini;
    }
}
