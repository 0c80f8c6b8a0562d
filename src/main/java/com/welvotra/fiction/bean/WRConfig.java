/*
 * The two fields read from config/wr.
 */
package com.welvotra.fiction.bean;

public class WRConfig {
    public boolean enable;
    public int interval;
}
