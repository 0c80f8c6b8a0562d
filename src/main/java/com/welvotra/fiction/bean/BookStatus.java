/*
 * The id and chapter of one book, sent as part of a list.
 */
package com.welvotra.fiction.bean;

/**
 * A book's reading progress as sent to the server.
 */
public class BookStatus {
    public String id;
    /**
     * Defaults to 0 when not set.
     */
    public int chapter;
}
