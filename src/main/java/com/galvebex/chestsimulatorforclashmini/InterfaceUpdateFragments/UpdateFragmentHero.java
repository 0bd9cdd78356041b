package com.galvebex.chestsimulatorforclashmini.InterfaceUpdateFragments;

/**
 * Called with a resource type so the implementer refreshes its data.
 */
public interface UpdateFragmentHero {
    void updateData(int typeResource);
}
