/*
 * Callback that receives the int position of a clicked selected-mini item.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsSelectedMiniClick {
    void onItemsClickSelectedMini(int position);
}
