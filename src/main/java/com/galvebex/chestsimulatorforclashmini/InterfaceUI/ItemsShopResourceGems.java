/*
 * Callback that receives the int position of a clicked gem resource offer.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsShopResourceGems {
    void onItemsClickResourceGems(int position);
}
