/*
 * Single callback, onClickHb, that receives an int position when clicked.
 */
package com.galvebex.chestsimulatorforclashmini.InterfaceUI;

public interface ItemsClickHb {
    void onClickHb(int position);
}
