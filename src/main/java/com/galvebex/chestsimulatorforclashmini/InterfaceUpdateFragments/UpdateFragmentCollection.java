/*
 * No-argument callback whose implementer updates its minis items when it is notified.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments;

public interface UpdateFragmentCollection {
    void UpdateItemsMinis();
}
