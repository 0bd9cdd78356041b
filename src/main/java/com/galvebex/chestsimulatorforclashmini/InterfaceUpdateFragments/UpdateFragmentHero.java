package com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments;

/**
 * Called with a hero's mini id so the implementer shows that hero.
 */
public interface UpdateFragmentHero {
    void updateData(int idMiniHero);
}
