package com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments;

/**
 * Receives the box type together with the gem and gold amounts.
 */
public interface UpdateFragmentOpenBox {
    void EnterBox(String type, int gems, int gold);
}
