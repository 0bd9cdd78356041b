/*
 * Stores one skin entry for a mini: two int ids, reward and image strings, a name, an unlock flag,
 * an int cost and the idGetSkin string. It has no accessors, so its package-private fields can
 * only be reached from classes in this same package.
 */
package com.galvebex.chestsimulatorforclashmini.List;

public class SkinsMinisList {

        int idMini, idSkin;
        String idReward;
        String imageMiniSkin, nameSkin;
        boolean statusUnlock;
        int valueCost;
        String idGetSkin;

    /**
     * Each of the eight values is stored unchanged; with no setters, statusUnlock can only change
     * later through a direct field write from within the package.
     */
    public SkinsMinisList(int idMini, int idSkin, String idReward, String imageMiniSkin, String nameSkin,boolean statusUnlock, int valueCost,String idGetSkin) {
        this.idMini = idMini;
        this.idSkin = idSkin;
        this.idReward = idReward;
        this.imageMiniSkin = imageMiniSkin;
        this.nameSkin = nameSkin;
        this.statusUnlock = statusUnlock;
        this.valueCost = valueCost;
        this.idGetSkin = idGetSkin;
    }
}
