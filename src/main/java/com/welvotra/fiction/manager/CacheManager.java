/*
 * Reads and rewrites the collected book lists through CacheManager2 using the application Context,
 * so ReaderApplication must have started first.
 */
package com.welvotra.fiction.manager;

import com.welvotra.fiction.ReaderApplication;
import com.welvotra.fiction.bean.BookLists;
import com.welvotra.fiction.utils.CacheManager2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The user's collected book lists, an ArrayList of BookListsBean kept by CacheManager2 under
 * COLLECTION_KEY.
 */
public class CacheManager {
    /**
     * Both methods use this key, so renaming it loses the lists already stored.
     */
    public static final String COLLECTION_KEY = "my_book_lists";
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    /**
     * Null when no list was ever stored.
     */
    @SuppressWarnings("unchecked")
    public List<BookLists.BookListsBean> getCollectionList() {
        return (List<BookLists.BookListsBean>) CacheManager2.get(ReaderApplication.appContext).getAsObject(COLLECTION_KEY);
    }

    /**
     * Removes every entry whose _id equals id, so duplicates all go; with no match the list is
     * stored back unchanged.
     */
    public void removeCollection(String id) {
        List<BookLists.BookListsBean> list = getCollectionList();
        // Nothing was ever stored, so there is nothing to remove or write.
        if (list == null) {
            return;
        }
        Iterator<BookLists.BookListsBean> it = list.iterator();
        // Removing through the iterator avoids ConcurrentModificationException while looping.
        while (it.hasNext()) {
            if (it.next()._id.equals(id)) {
                it.remove();
            }
        }
        // Writes a fresh ArrayList copy, the type the stored value is described as having.
        CacheManager2.get(ReaderApplication.appContext).put(COLLECTION_KEY, new ArrayList<>(list));
    }
}
