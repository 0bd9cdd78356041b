/*
 * Callback that receives the int position of a clicked chest item.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsChestClick {
    void onItemClickListener(int position);
}
