/*
 * Holds one power of a mini: a numeric id, name, subtitle, image name, a string id stored as
 * idRolFristPower, a verificationView flag and a levelMini int. Each value has a plain getter and
 * setter.
 */
package com.galvebex.chestsimulatorforclashmini.List;

public class PowersMinis {
    int idPower;
    /**
     * imagePower is a name string. idRolFristPower is a String while idPower is an int, so the two
     * ids are not interchangeable.
     */
    String namePower, subTitlePower, imagePower, idRolFristPower;
    boolean verificationView;

    /**
     * Kept per power and not linked to MinisList.level, so updating one does not change the other.
     */
    int levelMini;

    public PowersMinis(int idPower, String namePower, String subTitlePower, String imagePower, String idRolFristPower, boolean verificationView, int levelMini) {
        this.idPower = idPower;
        this.namePower = namePower;
        this.subTitlePower = subTitlePower;
        this.imagePower = imagePower;
        this.idRolFristPower = idRolFristPower;
        this.verificationView = verificationView;
        this.levelMini = levelMini;
    }

    public int getLevelMini() {
        return levelMini;
    }

    public void setLevelMini(int levelMini) {
        this.levelMini = levelMini;
    }

    /**
     * Returns the flag exactly as last set; this class never changes it on its own.
     */
    public boolean isVerificationView() {
        return verificationView;
    }

    public void setVerificationView(boolean verificationView) {
        this.verificationView = verificationView;
    }

    public int getIdPower() {
        return idPower;
    }

    public void setIdPower(int idPower) {
        this.idPower = idPower;
    }

    public String getNamePower() {
        return namePower;
    }

    public void setNamePower(String namePower) {
        this.namePower = namePower;
    }

    public String getSubTitlePower() {
        return subTitlePower;
    }

    public void setSubTitlePower(String subTitlePower) {
        this.subTitlePower = subTitlePower;
    }

    public String getImagePower() {
        return imagePower;
    }

    public void setImagePower(String imagePower) {
        this.imagePower = imagePower;
    }

    public String getIdRolFristPower() {
        return idRolFristPower;
    }

    public void setIdRolFristPower(String idRolFristPower) {
        this.idRolFristPower = idRolFristPower;
    }
}
