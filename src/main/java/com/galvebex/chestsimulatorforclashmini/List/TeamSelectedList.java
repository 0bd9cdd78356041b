/*
 * Links an idSelected value to an idMini value as a mutable pair. Nothing here stops two instances
 * from holding the same idSelected or the same idMini.
 */
package com.galvebex.chestsimulatorforclashmini.List;

public class TeamSelectedList {
        int idSelected, idMini;

    public TeamSelectedList(int idSelected, int idMini) {
        this.idSelected = idSelected;
        this.idMini = idMini;
    }

    public int getIdSelected() {
        return idSelected;
    }

    public void setIdSelected(int idSelected) {
        this.idSelected = idSelected;
    }

    public int getIdMini() {
        return idMini;
    }

    public void setIdMini(int idMini) {
        this.idMini = idMini;
    }
}
