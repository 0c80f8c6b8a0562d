/*
 * Runs the app's home screen: a tabbed pager whose toolbar widgets and options menu change with
 * the selected page, plus the dialogs and popups opened from that toolbar. Dagger injects a main
 * presenter and a book-sync presenter. The main presenter loads config, ads and the bookshelf and
 * reports back through the HomeView callbacks, while EventBus messages switch pages, refresh tab
 * views or restart the activity. Reading progress goes to the book-sync presenter when a
 * CollectionSyncHelper asks for it and on the confirmed double back press that exits. onDestroy
 * undoes what onCreate and initViews start: the download service, handler posts, presenter view,
 * sync helper and EventBus registration.
 */
package com.welvotra.fiction.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.welvotra.fiction.R;
import com.welvotra.fiction.UpdateChecker;
import com.welvotra.fiction.base.BaseActivity;
import com.welvotra.fiction.bean.BookStatus;
import com.welvotra.fiction.bean.ChapterMiddleAd;
import com.welvotra.fiction.bean.EventMsg;
import com.welvotra.fiction.bean.RecommendBooks;
import com.welvotra.fiction.bean.RegisterInfoEvent;
import com.welvotra.fiction.bean.ShareConfig;
import com.welvotra.fiction.bean.WRConfig;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerMainComponent;
import com.welvotra.fiction.manager.AdManager;
import com.welvotra.fiction.manager.CollectionsManager;
import com.welvotra.fiction.manager.EventManager;
import com.welvotra.fiction.manager.SettingManager;
import com.welvotra.fiction.service.DownloadBookService;
import com.welvotra.fiction.ui.contract.HomeContract;
import com.welvotra.fiction.ui.adapter.HomeFragmentViewPagerAdapter;
import com.welvotra.fiction.ui.presenter.BookSyncPresenter;
import com.welvotra.fiction.ui.presenter.MainPresenter;
import com.welvotra.fiction.utils.AppLauncher;
import com.welvotra.fiction.utils.CollectionSyncHelper;
import com.welvotra.fiction.utils.DensityUtils;
import com.welvotra.fiction.utils.NoScrollViewPager;
import com.welvotra.fiction.utils.PackageUtils;
import com.welvotra.fiction.utils.PreferenceUtils;
import com.welvotra.fiction.utils.ScreenUtils;
import com.welvotra.fiction.utils.SpStorage;
import com.welvotra.fiction.utils.ToastUtils;
import com.welvotra.fiction.utils.UpdateCheckHelper;
import com.welvotra.fiction.utils.UpdateDownloader;
import com.welvotra.fiction.utils.VersionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick serves every toolbar widget wired in initViews and dispatches on the view id, while
 * the HomeView methods are the callbacks the injected MainPresenter delivers after loadConfig,
 * syncBookShelf and loadAdConfig.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, HomeContract.HomeView {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.img_page)
    ImageView mImageView;
    @BindView(R.id.txt_title)
    TextView mTextView;
    @BindView(R.id.re_cate)
    RelativeLayout reCate;

    @BindView(R.id.txt_search)
    TextView txtSearch;
    @BindView(R.id.txt_raffle)
    TextView txtRaffle;
    @BindView(R.id.txt_edit_userinfo)
    TextView txtEditUserInfo;
    /**
     * Shared main-thread handler. It runs the deferred reader launch from onCreate and the delayed
     * ad config load from setupViewPager, and onDestroy removes every callback it still holds so
     * none of that work runs after destruction.
     */
    public Handler handler = new Handler();

    @Inject
    public MainPresenter mainPresenter;
    @Inject
    public BookSyncPresenter bookSyncPresenter;

    private HomeFragmentViewPagerAdapter pagerAdapter;

    /**
     * Static, so the loaded ad outlives this instance and can be read without a reference to the
     * activity; it stays null until onChapterAdLoaded receives a value.
     */
    public static ChapterMiddleAd chapterMiddleAd;
    /**
     * Holds the most recently built sort dialog. The row listeners in createSortView dismiss
     * whatever this field holds, so each caller assigns it before the dialog can be clicked.
     */
    private AlertDialog sortDialog;
    /**
     * Created in onCreate and stopped in onDestroy. Its only non-empty callback triggers
     * uploadBookStatus.
     */
    private CollectionSyncHelper collectionSyncHelper;

    @Override
    protected void injectDependencies(ActivityComponent appComponent) {
        // Fills the two @Inject presenter fields from a main component built on the shared
        // activity component; both presenters are used in initViews and setupViewPager and stay
        // null until this has run.
        DaggerMainComponent.builder().appComponent(appComponent).build().injectMainActivity(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    /**
     * Static handle to the common toolbar, set in initViews; it keeps pointing at the last
     * MainActivity whose initViews found it.
     */
    public static Toolbar toolbar;

    /**
     * 双击退出应用的时间间隔
     */
    private static final int exitTapInterval = 2000;

    /**
     * 退出应用用户第一次轻击时间
     */
    private long lastBackPressTime = 0;

    @Override
    public void clearTitle() {
        setTitle("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collectionSyncHelper = new CollectionSyncHelper(this);
        // The listener is set before start() below so a sync request raised as soon as the helper
        // starts still reaches uploadBookStatus.
        collectionSyncHelper.setListener(new CollectionSyncHelper.CollectionSyncListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onStopped() {

            }

            @Override
            public void onSyncRequested() {
                uploadBookStatus();
            }
        });
        collectionSyncHelper.start();
        // Posting rather than calling directly lets onCreate return first, so the reader launch
        // runs on a later main-thread message.
        handler.post(new Runnable() {
            @Override
            public void run() {
                launchInstalledReader();
            }
        });
    }

    @Override
    public void initViews() {
        // Every setup step shares this try, and the catch swallows the exception. If
        // mainPresenter.init() throws, the click listeners, the download service, the update check
        // and the EventBus registration below are all skipped without notice.
        try {
            toolbar = findViewById(R.id.common_toolbar);
            mainPresenter.init();
            reCate.setOnClickListener(this);
            mImageView.setOnClickListener(this);
            mImageView.setVisibility(View.VISIBLE);
            txtSearch.setOnClickListener(this);
            txtRaffle.setOnClickListener(this);
            txtEditUserInfo.setOnClickListener(this);
            mTextView.setText(getString(R.string.app_name));
            // The service started here is cancelled and stopped in onDestroy.
            startService(new Intent(this, DownloadBookService.class));
            // Passing false means the up-to-date tip is not shown on this automatic check; only a
            // newer version produces a dialog.
            checkForUpdate(false);
            // Registering here also delivers any sticky RegisterInfoEvent posted earlier, so
            // onRegisterInfoEvent can fire during this call.
            EventBus.getDefault().register(MainActivity.this);
        } catch (Exception e) {

        }
    }

    @Override
    public void setupViewPager() {

        // The extra defaults to false, so the interstitial is shown only when the launching intent
        // asks for it explicitly.
        if (getIntent() != null && getIntent().getBooleanExtra("EXTRA_SHOW_AD", false)) {
            AdManager.getInstance().showInterAd(getApplicationContext());
        }


        MobclickAgent.onEvent(this, "home_article_show");
        // The view is attached before loadConfig and syncBookShelf below, because their results
        // come back through this activity's HomeView methods.
        mainPresenter.attachView(this);
        pagerAdapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Each tab gets its custom view from the adapter and is selected in turn, which leaves the
        // last tab selected; setCurrentItem(0) below returns the pager to the first page.
        for (int i = 0; i < mTabLayout.getTabCount(); ++i) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabView(i));
                tab.select();
            }
        }
        //设置预加载数量
        mViewPager.setOffscreenPageLimit(3);
        // Setting page 0 here does not send the page-0 analytics event through the listener added
        // next; that event is sent once directly above instead.
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Sends the analytics event for the newly selected page. Index 1 sends two events,
                // and indexes without a case send none.
                switch (i) {
                    case 0:
                        MobclickAgent.onEvent(MainActivity.this, "home_article_show");
                        break;
                    case 1:
                        MobclickAgent.onEvent(MainActivity.this, "tabshow_creat");
                        MobclickAgent.onEvent(MainActivity.this, "create_new_show");
                        break;
                    case 2:
                        MobclickAgent.onEvent(MainActivity.this, "tabshow_mine");
                }
                // Chooses which toolbar widgets show for each page. Page 0 shows the logo and
                // title, page 1 only the search text, and page 2 only the title. Page 3 leaves
                // txtEditUserInfo as it was.
                if (i == 0) {
                    mImageView.setVisibility(View.VISIBLE);
                    mTextView.setVisibility(View.VISIBLE);
                    txtSearch.setVisibility(View.GONE);
                    txtEditUserInfo.setVisibility(View.GONE);
                } else if (i == 1) {
                    mTextView.setVisibility(View.GONE);
                    mImageView.setVisibility(View.GONE);
                    txtSearch.setVisibility(View.VISIBLE);
                    txtEditUserInfo.setVisibility(View.GONE);
                } else if (i == 2) {
                    txtSearch.setVisibility(View.GONE);
                    mImageView.setVisibility(View.GONE);
                    mTextView.setVisibility(View.VISIBLE);
                    txtEditUserInfo.setVisibility(View.GONE);
                } else if (i == 3) {
                    txtSearch.setVisibility(View.GONE);
                    mImageView.setVisibility(View.GONE);
                    mTextView.setVisibility(View.VISIBLE);
                }

                // Makes the framework call onPrepareOptionsMenu again so the menu items and title
                // match the page just selected.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mainPresenter.loadConfig();
        mainPresenter.syncBookShelf();
        // Runs 3000 ms after setup. If the activity is destroyed first, onDestroy removes this
        // pending runnable and the ad config is never loaded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainPresenter.loadAdConfig();
            }
        }, 3000);

        // 判断使用频率
        if (checkRatingPrompt(MainActivity.this) && isFrequentUser(this) && !SpStorage.getBoolean(this, "ISHAOPING_2")) {
            //弹评分对话框
            showRatingDialog();
        }
    }

    /**
     * 设置当前页
     *
     * @param position
     */
    public void setCurrentPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible; onPrepareOptionsMenu then hides items
        // per page.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Search is the only item handled here. Other ids fall through to the superclass
        // unchanged.
        if (id == R.id.action_search) {
            MobclickAgent.onEvent(this, "search_enrty");
            startActivity(new Intent(this, SearchActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu can be prepared before the pager is bound, so a null pager skips the per-page
        // changes.
        if (mViewPager == null) {
            return super.onPrepareOptionsMenu(menu);
        }
        // Only page 0 shows the search action. Pages 0 and 2 also reset the title text, while an
        // index without a case leaves items and title as an earlier call set them.
        switch (mViewPager.getCurrentItem()) {
            case 0:
                menu.findItem(R.id.action_search).setVisible(true);
                menu.findItem(R.id.action_recent).setVisible(false);
                mTextView.setText(getString(R.string.app_name));
                break;
            case 1:
                menu.findItem(R.id.action_search).setVisible(false);
                menu.findItem(R.id.action_recent).setVisible(false);
                break;
            case 2:
                menu.findItem(R.id.action_search).setVisible(false);
                menu.findItem(R.id.action_recent).setVisible(false);
                mTextView.setText(getString(R.string.tab_string_my));
                break;
            case 4:
                menu.findItem(R.id.action_search).setVisible(false);
                menu.findItem(R.id.action_recent).setVisible(false);
                break;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press counts as confirmation only if it comes within exitTapInterval of the last
        // recorded press. For example, presses at 10,000 and 11,500 ms differ by 1,500, which
        // exits. A second press at 12,500 differs by 2,500, so the toast shows again and the time
        // is reset. With lastBackPressTime at 0 the first press always takes the toast branch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > exitTapInterval) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showSingleToast(getString(R.string.exit_tips));
                return true;
            } else {
                //加载广告
                AdManager.getInstance().initInterAd(getApplicationContext());
                // Progress is handed off before finish() so the final chapter positions are
                // included; the confirmed press then falls through to super.dispatchKeyEvent.
                uploadBookStatus();
                Intent intent = new Intent(this, ExitActivity.class);
                startActivity(intent);
                finish();
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            // The hardware menu key is consumed here, so it never reaches the default handling.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Builds one BookStatus for each book in the collection, pairing the book id with the last
     * chapter stored for it, and passes the whole list to the book-sync presenter in a single
     * call. A null or empty collection sends nothing, and any exception is swallowed.
     */
    private void uploadBookStatus() {
        try {
            List<RecommendBooks> collList = CollectionsManager.getInstance().getCollectionList();

            if (collList == null || collList.isEmpty())
                return;

            List<BookStatus> statuses = new ArrayList<>(collList.size());
            for (RecommendBooks book : collList) {
                BookStatus bookStatus = new BookStatus();
                bookStatus.id = book._id;
                // The chapter comes from SettingManager keyed by the same _id, so a book with no
                // stored position gets whatever getLastChapter returns for an unknown id.
                bookStatus.chapter = SettingManager.getInstance().getLastChapter(book._id);
                statuses.add(bookStatus);
            }
            bookSyncPresenter.syncBookStatus(false, statuses);
        } catch (Exception e) {

        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        if (menu != null) {
            // The exact-class check limits the reflection to MenuBuilder itself, not subclasses.
            // Calling its non-public setOptionalIconsVisible(true) makes item icons show in the
            // overflow panel, and a failure only prints the stack trace before normal preparation
            // continues.
            if (menu.getClass() == MenuBuilder.class) {
                try {
                    Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }


    @Override
    public void onChapterAdLoaded(ChapterMiddleAd ad) {
        // Overwrites the static field on every delivery, including with null.
        chapterMiddleAd = ad;
    }

    @Override
    public void onShareConfigLoaded(ShareConfig config) {
        if (config != null) {
            // The config is stored as Gson JSON under "share_config". A null config leaves any
            // earlier stored value in place. onWRConfigLoaded below does the same under
            // "WR_config".
            PreferenceUtils.getInstance().putString("share_config", new Gson().toJson(config));
        }
    }

    @Override
    public void onWRConfigLoaded(WRConfig config) {
        if (config != null) {
            PreferenceUtils.getInstance().putString("WR_config", new Gson().toJson(config));
        }
    }

    @Override
    public void onSyncSuccess() {
        // The progress dialog shown before a manual sync is dismissed before the collection list
        // is refreshed and the toast shown.
        dismissDialog();
        EventManager.refreshCollectionList();
        ToastUtils.showToast(R.string.booklist_is_new);
    }

    @Override
    public void onSyncFailed() {
        ToastUtils.showToast(getString(R.string.internetfail));
        dismissDialog();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_page:
                TextView txtTemp = new TextView(MainActivity.this);
                // A throwaway TextView is passed because this entry point has no label to update;
                // only the sort preference and the list refresh matter here.
                sortDialog = new AlertDialog.Builder(mContext).setView(createSortView(txtTemp)).create();
                sortDialog.setCanceledOnTouchOutside(true);
                sortDialog.show();
                break;
            case R.id.re_cate:
                showPopupMenu(v);
                break;
            case R.id.txt_search:
                MobclickAgent.onEvent(this, "search_enrty");
                startActivity(new Intent(this, SearchActivity.class));

                break;
            // The home, write and my ids map to pages 0, 1 and 2.
            case R.id.re_home:
                mViewPager.setCurrentItem(0);
                break;

            case R.id.re_write:
                mViewPager.setCurrentItem(1);
                break;

            case R.id.re_my:
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        // Cancel pending book downloads before stopping the service. Then drop the pending posts
        // (the delayed ad config load) and detach the presenter so late results are not delivered
        // to a destroyed view.
        super.onDestroy();
        DownloadBookService.cancel();
        stopService(new Intent(this, DownloadBookService.class));
        handler.removeCallbacksAndMessages(null);
        if (mainPresenter != null) {
            mainPresenter.detachView();
        }
        if (collectionSyncHelper != null) {
            collectionSyncHelper.stop();
        }
        EventBus.getDefault().unregister(this);
    }

    public void checkForUpdate(final boolean showLatestTip) {
        // A download id above -1 means the downloader already holds an id, so no new check starts.
        if (UpdateDownloader.getInstance().getDownloadId() > -1) {
            return;
        }
        UpdateChecker.check(this, new UpdateCheckHelper.UpdateCallback() {
            @Override
            public void onCheckFinished() {
                // The callback can arrive after the user leaves; a finishing activity must not
                // show dialogs.
                if (isFinishing()) {
                    return;
                }
                final String latestVersionCode = SpStorage.getString(MainActivity.this, "pre_vc");
                final String info = SpStorage.getString(MainActivity.this, "pre_info");
                final String url = SpStorage.getString(MainActivity.this, "pre_url");
                // The force flag defaults to "0", which selects the dialog with a postpone button
                // below.
                final String force = SpStorage.getString(MainActivity.this, "pre_force", "0");
                try {
                    PackageManager packageManager = MainActivity.this.getPackageManager();
                    PackageInfo packInfo = packageManager.getPackageInfo(MainActivity.this.getPackageName(), 0);
                    int currentVersion = packInfo.versionCode;
                    // The stored version must parse as an int. A missing or non-numeric value
                    // throws, the outer catch prints it, and no dialog appears. For example, a
                    // stored "120" against an installed versionCode of 118 shows the update
                    // dialog.
                    if (Integer.parseInt(latestVersionCode) > currentVersion) {
                        AlertDialog dialog;
                        // Any force value other than "0" builds a non-cancelable dialog with only
                        // the update button, so the user cannot postpone.
                        if (!"0".equals(force)) {
                            dialog = new AlertDialog.Builder(MainActivity.this)
                                    .setTitle(getString(R.string.needtoupdate))
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setMessage(info)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.musttoupdate), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // When the downloader returns -1L, the update URL is
                                            // opened with ACTION_VIEW instead and an analytics
                                            // event is recorded.
                                            if (UpdateDownloader.getInstance().download(MainActivity.this, url, Integer.parseInt(latestVersionCode)) == -1L) {
                                                Intent updateIntent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(url));
                                                startActivity(updateIntent);
                                                MobclickAgent.onEvent(MainActivity.this, "click_error", "selfpush");
                                            }
                                        }
                                    }).create();
                        } else {
                            // Non-forced variant: same message and update button, plus a postpone
                            // button that only dismisses.
                            dialog = new AlertDialog.Builder(MainActivity.this)
                                    .setTitle(getString(R.string.needtoupdate))
                                    .setIcon(android.R.drawable.ic_dialog_info)
                                    .setMessage(info)
                                    .setCancelable(false)
                                    .setNegativeButton(getString(R.string.waittoupdate), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setPositiveButton(getString(R.string.musttoupdate), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (UpdateDownloader.getInstance().download(MainActivity.this, url, Integer.parseInt(latestVersionCode)) == -1L) {
                                                Intent updateIntent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(url));
                                                startActivity(updateIntent);
                                                MobclickAgent.onEvent(MainActivity.this, "click_error", "selfpush");
                                            }
                                        }
                                    }).create();
                        }
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else {
                        // Already up to date. The tip naming the installed version is shown only
                        // when the caller asked for it.
                        if (!showLatestTip) {
                            return;
                        }
                        try {
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE);
                            sweetAlertDialog.setTitleText(getString(R.string.newst) + "v" + VersionUtils.getVersionName());
                            sweetAlertDialog.setConfirmText(getString(R.string.confirm));
                            if (!sweetAlertDialog.isShowing()) {
                                sweetAlertDialog.show();
                            }
                        } catch (Exception e) {
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void showPopupMenu(View view) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_window, null);
        // The final true makes the popup focusable, so it gets key events and closes on an outside
        // touch.
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        if (PreferenceUtils.getInstance().getBoolean("isNight", false)) {
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark));
        } else {
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_bg));
        }
        // The status bar height is looked up by name among the platform dimensions rather than
        // from this app's resources.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        // The popup sits below the toolbar, shifted 50 px left of the anchor and 60 px up. For
        // example, an anchor at x 900 with a 168 px action bar and a 72 px status bar places it at
        // (850, 180).
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START,
                (int) view.getX() - 50,
                getSupportActionBar().getHeight()
                        + getResources().getDimensionPixelSize(resourceId)
                        - 60);
        // Alpha is set to 1 both here and on dismiss, so the window behind the popup stays fully
        // opaque throughout.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置背景不透明度
        lp.alpha = 1f;
        getWindow().setAttributes(lp);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        LinearLayout night = popupView.findViewById(R.id.action_night_mode);
        night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips "isNight". recreate() applies the new mode.
                if (PreferenceUtils.getInstance().getBoolean("isNight", false)) {
                    PreferenceUtils.getInstance().putBoolean("isNight", false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else {
                    PreferenceUtils.getInstance().putBoolean("isNight", true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                recreate();
            }
        });
        LinearLayout syncData = popupView.findViewById(R.id.action_sync_bookshelf);
        syncData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog goes up first; onSyncSuccess or onSyncFailed dismisses it
                // when the presenter reports back.
                showDialog();
                mainPresenter.syncBookShelf();
            }
        });
        LinearLayout sortLocalBook = popupView.findViewById(R.id.sort_local_book);
        final TextView sortText = popupView.findViewById(R.id.mTvSort);

        // The label reflects the stored sort flag: true means sorted by update, false means sorted
        // by reading.
        if (PreferenceUtils.getInstance().getBoolean("isByUpdateSort", false)) {
            sortText.setText(getString(R.string.at_new));
        } else {
            sortText.setText(getString(R.string.at_read));
        }
        sortLocalBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //排序弹框
                sortDialog = new AlertDialog.Builder(mContext).setView(createSortView(sortText)).create();
                sortDialog.setCanceledOnTouchOutside(true);
                sortDialog.show();
                //设置弹窗的背景
                sortDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_sort);
                //设置弹窗的大小
                sortDialog.getWindow().setLayout(ScreenUtils.getScreenWidth() / 3 * 2, ScreenUtils.getScreenHeight() / 4);
                // The popup closes once the sort dialog is up.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Inflates the two-row sort chooser and swaps the two indicator images according to
     * "isByUpdateSort". Each row writes the flag, puts the matching label into txtTemp, refreshes
     * the collection list and dismisses the dialog held in sortDialog.
     */
    public View createSortView(TextView txtTemp) {
        View localSortStyle = LayoutInflater.from(this).inflate(R.layout.book_sort_style, null);
        RelativeLayout resortTime = localSortStyle.findViewById(R.id.re_sort_time);
        RelativeLayout resortRead = localSortStyle.findViewById(R.id.re_sort_read);
        ImageView imgSortTimeChosed = localSortStyle.findViewById(R.id.img_sort_time_c);
        ImageView imgSortTimeNoChose = localSortStyle.findViewById(R.id.img_sort_time_noc);

        if (PreferenceUtils.getInstance().getBoolean("isByUpdateSort", false)) {
            imgSortTimeChosed.setImageResource(R.drawable.sort_style);
            imgSortTimeNoChose.setImageResource(R.drawable.sort_no_selected);
        } else {
            imgSortTimeChosed.setImageResource(R.drawable.sort_no_selected);
            imgSortTimeNoChose.setImageResource(R.drawable.sort_style);
        }
        resortTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entry 0 of the sort choice array is the label for sorting by update, which sets
                // the flag to true.
                txtTemp.setText(getResources().getStringArray(R.array.setting_dialog_sort_choice)[0]);
                PreferenceUtils.getInstance().putBoolean("isByUpdateSort", true);
                EventManager.refreshCollectionList();
                sortDialog.dismiss();
            }
        });
        resortRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entry 1 is the label for sorting by reading, which sets the flag to false.
                txtTemp.setText(getResources().getStringArray(R.array.setting_dialog_sort_choice)[1]);
                PreferenceUtils.getInstance().putBoolean("isByUpdateSort", false);
                EventManager.refreshCollectionList();
                sortDialog.dismiss();
            }
        });
        return localSortStyle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMsg message) {
        // The "toFind" test stands apart from the else-if chain below, so it is checked for every
        // message before the chain runs.
        if (message.getMsg().equals("toFind")) {
            mViewPager.setCurrentItem(1);
        }
        if (message.getMsg().equals("female")) {

            //更换tabs
            for (int i = 0; i < 5; ++i) {
                // Indexes 0 to 4 are tried; getTabAt returns null past the last tab, and those
                // indexes are skipped.
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null) {
                    pagerAdapter.updateTabView(tab.getCustomView(), i);
                }
            }
        } else if (message.getMsg().equals("LoginFail")) {
            //登录失败
            MobclickAgent.onEvent(this, "login_fail");
        } else if (message.getMsg().equals("LOGINSUC")) {
            // The edit button is shown on login success only while page 4 is current.
            if (mViewPager.getCurrentItem() == 4) {
                txtEditUserInfo.setVisibility(View.VISIBLE);
            }
        } else if (message.getMsg().equals("LOGINEDIT")) {
            txtEditUserInfo.setVisibility(View.GONE);
        } else if (message.getMsg().equals("male")) {
            //更换tabs
            for (int i = 0; i < 5; ++i) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null) {
                    pagerAdapter.updateTabView(tab.getCustomView(), i);
                }
            }
        } else if (message.getMsg().equals("changelan")) {
            // Index 0, 1 and 2 map to the language codes shown. Any other index changes nothing
            // but still restarts the activity below.
            if (message.getIndex() == 0) {
                changeLanguage("zh");
            } else if (message.getIndex() == 1) {
                changeLanguage("rTW");
            } else if (message.getIndex() == 2) {
                changeLanguage("en");
            }
            // Finishing and starting a fresh MainActivity rebuilds the screen so the new language
            // or choice takes effect.
            finish();
            startActivity(new Intent(MainActivity.this, MainActivity.class));
        } else if (TextUtils.equals("chooseSex", message.getMsg())) {
            finish();
            startActivity(new Intent(MainActivity.this, MainActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRegisterInfoEvent(RegisterInfoEvent registerInfo) {
        // Declared sticky, so an event posted before this activity registered is still delivered
        // when register runs in initViews.
        mainPresenter.submitRegisterInfo();
    }

    /**
     * Has a side effect: it increments "CISHU" on each call. Days are counted since 1970 (UTC), so
     * the count goes on across the new year. Example: first recorded day 40 and today 43 gives
     * 43 - 40 = 3, so this returns true.
     */
    public boolean checkRatingPrompt(Context context) {
        int mNumTimes = SpStorage.getInt(context, "CISHU");
        SpStorage.putInt(context, "CISHU", mNumTimes + 1);
        // Whole days since the epoch, computed from the UTC clock by integer division.
        int current_date = (int) (System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS);
        int firstUseTime;

        // A stored value of -1 is taken as no first day yet, so today is saved as the first day
        // and the difference is 0.
        if (SpStorage.getInt(context, "SEVENDAY") == -1) {
            SpStorage.putInt(context, "SEVENDAY", current_date);
            firstUseTime = current_date;

        } else {
            //取出第一次时间,开始定时
            firstUseTime = SpStorage.getInt(context, "SEVENDAY");
        }

        // The result is true once three or more days have passed since the first recorded day.
        return current_date - firstUseTime >= 3;
    }


    public boolean isFrequentUser(Context context) {
        // In setupViewPager checkRatingPrompt runs first in the && chain and has already
        // incremented "CISHU", so this reads the new count. For example, a stored 4 becomes 5 on
        // that call, and this returns true.
        int mNumTimes = SpStorage.getInt(context, "CISHU");
        return mNumTimes >= 5;
    }


    public void showRatingDialog() {
        // The rating dialog shows only when checkRatingPrompt and isFrequentUser both return true
        // and "ISHAOPING_2" is not set; its dismiss listener below decides how many times that can
        // happen.
        final Dialog ratingDialog = new Dialog(this, R.style.dialog_login_style);
        View v = LayoutInflater.from(this).inflate(R.layout.alertdialog, null);
        TextView toGoogle = v.findViewById(R.id.txt_toGoogle);
        TextView next = v.findViewById(R.id.txt_next);

        //直接去好评
        toGoogle.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The market page opens only when some activity can handle market URIs.
                        // Otherwise a toast is shown and the dialog stays open.
                        if (isMarketInstalled(MainActivity.this)) {
                            openMarketPage();

                            if (ratingDialog.isShowing()) {
                                ratingDialog.dismiss();
                            }
                        } else {
                            ToastUtils.showLongToast("未安装应用商店");
                        }
                    }
                }
        );
        //取消
        next.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (ratingDialog.isShowing()) {
                            ratingDialog.dismiss();
                        }
                    }
                }
        );
        // The first dismissal sets "ISHAOPING" and the second sets "ISHAOPING_2", which the check
        // in setupViewPager reads, so the dialog is offered at most twice.
        ratingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (SpStorage.getBoolean(MainActivity.this, "ISHAOPING")) {
                    SpStorage.putBoolean(MainActivity.this, "ISHAOPING_2", true);
                } else {
                    SpStorage.putBoolean(MainActivity.this, "ISHAOPING", true);
                }
            }
        });
        ratingDialog.setContentView(v);
        ratingDialog.show();
        // The size is set after show(), because the dialog window takes its layout from show();
        // 220 by 174 dp is converted to pixels for this screen.
        ratingDialog.getWindow().setLayout(DensityUtils.dp2px(this, 220f), DensityUtils.dp2px(this, 174f));
    }

    // 判断用户是否安装某个市场
    public boolean isMarketInstalled(Context activity) {
        boolean installed = false;
        Intent intent = new Intent();
        // Probes with a sample market details URI. No action is set, so only the data URI decides
        // which activities match.
        intent.setData(Uri.parse("market://details?id=android.browser"));
        PackageManager packageManager = activity.getPackageManager(); // 获取packagemanager
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Any matching default activity counts as an installed market; a null or empty result
        // means none.
        if (list != null && list.size() != 0) {
            installed = true;
        } else {
            installed = false;
        }
        return installed;
    }

    /**
     * 打开应用市场评论页面
     */
    public void openMarketPage() {
        // The market URI carries this app's own package name, so the store opens its details page.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    private void launchInstalledReader() {
        // Package names are checked in a fixed order and only the first one installed is launched;
        // if none is installed, nothing happens.
        if (PackageUtils.isInstalled(this, "com.mfxsyd.reader")) {
            AppLauncher.launch(MainActivity.this, "com.mfxsyd.reader");
        } else if (PackageUtils.isInstalled(this, "com.mfxsdq.reader")) {
            AppLauncher.launch(MainActivity.this, "com.mfxsdq.reader");

        } else if (PackageUtils.isInstalled(this, "com.xsdq.fiction")) {
            AppLauncher.launch(MainActivity.this, "com.xsdq.fiction");

        } else if (PackageUtils.isInstalled(this, "com.xsdqqq.fiction")) {
            AppLauncher.launch(MainActivity.this, "com.xsdqqq.fiction");
        } else if (PackageUtils.isInstalled(this, "com.novelreader.app")) {
            AppLauncher.launch(MainActivity.this, "com.novelreader.app");
        } else if (PackageUtils.isInstalled(this, "com.mfxsdqqq.xsreader")) {
            AppLauncher.launch(MainActivity.this, "com.mfxsdqqq.xsreader");
        } else if (PackageUtils.isInstalled(this, "com.xsdq.xsreader")) {
            AppLauncher.launch(MainActivity.this, "com.xsdq.xsreader");
        } else if (PackageUtils.isInstalled(this, "com.mfxsdq.xsreader")) {
            AppLauncher.launch(MainActivity.this, "com.mfxsdq.xsreader");
        } else if (PackageUtils.isInstalled(this, "com.xsdq.xsnovel")) {
            AppLauncher.launch(MainActivity.this, "com.xsdq.xsnovel");
        } else if (PackageUtils.isInstalled(this, "com.yqxsdq.xsreader")) {
            AppLauncher.launch(MainActivity.this, "com.yqxsdq.xsreader");
        }
    }

    public static void uninstallPackage(Context context, String packageName) {
        // Builds a package: URI for ACTION_DELETE, which hands the removal to the system uninstall
        // screen for that package.
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 使用这个方法必须加上这个
        context.startActivity(uninstallIntent);
    }
}
