/*
 * No-argument callback, UpdateData, that an implementer runs when it is told to reload.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments;

public interface UpdateFragmentHome {
    void UpdateData();
}
