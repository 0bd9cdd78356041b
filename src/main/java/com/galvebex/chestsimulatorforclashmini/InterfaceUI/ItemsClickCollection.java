/*
 * Callbacks for collection items, with separate methods for short and long clicks on a position.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsClickCollection {
    void onClickCollection(int position);

    void onLongClickCollection(int position);
}
