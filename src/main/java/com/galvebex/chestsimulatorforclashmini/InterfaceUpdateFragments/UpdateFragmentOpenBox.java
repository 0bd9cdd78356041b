package com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments;

/**
 * Receives the box type together with the amount it gives and the id of the mini it is for.
 */
public interface UpdateFragmentOpenBox {
    void EnterBox(String type, int valueGet, int idMini);
}
