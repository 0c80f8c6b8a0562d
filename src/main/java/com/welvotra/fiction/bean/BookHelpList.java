/*
 * Holds HelpsBean, a nested type with no fields, so Gson fills nothing into it.
 */
package com.welvotra.fiction.bean;

public class BookHelpList {
    public static class HelpsBean {
    }
}
