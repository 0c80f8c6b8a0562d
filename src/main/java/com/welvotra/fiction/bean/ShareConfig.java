/*
 * The share title and link read from config/share.
 */
package com.welvotra.fiction.bean;

public class ShareConfig {
    public String title;
    public String url;
}
