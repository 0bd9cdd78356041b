/*
 * Callback that receives the int position of a clicked hero shop item.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsShopHeroes {
    void onItemsClickHeroes(int position);
}
