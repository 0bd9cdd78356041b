/*
 * Callback that receives the int position of a clicked gold resource offer.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsShopResourceGold {
    void onItemsClickResourceGold(int position);
}
