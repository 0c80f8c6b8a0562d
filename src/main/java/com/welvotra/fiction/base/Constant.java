/*
 * Fixed server addresses, read once when this class is first loaded.
 */
package com.welvotra.fiction.base;

/**
 * Every field is derived from API_BASE_URL when the class loads, so the system property must be
 * set before the first access.
 */
public class Constant {
    /**
     * The book server; the setting api.base.url points it elsewhere (the tests point it at the
     * stand-in server on this machine).
     */
    public static final String API_BASE_URL = System.getProperty("api.base.url", "http://api.novel.example/");

    /**
     * Plain concatenation: a base of "B/" gives "B/recommend/male", so the base must keep its
     * trailing slash.
     */
    public static final String RECOMMEND_MALE = API_BASE_URL + "recommend/male";
    public static final String RECOMMEND_FEMALE = API_BASE_URL + "recommend/female";
}
