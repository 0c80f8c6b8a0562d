/*
 * Holds the mine screen's view interface, which declares no methods.
 */
package com.welvotra.fiction.ui.contract;

public interface MineContract {

    interface MineView {
    }
}
