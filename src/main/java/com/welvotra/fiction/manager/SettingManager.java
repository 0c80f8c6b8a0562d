/*
 * Reading progress and the user's gender choice, stored in the settings.
 */
package com.welvotra.fiction.manager;

import com.welvotra.fiction.utils.PreferenceUtils;

public class SettingManager {
    /**
     * Created eagerly; holds no state of its own.
     */
    private static final SettingManager instance = new SettingManager();

    public static SettingManager getInstance() {
        return instance;
    }

    /**
     * The chapter the reader last opened in the book; 1 before any.
     */
    public int getLastChapter(String bookId) {
        // The key is the id followed by "-chapter", so the book "abc" reads "abc-chapter".
        return PreferenceUtils.getInstance().getInt(bookId + "-chapter", 1);
    }

    /**
     * "male", "female", or null before the user chose.
     */
    public String getUserChooseSex() {
        return PreferenceUtils.getInstance().getString("userChooseSex", null);
    }

    /**
     * Stores the value as given, null included.
     */
    public void saveUserChooseSex(String sex) {
        PreferenceUtils.getInstance().putString("userChooseSex", sex);
    }
}
