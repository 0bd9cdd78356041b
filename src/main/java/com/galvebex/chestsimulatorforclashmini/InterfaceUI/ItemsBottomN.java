/*
 * Callback that receives the int position of a tapped bottom-navigation item.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsBottomN {
    void onItemsClickBottomNavigation(int position);
}
