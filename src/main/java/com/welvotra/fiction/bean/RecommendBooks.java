/*
 * Gson fills these public fields from the bookshelf JSON, and CollectionsManager sorts on the two
 * time strings.
 */
package com.welvotra.fiction.bean;

/**
 * A book on the bookshelf. The dates are ISO strings, so they sort as text.
 */
public class RecommendBooks {
    public String _id;
    public String title;
    public String author;
    /**
     * Compared as text by CollectionsManager when the update sort is on.
     */
    public String updated;
    public String recentReadingTime;
}
