/*
 * Sub-rank view callbacks: show the loaded books, or report a load error.
 */
package com.welvotra.fiction.ui.contract;

import com.welvotra.fiction.bean.BooksByCats;

public interface SubRankContract {

    interface SubRankView {
        void showRankList(BooksByCats data);

        void showLoadError();
    }
}
