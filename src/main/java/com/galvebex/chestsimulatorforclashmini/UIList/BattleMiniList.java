/*
 * Holds one mini entry: an id, a type key, an image string, a level, an elixir cost, a selected
 * flag, the largueImage flag and an idPostion value. Every field has a getter and setter, so
 * callers can flip statusSelected or change idPostion on the existing object instead of building a
 * new one. No method reads one field to set another.
 */
package com.galvebex.chestsimulatorforclashmini.UIList;

public class BattleMiniList {
    int idMini;
    String idType, imageMini;
    int levelMini,elixirCost;
    boolean statusSelected;
    boolean largueImage;
    /**
     * idPostion is a plain int with no bounds check, so the constructor and setIdPostion accept
     * any value, including negatives.
     */
    int idPostion;

    /**
     * Eight positional arguments: levelMini and elixirCost are adjacent ints and statusSelected
     * and largueImage are adjacent booleans, so swapping either pair still compiles and silently
     * stores the values in the wrong fields.
     */
    public BattleMiniList(int idMini, String idType, String imageMini, int levelMini, int elixirCost, boolean statusSelected, boolean largueImage,int idPostion) {
        this.idMini = idMini;
        this.idType = idType;
        this.imageMini = imageMini;
        this.levelMini = levelMini;
        this.elixirCost = elixirCost;
        this.statusSelected = statusSelected;
        this.largueImage = largueImage;
        this.idPostion = idPostion;
    }

    public int getIdPostion() {
        return idPostion;
    }

    public void setIdPostion(int idPostion) {
        this.idPostion = idPostion;
    }

    public boolean isLargueImage() {
        return largueImage;
    }

    public void setLargueImage(boolean largueImage) {
        this.largueImage = largueImage;
    }

    public int getIdMini() {
        return idMini;
    }

    public void setIdMini(int idMini) {
        this.idMini = idMini;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getImageMini() {
        return imageMini;
    }

    public void setImageMini(String imageMini) {
        this.imageMini = imageMini;
    }

    public int getLevelMini() {
        return levelMini;
    }

    public void setLevelMini(int levelMini) {
        this.levelMini = levelMini;
    }

    public int getElixirCost() {
        return elixirCost;
    }

    public void setElixirCost(int elixirCost) {
        this.elixirCost = elixirCost;
    }

    /**
     * Returns only what the constructor or setStatusSelected last stored; the object does not
     * track selection on its own.
     */
    public boolean isStatusSelected() {
        return statusSelected;
    }

    public void setStatusSelected(boolean statusSelected) {
        this.statusSelected = statusSelected;
    }
}
