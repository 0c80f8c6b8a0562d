/*
 * The list inside a MaleHotBean; everything in it is Serializable so the whole answer can be
 * cached.
 */
package com.welvotra.fiction.bean;

import java.io.Serializable;
import java.util.List;

public class Data_mh implements Serializable {
    /**
     * Null when the JSON has no "list" member.
     */
    private List<li> list;

    public List<li> getList() {
        return list;
    }

    /**
     * The name li is used as it stands; it must stay Serializable for caching to work.
     */
    public static class li implements Serializable {
        public String _id;
        public String title;
        public String author;
    }
}
