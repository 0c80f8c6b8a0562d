/*
 * Keeps the bookshelf as one JSON array under the setting "collection". Every read parses and
 * sorts that array; every write replaces it whole.
 */
package com.welvotra.fiction.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvotra.fiction.bean.RecommendBooks;
import com.welvotra.fiction.utils.PreferenceUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The books on the bookshelf, stored as JSON in the settings.
 */
public class CollectionsManager {
    /**
     * Created eagerly; the class holds no state besides the settings it reads.
     */
    private static final CollectionsManager instance = new CollectionsManager();

    public static CollectionsManager getInstance() {
        return instance;
    }

    /**
     * Newest update first when "isByUpdateSort" is set, else most recently read first.
     */
    public List<RecommendBooks> getCollectionList() {
        // With no saved value the default "[]" gives an empty list.
        List<RecommendBooks> list = new Gson().fromJson(PreferenceUtils.getInstance().getString("collection", "[]"),
                new TypeToken<List<RecommendBooks>>() {
                }.getType());
        // Read on every call, so a changed setting takes effect on the next read.
        final boolean byUpdate = PreferenceUtils.getInstance().getBoolean("isByUpdateSort", false);
        // Sorts the freshly parsed list in place; the stored JSON keeps its own order.
        Collections.sort(list, new Comparator<RecommendBooks>() {
            @Override
            public int compare(RecommendBooks a, RecommendBooks b) {
                String first = byUpdate ? a.updated : a.recentReadingTime;
                String second = byUpdate ? b.updated : b.recentReadingTime;
                // Arguments are swapped for descending order. String.valueOf turns a null time
                // into "null", and since "n" sorts after every digit, books with no time come
                // first.
                return String.valueOf(second).compareTo(String.valueOf(first));
            }
        });
        return list;
    }

    /**
     * Replaces the whole stored list; readers get it sorted again on the next read.
     */
    public void putCollectionList(List<RecommendBooks> list) {
        PreferenceUtils.getInstance().putString("collection", new Gson().toJson(list));
    }
}
