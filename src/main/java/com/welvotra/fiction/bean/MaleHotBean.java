/*
 * Wraps a Data_mh under the JSON key "data".
 */
package com.welvotra.fiction.bean;

import java.io.Serializable;

/**
 * One recommend row of the find tab; Serializable so the last answer can be cached.
 */
public class MaleHotBean implements Serializable {
    /**
     * Null when the answer lacks "data".
     */
    private Data_mh data;

    public Data_mh getData() {
        return data;
    }
}
