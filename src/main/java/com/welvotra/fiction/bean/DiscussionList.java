/*
 * The posts of one discussion page, as returned by getBookDiscussionList.
 */
package com.welvotra.fiction.bean;

import java.util.List;

public class DiscussionList {
    public List<PostsBean> posts;

    public static class PostsBean {
        public String _id;
        public String title;
    }
}
