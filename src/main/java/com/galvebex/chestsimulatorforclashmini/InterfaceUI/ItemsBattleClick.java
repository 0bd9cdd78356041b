/*
 * Callback that receives the int position of a clicked battle item.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsBattleClick {
    void onItemsClickBattle(int position);
}
