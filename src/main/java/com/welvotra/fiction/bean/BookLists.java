/*
 * Holds one book list entry with an id and a title.
 */
package com.welvotra.fiction.bean;

import java.io.Serializable;

public class BookLists {
    /**
     * Serializable so CacheManager can store lists of these entries.
     */
    public static class BookListsBean implements Serializable {
        public String _id;
        public String title;
    }
}
