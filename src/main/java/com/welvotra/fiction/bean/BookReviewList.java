/*
 * Holds ReviewsBean, a nested type that declares no fields.
 */
package com.welvotra.fiction.bean;

public class BookReviewList {
    public static class ReviewsBean {
    }
}
