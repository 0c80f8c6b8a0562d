/*
 * Rank view callbacks: receive a loaded ranking list, and update its fragments.
 */
package com.welvotra.fiction.ui.contract;

import com.welvotra.fiction.bean.RankingList;

public interface RankContract {

    interface RankView {
        void onRankingListLoaded(RankingList rankingList);

        void updateFragments();
    }
}
