/*
 * Mirrors the JSON shape data.list, where each item has a type and a url; Gson fills the private
 * fields directly.
 */
package com.welvotra.fiction.bean;

/**
 * The ad shown in the middle of chapters and on the find tab's banner.
 */
public class ChapterMiddleAd {
    /**
     * Null when the answer has no "data" member.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Fully qualified because the nested class List below hides java.util.List inside this
         * file.
         */
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }
    }

    /**
     * Named List, which is why the outer code must write java.util.List for the collection type.
     */
    public static class List {
        /**
         * Left 0 when the JSON omits it.
         */
        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
