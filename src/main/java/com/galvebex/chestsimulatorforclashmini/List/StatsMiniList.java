/*
 * Pairs an idTypeStats key with a float value, and both can be replaced through setters. Nothing
 * here ties a given key to any range, so callers may store negative or fractional values for any
 * key.
 */
package com.galvebex.chestsimulatorforclashmini.List;

public class StatsMiniList {

        String idTypeStats;
        float valueStats;

    public StatsMiniList(String idTypeStats, float valueStats) {
        this.idTypeStats = idTypeStats;
        this.valueStats = valueStats;
    }

    public String getIdTypeStats() {
        return idTypeStats;
    }

    public void setIdTypeStats(String idTypeStats) {
        this.idTypeStats = idTypeStats;
    }

    public float getValueStats() {
        return valueStats;
    }

    public void setValueStats(float valueStats) {
        this.valueStats = valueStats;
    }
}
