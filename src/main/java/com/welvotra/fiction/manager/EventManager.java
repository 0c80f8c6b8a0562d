/*
 * Posts named EventMsg messages on the default EventBus.
 */
package com.welvotra.fiction.manager;

import com.welvotra.fiction.bean.EventMsg;

import org.greenrobot.eventbus.EventBus;

public class EventManager {
    /**
     * Subscribers compare EventMsg.getMsg() with this text to recognise the message.
     */
    public static final String REFRESH_COLLECTION_LIST = "refreshCollectionList";

    /**
     * Tells the bookshelf to show CollectionsManager's books again.
     */
    public static void refreshCollectionList() {
        EventBus.getDefault().post(new EventMsg(REFRESH_COLLECTION_LIST));
    }
}
