/*
 * Exercises the home screen end to end under Robolectric. Each test launches MainActivity through
 * the inherited launch helper and drives it with clicks, back keys, EventBus events and simulated
 * time. It then checks what is visible or what the inherited server recorded. Every action helper
 * idles the main looper afterwards so that work the app posted runs before the assertion, and
 * await polls for results of background requests. Helpers reduce screen state to single strings:
 * bar for the toolbar, shelf for book ids in shelf order, next for the last started activity.
 * Tests that stop the server or publish a version restore it in a finally block.
 */
package com.welvotra.fiction;

import android.app.*;
import android.content.*;
import android.os.*;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.TextView;
import com.google.gson.*;
import com.welvotra.fiction.bean.*;
import com.welvotra.fiction.manager.SettingManager;
import com.welvotra.fiction.ui.activity.*;
import com.welvotra.fiction.ui.fragment.RecommendFragment;
import com.welvotra.fiction.utils.UpdateDownloader;
import com.welvotra.fiction.view.recyclerview.adapter.RecyclerArrayAdapter;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import java.time.Duration;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// so that MainActivity's System.currentTimeMillis() follows the Robolectric clock
@Config(instrumentedPackages = "com.welvotra.fiction.ui.activity")
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends AppTestSupport {

    @Test
    public void pagesSwitchWithToolbarAndMenu() throws Exception {
        MainActivity activity = launch(null);
        // The click goes to the parent of the tab's custom view, the tab view that TabLayout
        // listens on; clicking the custom TextView itself would not select the tab.
        click((View) ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).getCustomView().getParent());
        // On the third page only the title is expected, with no search box, sort icon or search
        // menu item.
        assertEquals("我的", bar(activity));
        // The toFind event is expected to switch to the store page, where the search box is the
        // only toolbar piece shown.
        post(new EventMsg("toFind"));
        assertEquals("txt_search", bar(activity));
        activity.setCurrentPage(0);
        // idle(0) lets any toolbar update that setCurrentPage posted run before bar reads the
        // views.
        idle(0);
        // The shelf page shows the app title, the sort icon and the search menu item, in the order
        // bar builds them.
        assertEquals("小说阅读 img_page action_search", bar(activity));
    }

    @Test
    public void searchEntriesOpenSearch() throws Exception {
        MainActivity activity = launch(null);
        // Both the search menu item and, on the store page, the search box must start
        // SearchActivity; next consumes each started intent, so the second assertion sees only the
        // second start.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("SearchActivity", next(activity));
        activity.setCurrentPage(1);
        click(activity.findViewById(R.id.txt_search));
        assertEquals("SearchActivity", next(activity));
    }

    @Test
    public void sortDialogsOrderTheShelf() throws Exception {
        MainActivity activity = launch(null);
        // Sorting acts on loaded rows, so the test first waits for the launch sync to fill the
        // shelf.
        await(() -> !shelf(activity).isEmpty());
        click(activity.findViewById(R.id.img_page));
        // Sorting by update time from the sort icon's dialog is expected to give b04 b01 b07 for
        // the server's data.
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.re_sort_time));
        assertEquals("b04 b01 b07", shelf(activity));
        // The popup's local-book entry opens a sort dialog too; sorting by reading time gives b07
        // b04 b01.
        click(popup(activity).findViewById(R.id.sort_local_book));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.re_sort_read));
        assertEquals("b07 b04 b01", shelf(activity));
    }

    @Test
    public void popupSortSyncAndNight() throws Exception {
        MainActivity activity = launch(null);
        await(() -> !shelf(activity).isEmpty());
        // With no isByUpdateSort preference yet, the popup's sort label reads 按阅读.
        assertEquals("按阅读", text(popup(activity).findViewById(R.id.mTvSort)));
        settings(activity).edit().putBoolean("isByUpdateSort", true).commit();
        // popup builds a new popup after the synchronous commit, so the label must reflect the
        // value read when the popup opens.
        View popup = popup(activity);
        assertEquals("按更新", text(popup.findViewById(R.id.mTvSort)));
        popup.findViewById(R.id.action_sync_bookshelf).performClick();
        // Syncing from the popup shows a progress dialog at once, which must close when the sync
        // finishes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await(() -> !progress.isShowing());
        // Night mode is expected to set the app-wide default night mode and to destroy the current
        // activity.
        click(popup.findViewById(R.id.action_night_mode));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void shelfSyncAndFailure() throws Exception {
        MainActivity activity = launch(null);
        // The sync run at launch ends with the 书架已是最新 toast, after which the shelf holds b07 b04
        // b01.
        await(() -> "书架已是最新".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("b07 b04 b01", shelf(activity));
        // With the server stopped, a fresh launch must report 网络连接失败 and still show the shelf from
        // the earlier sync.
        server.stop();
        try {
            MainActivity offline = launch(null);
            await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("b07 b04 b01", shelf(offline));
        } finally {
            // Restarted in finally so that a failing assertion cannot leave later tests without a
            // server.
            server.start();
        }
    }

    @Test
    public void configsAndLaterChapterAd() throws Exception {
        MainActivity activity = launch(null);
        // Clearing the static ad right after launch lets the null check below show whether the ad
        // request has answered yet.
        MainActivity.chapterMiddleAd = null;
        SharedPreferences settings = settings(activity);
        // json() compares the stored strings by structure, so key order and spacing do not matter.
        await(() -> settings.contains("share_config") && settings.contains("WR_config"));
        assertEquals(json("{'title':'好书分享','url':'http://novel.example/share'}"), json(settings.getString("share_config", "")));
        assertEquals(json("{'enable':true,'interval':30}"), json(settings.getString("WR_config", "")));
        assertNull(MainActivity.chapterMiddleAd);
        // The chapter ad is expected only after three seconds of simulated time, later than the
        // configs.
        idle(3);
        await(() -> MainActivity.chapterMiddleAd != null);
        assertEquals("http://novel.example/ad.html", MainActivity.chapterMiddleAd.getData().getList().get(0).getUrl());
    }

    @Test
    public void timerAndExitUploadLastChapters() throws Exception {
        MainActivity activity = launch(null);
        await(() -> !shelf(activity).isEmpty());
        // Last-read chapters are kept per book under <id>-chapter keys in the settings
        // preferences: b01 at 12, b07 at 3, b04 at 7.
        settings(activity).edit().putInt("b01-chapter", 12).putInt("b07-chapter", 3).putInt("b04-chapter", 7).commit();
        // Ten minutes of simulated time are expected to trigger an upload of these positions,
        // which the server keeps as statuses keyed by book id.
        idle(600);
        await(() -> user().get("statuses").equals(json("{'b01':12,'b07':3,'b04':7}")));
        // b07 moves on after the timed upload, so seeing 4 on the server proves a second upload on
        // exit.
        settings(activity).edit().putInt("b07-chapter", 4).commit();
        // Two back presses with no idle time between them leave the app, and leaving sends the
        // positions again.
        back(activity);
        back(activity);
        await(() -> user().get("statuses").equals(json("{'b01':12,'b07':4,'b04':7}")));
    }

    @Test
    public void doubleBackExits() throws Exception {
        MainActivity activity = launch(null);
        // Waits for the launch toast so that it cannot arrive late and replace the back-press
        // toast checked below.
        await(() -> ShadowToast.shownToastCount() == 1);
        idle(3); // the clock starts at 0.1 s, lastBackPressTime at 0
        back(activity);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // 2.5 s later the press falls outside the exit window and counts as a new first press, so
        // the activity keeps running.
        idle(2.5);
        back(activity);
        assertFalse(activity.isFinishing());
        // 1.5 s after that press the next one is inside the window and exits, so the window lies
        // between 1.5 s and 2.5 s.
        idle(1.5);
        back(activity);
        assertEquals("ExitActivity", next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckDialogsThenDownload() throws Exception {
        MainActivity activity = launch(null);
        try {
            // With the server at version 1, the check shows a SweetAlertDialog rather than an
            // update prompt.
            activity.checkForUpdate(true);
            await(() -> ShadowDialog.getLatestDialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog);
            // A forced version 2 gives a plain AlertDialog whose negative button is hidden, so the
            // update cannot be put off.
            server.publishVersion("2", "修复", "ftp://novel.example/app.apk", "1");
            activity.checkForUpdate(false);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
            assertFalse(forced.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
            // Its positive button is expected to start an activity for the published URL itself,
            // which next returns as the data string.
            click(forced.getButton(AlertDialog.BUTTON_POSITIVE));
            assertEquals("ftp://novel.example/app.apk", next(activity));
            server.publishVersion("2", "修复", "http://novel.example/app.apk", "0");
            activity.checkForUpdate(false);
            // A new dialog must appear, so the wait compares against the forced one rather than
            // null.
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != forced);
            AlertDialog optional = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("修复 稍后再说", shadowOf(optional).getMessage() + " " + optional.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
            click(optional.getButton(AlertDialog.BUTTON_POSITIVE));
            // Accepting the optional prompt is expected to start a download through
            // UpdateDownloader, whose id is then above -1.
            assertTrue(UpdateDownloader.getInstance().getDownloadId() > -1);
        } finally {
            // Version 1 is published again so that later tests see no update.
            server.publishVersion("1", "首个版本", "http://novel.example/app.apk", "0");
        }
    }

    @Test
    public void ratingPromptAtMostTwice() throws Exception {
        MainActivity activity = launch(null); // records the first day, counts 0
        // The wall clock is set three days past the current uptime, so later launches fall on a
        // later day than the one recorded.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + Duration.ofDays(3).toMillis());
        // Four launches after the jump show no dialog; the rating prompt first appears on the
        // fifth.
        for (int i = 0; i < 4; i++) {
            launch(null);
        }
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity fifth = launch(null);
        Dialog rating = ShadowDialog.getLatestDialog();
        // With no app store installed, the store button only shows 未安装应用商店.
        click(rating.findViewById(R.id.txt_toGoogle));
        assertEquals("未安装应用商店", ShadowToast.getTextOfLatestToast());
        // Registering a resolver for a market intent makes a store look installed, so the next
        // click opens this app's store page and closes the prompt.
        shadowOf(fifth.getPackageManager()).addResolveInfoForIntent(new Intent().setData(android.net.Uri.parse("market://details?id=android.browser")), new android.content.pm.ResolveInfo());
        click(rating.findViewById(R.id.txt_toGoogle));
        assertEquals("market://details?id=com.welvotra.fiction", next(fifth));
        assertFalse(rating.isShowing());
        // The following launch is expected to show a second, new prompt.
        launch(null);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(rating, second);
        // After that prompt is dismissed with txt_next, another launch must not show a third, so
        // the latest dialog stays the same object.
        click(second.findViewById(R.id.txt_next));
        launch(null);
        assertSame(second, ShadowDialog.getLatestDialog());
    }

    @Test
    public void ratingDaysAcrossNewYear() throws Exception {
        MainActivity activity = launch(null);
        // Removing SEVENDAY makes the next check record its own date as the first day.
        activity.getSharedPreferences("sp_storage", Context.MODE_PRIVATE).edit().remove("SEVENDAY").commit();
        SystemClock.setCurrentTimeMillis(1767096000000L); // 2025-12-30 12:00 UTC
        // The first check records the day and returns false.
        assertFalse(activity.checkRatingPrompt(activity));
        SystemClock.setCurrentTimeMillis(1767268800000L); // 2026-01-01
        // Two days later, across the year change, is still too early.
        assertFalse(activity.checkRatingPrompt(activity));
        SystemClock.setCurrentTimeMillis(1767355200000L); // 2026-01-02
        // Three days after the recorded day the prompt is due, so the count carries across the
        // year boundary.
        assertTrue(activity.checkRatingPrompt(activity));
    }

    @Test
    public void firstInstalledSiblingReader() throws Exception {
        MainActivity activity = launch(null);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Each package gets a launcher activity, so both look installed to the next launch.
        for (String pkg : new String[]{"com.novelreader.app", "com.xsdq.fiction"}) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            packages.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, filter);
        }
        MainActivity again = launch(null);
        // The next launch starts exactly one of them, com.xsdq.fiction, and nothing else.
        assertEquals("com.xsdq.fiction.Main", next(again));
        assertNull(next(again));
    }

    @Test
    public void homeEvents() throws Exception {
        MainActivity activity = launch(null);
        SettingManager.getInstance().saveUserChooseSex("female");
        post(new EventMsg("female"));
        // The saved choice together with the female event relabels the store tab to 女生书城.
        assertEquals("女生书城", text(((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).getCustomView()));
        View edit = activity.findViewById(R.id.txt_edit_userinfo);
        post(new EventMsg("LOGINSUC")); // shows the edit button on page 4 only
        assertFalse(edit.isShown());
        // Forced visible, so the check below proves that LOGINEDIT hides the button.
        edit.setVisibility(View.VISIBLE);
        post(new EventMsg("LOGINEDIT"));
        assertFalse(edit.isShown());
        // LoginFail is posted only to show its handler runs without error; nothing is checked.
        post(new EventMsg("LoginFail"));

        // Clearing the recorded registration first means the wait sees only the one sent for this
        // event.
        server.answer("POST", "/user/register", null, "null");
        EventBus.getDefault().postSticky(new RegisterInfoEvent());
        await(() -> user().get("register").toString().contains("\"language\":\"zh\""));
        // Cleared again, so the next wait proves that the later launch registers as well.
        server.answer("POST", "/user/register", null, "null");
        launch(null); // a later screen gets the sticky event too
        await(() -> user().get("register").isJsonObject());

        // chooseSex finishes this screen and starts a fresh MainActivity.
        post(new EventMsg("chooseSex"));
        assertTrue(activity.isFinishing());
        assertEquals("MainActivity", next(activity));
        String[] locales = {"zh_CN", "zh_TW", "en"};
        // The order 1, 2, 0 makes each changelan event change the locale (zh_TW, en, then zh_CN),
        // and each one restarts MainActivity.
        for (int i : new int[]{1, 2, 0}) {
            post(new EventMsg("changelan", i));
            assertEquals(locales[i], activity.getApplication().getResources().getConfiguration().locale.toString());
            assertEquals("MainActivity", next(activity));
        }
    }

    @Test
    public void showAdExtraShowsInterstitial() throws Exception {
        MainActivity activity = launch(null);
        // A plain launch logs nothing under the AdManager tag, so neither initInterAd nor
        // showInterAd runs.
        assertNull(lastLog("AdManager"));
        launch(new Intent(activity.getIntent()).putExtra("EXTRA_SHOW_AD", true));
        // The interstitial shows only when the launch intent carries EXTRA_SHOW_AD; AdManager here
        // just logs it.
        assertEquals("showInterAd", lastLog("AdManager"));
    }

    /**
     * Advances the main looper's clock by the given time and runs every task due by then; idle(0)
     * runs only tasks already due, and idle(2.5) is 2500 ms.
     */
    private static void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    private static void click(View view) {
        view.performClick();
        idle(0);
    }

    /**
     * Posts on the default EventBus, then runs whatever the subscribers posted to the main looper.
     */
    private static void post(Object event) {
        EventBus.getDefault().post(event);
        idle(0);
    }

    /**
     * Dispatches only a back key-down event, which these tests expect MainActivity to act on, then
     * runs posted work.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(0);
    }

    /**
     * Clicking re_cate builds a new popup each time, so its content reflects the current settings.
     */
    private static View popup(Activity activity) {
        click(activity.findViewById(R.id.re_cate));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Consumes the next started intent and gives null when none is left, or its data string when
     * it names no component (URL and market intents). Otherwise it gives the class name with the
     * activity package removed: com.welvotra.fiction.ui.activity.SearchActivity gives
     * SearchActivity, while com.xsdq.fiction.Main stays whole.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString()
                : intent.getComponent().getClassName().replace("com.welvotra.fiction.ui.activity.", "");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static SharedPreferences settings(Activity activity) {
        return activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Joins the visible toolbar pieces: the title text, the resource names of the search box and
     * sort icon, then action_search if that menu item is visible. Hidden pieces add nothing, so
     * the shelf page gives 小说阅读 img_page action_search.
     */
    private static String bar(Activity activity) {
        String shown = "";
        for (int id : new int[]{R.id.txt_title, R.id.txt_search, R.id.img_page}) {
            View view = activity.findViewById(id);
            shown += !view.isShown() ? "" : " " + (id == R.id.txt_title ? text(view) : view.getResources().getResourceEntryName(id));
        }
        Menu menu = ((Toolbar) activity.findViewById(R.id.common_toolbar)).getMenu();
        return (shown + (menu.findItem(R.id.action_search).isVisible() ? " action_search" : "")).trim();
    }

    private static String shelf(MainActivity activity) {
        // Assumes the shelf fragment is the first one in the manager and its list is the second
        // child of the recyclerview container.
        RecommendFragment shelf = (RecommendFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ViewGroup list = shelf.getView().findViewById(R.id.recyclerview);
        RecyclerArrayAdapter<?> rows = (RecyclerArrayAdapter<?>) ((RecyclerView) list.getChildAt(1)).getAdapter();
        String ids = "";
        // Ids are joined in adapter order, so the string shows the current sort.
        for (int i = 0; i < rows.getItemCount(); i++) {
            ids += " " + ((RecommendBooks) rows.getItem(i))._id;
        }
        return ids.trim();
    }

    private static String lastLog(String tag) {
        java.util.List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.isEmpty() ? null : items.get(items.size() - 1).msg;
    }

    private static JsonElement json(String text) {
        // Gson's JsonParser reads leniently, so the single-quoted literals parse, and JsonObject
        // equality ignores key order.
        return new JsonParser().parse(text);
    }

    private static JsonObject user() {
        // Calls the server's answer method in-process, not over HTTP, and parses its language,
        // register and statuses record.
        return json(server.answer("GET", "/user", null, null)).getAsJsonObject();
    }
}
