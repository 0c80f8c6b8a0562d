/*
 * Carries the discussion list's chosen ordering and filter as two strings.
 */
package com.welvotra.fiction.bean.support;

/**
 * The discussion list's new sort ("updated", "created", "comment-count") and distillate filter
 * ("true" or "" for all).
 */
public class SelectionEvent {
    public String sort;
    public String distillate;

    /**
     * Stores the values as given; no check is made against the listed choices.
     */
    public SelectionEvent(String sort, String distillate) {
        this.sort = sort;
        this.distillate = distillate;
    }
}
