/*
 * Checks the state of the home screen right after launch. The screen has three tabs labelled 书架,
 * 男生书城 and 我的, and the app name as title. Both presenters are created and the activity is
 * registered on the default EventBus.
 */
package com.welvotra.fiction;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.welvotra.fiction.service.DownloadBookService;
import com.welvotra.fiction.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest extends AppTestSupport {

    @Test
    public void launcherOpensHomeWithItsThreeTabs() throws Exception {
        MainActivity activity = launch(null);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("书架", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("男生书城", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        assertEquals("我的", ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
        assertNotNull(activity.mainPresenter);
        assertNotNull(activity.bookSyncPresenter);
        assertTrue(EventBus.getDefault().isRegistered(activity));
        // Started services are recorded on the application's shadow, so the download service
        // started during launch is read from there rather than from the activity.
        assertEquals(DownloadBookService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
