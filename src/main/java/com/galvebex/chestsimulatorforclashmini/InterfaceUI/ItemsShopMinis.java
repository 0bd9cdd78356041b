/*
 * Callback that receives the int position of a clicked mini shop item.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsShopMinis {
    void onItemsClickMinis(int position);
}
