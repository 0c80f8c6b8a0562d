/*
 * The books of one ranking, as returned by getRanking.
 */
package com.welvotra.fiction.bean;

import java.util.List;

public class BooksByCats {
    public List<BooksBean> books;

    public static class BooksBean {
        public String _id;
        public String title;
        public String author;
    }
}
