/*
 * Drives real screens against the shared book server: the find page's two book rows, its entry
 * buttons and banner, the rank screen's mode button and entry list, and the discussion fragment's
 * paging, refresh and selection reload. Helpers read a list's rows by creating and binding holders
 * directly, so the text is read without relying on layout. Each check goes through await because
 * answers arrive from network threads.
 */
package com.welvotra.fiction;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvotra.fiction.bean.ChapterMiddleAd;
import com.welvotra.fiction.bean.DiscussionList;
import com.welvotra.fiction.bean.support.SelectionEvent;
import com.welvotra.fiction.ui.activity.BooksByTagActivity;
import com.welvotra.fiction.ui.activity.FindBookItemActivity;
import com.welvotra.fiction.ui.activity.MainActivity;
import com.welvotra.fiction.ui.activity.RankActivity;
import com.welvotra.fiction.ui.activity.SearchActivity;
import com.welvotra.fiction.ui.activity.WebActivity;
import com.welvotra.fiction.ui.fragment.GirlBookDiscussionFragment;
import com.welvotra.fiction.view.recyclerview.adapter.RecyclerArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits the shared server and the launch, await and tear-down helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class FindRankDiscussionTest extends AppTestSupport {
    /**
     * Compared against a list's toString, so order and the comma-space separators matter.
     */
    private static final String MALE = "[星河剑主, 万古龙帝, 长夜行者]", FEMALE = "[凤栖梧桐, 锦绣医妃, 春风十里不如你]";

    /**
     * Accepts the list itself or a container one level above it; deeper nesting returns null.
     */
    private static RecyclerView inner(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (((ViewGroup) v).getChildAt(i) instanceof RecyclerView) return (RecyclerView) ((ViewGroup) v).getChildAt(i);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static String rows(View v) {
        List<String> l = new ArrayList<>();
        // A missing view reads as [] instead of throwing, so await can keep polling.
        RecyclerView.Adapter a = v == null ? null : inner(v).getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // Creates and binds a holder per position off-screen, so every item is read even if
            // not laid out; each row view must be a TextView.
            RecyclerView.ViewHolder h = a.createViewHolder(inner(v), a.getItemViewType(i));
            a.bindViewHolder(h, i);
            l.add(((TextView) h.itemView).getText().toString());
        }
        return l.toString();
    }

    /**
     * Asks the pager's adapter for page i's fragment and reads its list; a missing page, or one
     * with no view yet, reads as [].
     */
    private static String page(RankActivity a, int i) {
        FragmentStatePagerAdapter p = (FragmentStatePagerAdapter) ((ViewPager) a.findViewById(R.id.vp_rank)).getAdapter();
        View v = p.getCount() > i ? p.getItem(i).getView() : null;
        return rows(v == null ? null : v.findViewById(R.id.recyclerview));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as an activity start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        // Pops the next intent the app started; null once none are left.
        return shadowOf(getApplication()).getNextStartedActivity();
    }

    private static void banner(MainActivity a, int type) {
        // Replaces the shared banner data with a single item of the given type, then taps the
        // banner.
        MainActivity.chapterMiddleAd = new Gson().fromJson("{data:{list:[{type:" + type + ",url:'http://novel.example/x'}]}}", ChapterMiddleAd.class);
        click(a, R.id.banner);
    }

    private static boolean filled(MainActivity a) {
        // Both find rows must show their full lists before this is true.
        return MALE.equals(rows(a.findViewById(R.id.find_male_recy))) && FEMALE.equals(rows(a.findViewById(R.id.find_female_recy)));
    }

    @Test
    public void findRowsComeFromServerThenFromCacheWhenServerIsDown() throws Exception {
        MainActivity first = launch(null);
        // The first launch fills both rows from the server.
        await(() -> filled(first));
        // With the server stopped, a second launch must still show the same rows, so they come
        // from data the first run kept.
        server.stop();
        try {
            MainActivity offline = launch(null);
            await(() -> filled(offline));
        } finally {
            // Restarted in finally because later tests share the server.
            server.start();
        }
    }

    @Test
    public void findEntriesAndBannerOpenTheirScreens() throws Exception {
        // Cleared so the banner starts without loaded data, and cleared again in finally.
        MainActivity.chapterMiddleAd = null;
        try {
            MainActivity a = launch(null);
            // Once the find view exists, intents started during launch are drained so next() sees
            // only what clicks start.
            await(() -> a.findViewById(R.id.txt_cateroy) != null);
            while (next() != null) ;
            click(a, R.id.txt_cateroy);
            Intent i = next();
            assertEquals(FindBookItemActivity.class.getName(), i.getComponent().getClassName());
            // The category entry opens at index 0.
            assertEquals(0, i.getIntExtra("index", -1));
            click(a, R.id.txt_rank);
            assertEquals(RankActivity.class.getName(), next().getComponent().getClassName());
            // The red mark stays visible after the rank entry and is hidden after the single-list
            // entry.
            assertEquals(View.VISIBLE, a.findViewById(R.id.red_img).getVisibility());
            click(a, R.id.txt_single);
            i = next();
            assertEquals(BooksByTagActivity.class.getName(), i.getComponent().getClassName());
            // The tag extra is the literal string null.
            assertEquals("null", i.getStringExtra("tag"));
            assertEquals(View.GONE, a.findViewById(R.id.red_img).getVisibility());
            // A new MainActivity keeps the mark hidden, so the hidden state outlives the activity
            // that set it.
            MainActivity again = launch(null);
            await(() -> again.findViewById(R.id.red_img) != null);
            assertEquals(View.GONE, again.findViewById(R.id.red_img).getVisibility());

            // Advances the main looper's clock three seconds so tasks delayed at launch run; the
            // banner data then arrives from the server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            await(() -> MainActivity.chapterMiddleAd != null);
            while (next() != null) ;
            // With server data, the banner opens the web screen with the ad page passed as
            // typeurl.
            click(a, R.id.banner);
            i = next();
            assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
            assertEquals("http://novel.example/ad.html", i.getStringExtra("typeurl"));
            // An item of type 2 opens its URL with a view intent instead.
            banner(a, 2);
            i = next();
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            assertEquals("http://novel.example/x", i.getDataString());
            // An item of type 1 starts nothing.
            banner(a, 1);
            assertNull(next());
        } finally {
            MainActivity.chapterMiddleAd = null;
        }
    }

    /**
     * A non-null label means tap the mode button first and check its new text; either way both
     * pages must then show the expected rows.
     */
    private void rank(RankActivity a, String label, String male, String female) throws Exception {
        if (label != null) {
            click(a, R.id.btn_rank);
            assertEquals(label, ((Button) a.findViewById(R.id.btn_rank)).getText().toString());
        }
        await(() -> male.equals(page(a, 0)) && female.equals(page(a, 1)));
    }

    private static View row(RankActivity a, int i) {
        // The row at position i must be laid out, or the null holder throws.
        return inner(a.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void rankModesAndEntriesRebuildThePages() throws Exception {
        // Launched by explicit intent rather than through the launcher.
        RankActivity a = launch(new Intent(getApplication(), RankActivity.class));
        String week = "[万古龙帝, 寒门宰相, 星河剑主]", total = "[凤栖梧桐, 春风十里不如你, 桃花渡]";
        // Waits until the entry list shows its two labels.
        await(() -> "[热搜榜, 新书榜]".equals(rows(a.findViewById(R.id.recyclerview))));
        // Before any tap, both pages show the first entry in the starting mode.
        rank(a, null, week, "[锦绣医妃, 深宫谋, 凤栖梧桐]");
        // Each tap moves the button to the next label and reloads both pages for it.
        rank(a, "月榜", "[寒门宰相, 万古龙帝, 机甲纪元]", "[深宫谋, 总裁的契约新娘, 锦绣医妃]");
        rank(a, "总榜", "[星河剑主, 长夜行者, 荒城仙途]", total);
        // male-new has no totalRank: its _id list shows
        row(a, 1).performClick();
        // Picking the second entry rebuilds page 0 only; page 1 keeps the rows of the current
        // mode.
        rank(a, null, "[机甲纪元, 荒城仙途]", total);
        // The tapped row is marked selected and the first is not.
        assertTrue(row(a, 1).isSelected());
        assertFalse(row(a, 0).isSelected());
        // The mode cycles back to the first label and both pages return to their first entries.
        rank(a, "周榜", week, "[锦绣医妃, 深宫谋, 凤栖梧桐]");
        // Selecting through the activity directly changes page 1 only and marks row 1.
        a.selectPage(1, 5);
        rank(a, null, week, "[桃花渡, 总裁的契约新娘]");
        assertTrue(row(a, 1).isSelected());
        // a mode change rebuilds both pages from their first entries
        rank(a, "月榜", "[寒门宰相, 万古龙帝, 机甲纪元]", "[深宫谋, 总裁的契约新娘, 锦绣医妃]");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void discussionPagesAndReloadsOnPullAndSelection() throws Exception {
        // The search screen serves only as a host; the fragment is added over its content view.
        SearchActivity host = launch(new Intent(getApplication(), SearchActivity.class));
        GirlBookDiscussionFragment f = new GirlBookDiscussionFragment();
        // commitNow attaches synchronously, so the fragment's view exists before the first poll.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Lists the loaded post ids in adapter order, separated by spaces.
        Callable<String> posts = () -> {
            RecyclerArrayAdapter<DiscussionList.PostsBean> ad = (RecyclerArrayAdapter<DiscussionList.PostsBean>) inner(f.getView()).getAdapter();
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < ad.getItemCount(); i++) s.append(ad.getItem(i)._id).append(' ');
            return s.toString().trim();
        };
        // The first load holds ten posts.
        await(() -> "p05 p10 p02 p07 p12 p04 p09 p01 p06 p11".equals(posts.call()));
        // Load-more appends the remaining three instead of replacing the list.
        f.onLoadMore();
        await(() -> "p05 p10 p02 p07 p12 p04 p09 p01 p06 p11 p03 p08 p13".equals(posts.call()));
        // Refresh replaces the list with the first ten again.
        f.onRefresh();
        await(() -> "p05 p10 p02 p07 p12 p04 p09 p01 p06 p11".equals(posts.call()));
        // A selection event with a sort and a filter reloads from scratch, leaving the five
        // filtered posts in that sort's order.
        EventBus.getDefault().post(new SelectionEvent("comment-count", "true"));
        await(() -> "p07 p05 p12 p10 p02".equals(posts.call()));
    }
}
