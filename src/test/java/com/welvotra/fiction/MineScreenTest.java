/*
 * Tests the 我的 page of MainActivity, the MyBookListActivity screen, and static helpers that start
 * system intents. The page is reached through mine, which switches to the third tab and waits
 * until MyFragment has a view. Clicks and picks then run due main-looper tasks so that the
 * resulting dialog or started activity can be read from Robolectric shadows. Saved book lists are
 * seeded into the cache by storeLists before a screen launches, and checks read them back through
 * CacheManager. Tests that change static AdConfig values or the published server version put them
 * back afterwards.
 */
package com.welvotra.fiction;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.welvotra.fiction.bean.BookLists.BookListsBean;
import com.welvotra.fiction.manager.CacheManager;
import com.welvotra.fiction.manager.SettingManager;
import com.welvotra.fiction.ui.activity.MainActivity;
import com.welvotra.fiction.ui.activity.MyBookListActivity;
import com.welvotra.fiction.ui.activity.SettingActivity;
import com.welvotra.fiction.ui.activity.SubjectBookListActivity;
import com.welvotra.fiction.ui.activity.SubjectBookListDetailActivity;
import com.welvotra.fiction.ui.fragment.FindBookFragment;
import com.welvotra.fiction.ui.fragment.MyFragment;
import com.welvotra.fiction.utils.CacheManager2;
import com.welvotra.fiction.utils.PreferenceUtils;
import com.welvotra.fiction.utils.SpStorage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineScreenTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Tests change these static fields, so they are put back to language zh and no share URL after
     * each one.
     */
    @After
    public void resetConfig() {
        AdConfig.language = "zh";
        AdConfig.shareUrl = null;
    }

    /**
     * Runs only tasks already due on the main looper, without advancing its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The one-element array is a holder the lambda can write to, since it may only capture
     * effectively final locals; the wait ends once a MyFragment has a view.
     */
    private View mine(MainActivity a) throws Exception {
        a.setCurrentPage(2);
        View[] v = new View[1];
        await(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof MyFragment) v[0] = f.getView();
            return v[0] != null;
        });
        return v[0];
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started activity, so consecutive calls check consecutive starts.
     */
    private static void opens(Activity a, Class<?> c) {
        assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Finds the entry whose string value equals the label in the latest dialog's list and clicks
     * it; it handles both framework and support AlertDialogs. It expects the entry to be laid out
     * as a child at the same index.
     */
    private static void pick(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView l = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.support.v7.app.AlertDialog) d).getListView();
        int i = 0;
        while (!item.equals(String.valueOf(l.getAdapter().getItem(i)))) i++;
        l.performItemClick(l.getChildAt(i), i, i);
        idle();
    }

    /**
     * Replaces the stored collection with one bean per title, whose _id is id- plus the title, so
     * storeLists("甲", "乙") stores id-甲 and id-乙 in that order.
     */
    private void storeLists(String... titles) {
        ArrayList<BookListsBean> list = new ArrayList<>();
        for (String t : titles) {
            BookListsBean b = new BookListsBean();
            b._id = "id-" + t;
            b.title = t;
            list.add(b);
        }
        CacheManager2.get(app).put(CacheManager.COLLECTION_KEY, list);
    }

    @Test
    public void newerVersionShowsBadgeAndStoredListsAreCounted() throws Exception {
        // the start-up check stores the server's vc as pre_vc
        server.publishVersion("2", "新版本", "http://novel.example/app.apk", "0");
        // pre_vc equal to the published version 2 shows the red point and the new-version text.
        try {
            SpStorage.putString(app, "pre_vc", "2");
            storeLists("甲", "乙");
            View v = mine(launch(null));
            assertEquals(View.VISIBLE, v.findViewById(R.id.img_red_point).getVisibility());
            assertEquals("有新版本更新啦~", text(v, R.id.txt_VS));
            // Two stored lists are counted as 2篇.
            assertEquals("2篇", text(v, R.id.txt_count_mybooklist));
        } finally {
            // Version 1 is published again so that later tests see no update.
            server.publishVersion("1", "首个版本", "http://novel.example/app.apk", "0");
        }
    }

    @Test
    public void mineRowsShareOpenScreensAndDialogs() throws Exception {
        // pre_vc matches the published version 1, so there is no badge and the label reads V1.0.
        SpStorage.putString(app, "pre_vc", "1");
        MainActivity a = launch(null);
        View v = mine(a);
        assertEquals(View.GONE, v.findViewById(R.id.img_red_point).getVisibility());
        assertEquals("V1.0", text(v, R.id.txt_VS));
        AdConfig.shareUrl = "http://s.example/a";
        // Sharing twice must give the same text both times, the share URL with ?language=zh
        // appended once.
        for (int i = 0; i < 2; i++) {
            click(v, R.id.share);
            Intent share = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("http://s.example/a?language=zh", share.getStringExtra(Intent.EXTRA_TEXT));
        }
        click(v, R.id.re_wdsd);
        opens(a, MyBookListActivity.class);
        click(v, R.id.re_ydsz);
        opens(a, SettingActivity.class);
        click(v, R.id.re_wtfk);
        // The feedback row's only visible effect is the FeedbackAPI log entry.
        assertFalse(ShadowLog.getLogsForTag("FeedbackAPI").isEmpty());
        click(v, R.id.img_loadtoraward);
        Dialog raffle = ShadowDialog.getLatestDialog();
        assertTrue(raffle.isShowing());
        // The raffle button is expected to close its own dialog.
        raffle.findViewById(R.id.btn_toraffle).performClick();
        idle();
        assertFalse(raffle.isShowing());
        click(v, R.id.re_jcgx);
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // With no newer version, the update row shows a SweetAlertDialog titled with the newst
        // string plus v1.0.
        assertEquals(a.getString(R.string.newst) + "v1.0", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }

    @Test
    public void languageDialogSwitchesToTraditionalAndRestarts() throws Exception {
        MainActivity a = launch(null);
        click(mine(a), R.id.re_qhyy);
        // Choosing 中文(繁) stores rTW as Lan and in AdConfig, switches to Locale.TRADITIONAL_CHINESE
        // and restarts MainActivity.
        pick("中文(繁)");
        assertEquals("rTW", SpStorage.getString(app, "Lan"));
        assertEquals("rTW", AdConfig.language);
        assertEquals(Locale.TRADITIONAL_CHINESE, app.getResources().getConfiguration().getLocales().get(0));
        assertTrue(a.isFinishing());
        opens(a, MainActivity.class);
        // The new language is also expected to reach the server, which records it on the user.
        await(() -> server.answer("GET", "/user", null, null).contains("\"language\":\"rTW\""));
    }

    @Test
    public void sexDialogSavesChoiceAndRestarts() throws Exception {
        MainActivity a = launch(null);
        click(mine(a), R.id.choose_sex);
        pick(a.getString(R.string.female));
        assertEquals("female", SettingManager.getInstance().getUserChooseSex());
        assertTrue(a.isFinishing());
        opens(a, MainActivity.class);
    }

    @Test
    public void nightModeDialogTurnsNightOn() throws Exception {
        MainActivity a = launch(null);
        click(mine(a), R.id.model);
        pick(a.getString(R.string.model_night));
        assertTrue(PreferenceUtils.getInstance().getBoolean("isNight", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * Returns the first RecyclerView child inside the recyclerview container, whatever its
     * position.
     */
    private static RecyclerView rows(Activity a) {
        ViewGroup g = a.findViewById(R.id.recyclerview);
        int i = 0;
        while (!(g.getChildAt(i) instanceof RecyclerView)) i++;
        return (RecyclerView) g.getChildAt(i);
    }

    /**
     * Reads only laid-out children and expects each row to be a TextView.
     */
    private static List<String> titles(RecyclerView r) {
        List<String> t = new ArrayList<>();
        for (int i = 0; i < r.getChildCount(); i++) t.add(((TextView) r.getChildAt(i)).getText().toString());
        return t;
    }

    @Test
    public void myBookListsShowStoredListsAndOpenThem() throws Exception {
        storeLists("甲", "乙");
        MyBookListActivity a = launch(new Intent(app, MyBookListActivity.class));
        RecyclerView r = rows(a);
        assertEquals(Arrays.asList("甲", "乙"), titles(r));
        // Clicking the second row passes its bean as INTENT_BEAN, so the detail screen receives
        // id-乙.
        r.getChildAt(1).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SubjectBookListDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("id-乙", ((BookListsBean) detail.getSerializableExtra(SubjectBookListDetailActivity.INTENT_BEAN))._id);
        click(a.getWindow().getDecorView(), R.id.txt_addBookList);
        opens(a, SubjectBookListActivity.class);
    }

    @Test
    public void longPressDeleteRemovesListFromScreenAndStore() throws Exception {
        storeLists("甲", "乙");
        MyBookListActivity a = launch(new Intent(app, MyBookListActivity.class));
        // A long press on the first row followed by 删除 must remove 甲 both from the list and from
        // the stored collection.
        rows(a).getChildAt(0).performLongClick();
        pick("删除");
        assertEquals(Arrays.asList("乙"), titles(rows(a)));
        List<BookListsBean> kept = CacheManager.getInstance().getCollectionList();
        assertEquals(1, kept.size());
        assertEquals("id-乙", kept.get(0)._id);
    }

    @Test
    public void publicHelpersStartSystemIntents() throws Exception {
        // uninstallPackage is expected to start ACTION_DELETE with a package: URI for the given
        // name.
        MainActivity.uninstallPackage(app, "com.example.other");
        Intent del = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, del.getAction());
        assertEquals("package:com.example.other", del.getDataString());
        File file = new File(app.getCacheDir(), "book.apk");
        // The file holds text, not an archive, so getApkPackageName is expected to return null for
        // it.
        Files.write(file.toPath(), "no apk".getBytes());
        MyBookListActivity a = launch(new Intent(app, MyBookListActivity.class));
        a.installApk(a, file);
        FindBookFragment.installApk(app, file);
        // Both installApk helpers start ACTION_VIEW with the file URI and the APK MIME type, and
        // both intents are read from the application shadow in call order.
        for (int i = 0; i < 2; i++) {
            Intent v = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, v.getAction());
            assertEquals(Uri.fromFile(file), v.getData());
            assertEquals("application/vnd.android.package-archive", v.getType());
        }
        assertNull(MyFragment.getApkPackageName(app, file));
    }
}
