/*
 * Groups the rankings by reader gender as getRankingList returns them.
 */
package com.welvotra.fiction.bean;

import java.util.List;

public class RankingList {
    /**
     * Either list may be null when the server omits it.
     */
    public List<MaleBean> male;
    public List<MaleBean> female;

    /**
     * One ranking. _id is its weekly list; monthRank and totalRank may be null.
     */
    public static class MaleBean {
        public String _id;
        public String title;
        public String monthRank;
        public String totalRank;
    }
}
