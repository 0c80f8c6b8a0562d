/*
 * Builds a book-discovery screen with two horizontal lists of recommended books, one loaded from
 * Constant.RECOMMEND_MALE and one from Constant.RECOMMEND_FEMALE, plus shortcuts to category,
 * ranking and tag screens and a banner ad. initViews creates each list's adapter and then calls
 * loadRecommend, whose callback fills that adapter from the network response or, on error, from a
 * per-type cache entry written by an earlier success. A red dot is hidden once a flag in private
 * preferences is set: initData checks the flag and markRedShown sets it. The banner reads the ad
 * that MainActivity holds in a static field.
 */
package com.welvotra.fiction.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.welvotra.fiction.R;
import com.welvotra.fiction.listener.ItemClickListener;
import com.welvotra.fiction.base.BaseFragment;
import com.welvotra.fiction.base.Constant;
import com.welvotra.fiction.bean.ChapterMiddleAd;
import com.welvotra.fiction.bean.Data_mh;
import com.welvotra.fiction.bean.MaleHotBean;
import com.welvotra.fiction.bean.support.FindBean;
import com.welvotra.fiction.LifecycleCallback;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerMainComponent;
import com.welvotra.fiction.ui.activity.BooksByTagActivity;
import com.welvotra.fiction.ui.activity.FindBookItemActivity;
import com.welvotra.fiction.ui.activity.MainActivity;
import com.welvotra.fiction.ui.activity.RankActivity;
import com.welvotra.fiction.ui.activity.WebActivity;
import com.welvotra.fiction.ui.adapter.FindBookAdapter;
import com.welvotra.fiction.utils.CacheManager2;
import com.welvotra.fiction.utils.RequestHelper;
import com.welvotra.fiction.view.SupportDividerItemDecoration;

import java.io.File;
import java.util.List;

public class FindBookFragment extends BaseFragment implements ItemClickListener<FindBean>
    , LifecycleCallback {

    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.banner_container)
    RelativeLayout bannerContainer;
    @BindView(R.id.find_male_recy)
    RecyclerView findMaleRecy;
    @BindView(R.id.find_female_recy)
    RecyclerView findFemaleRecy;
    @BindView(R.id.red_img)
    ImageView redImg;
    /**
     * Created in initViews with no data; the loadRecommend callback checks each for null before
     * filling it.
     */
    private FindBookAdapter maleAdapter;
    private FindBookAdapter femaleAdapter;



    /**
     * Copied from MainActivity's static field on each banner tap, so it holds whatever ad was
     * present at the last tap.
     */
    ChapterMiddleAd chapterMiddleAd;
    /**
     * Set in initData and read by markRedShown, which therefore relies on initData having run
     * first.
     */
    SharedPreferences prefs;


    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerMainComponent.builder().appComponent(component).build().injectFindBookFragment(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_findbook;
    }

    @Override
    public void initData() {
        // The same name serves as the preference file and the boolean key; true means the
        // single-tag shortcut was already opened, so the dot stays hidden on later visits.
        prefs = mContext.getSharedPreferences("REDLOAD", Context.MODE_PRIVATE);
        if (prefs.getBoolean("REDLOAD", false)) {
            redImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // One catch covers both blocks, so an exception while setting up the male list also skips
        // the female list.
        try {
            // 男生推荐
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
            // A one-span grid laid out horizontally gives a single scrolling row of books.
            layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
            findMaleRecy.setLayoutManager(layoutManager);
            findMaleRecy.addItemDecoration(new SupportDividerItemDecoration(mContext, GridLayoutManager.HORIZONTAL, true));
            maleAdapter = new FindBookAdapter(null, getSupportActivity());
            findMaleRecy.setAdapter(maleAdapter);
            // Type 1 routes the response to maleAdapter, which is assigned just above so the
            // callback finds it set.
            loadRecommend(Constant.RECOMMEND_MALE, 1);

            // 女生推荐
            GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 1);
            layoutManager1.setOrientation(GridLayoutManager.HORIZONTAL);
            findFemaleRecy.setLayoutManager(layoutManager1);
            findFemaleRecy.addItemDecoration(new SupportDividerItemDecoration(mContext, GridLayoutManager.HORIZONTAL, true));
            femaleAdapter = new FindBookAdapter(null, getSupportActivity());
            findFemaleRecy.setAdapter(femaleAdapter);
            loadRecommend(Constant.RECOMMEND_FEMALE, 2);
        } catch (Exception ignored) {}
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onItemClick(View view, int position, FindBean data) {
    }

    /**
     * 推荐列表
     */
    public void loadRecommend(String url, final int type) {
        // The type picks both the cache key ("CACHE_RECOMMEND" + type, so 2 gives
        // CACHE_RECOMMEND2) and the list to fill: 1 for male, 2 for female.
        RequestHelper<MaleHotBean> requestHelper = new RequestHelper<>();
        requestHelper.request(url, MaleHotBean.class, new RequestHelper.RequestCallback() {
            @Override
            public void onFinish() {}

            @Override
            public void onError() {
                // read cache
                try {
                    // Falls back to the last stored response for this type; if reading or
                    // unpacking it throws, the exception is dropped and the list keeps its
                    // contents.
                    MaleHotBean maleHotBean = (MaleHotBean) CacheManager2.get(getSupportActivity()).getAsObject("CACHE_RECOMMEND"+type);
                    List<Data_mh.li> lst = maleHotBean.getData().getList();
                    if (type == 1 && maleAdapter != null) {
                        maleAdapter.setData(lst);
                    } else if (type == 2 && femaleAdapter != null) {
                        femaleAdapter.setData(lst);
                    }
                } catch (Exception ignored) {}
            }

            @Override
            public void onSuccess(Object result) {
                // use http data
                try {
                    // A null result is treated like a failed request, so the cached copy is shown
                    // instead.
                    if (result == null) {
                        onError();
                        return;
                    }
                    // The response is cached before the list is updated so a later failed request
                    // can show it; a throw from the cache write also skips the display.
                    MaleHotBean maleHotBean = (MaleHotBean) result;
                    // write data to cache
                    CacheManager2.get(getSupportActivity()).put("CACHE_RECOMMEND"+type, maleHotBean);
                    List<Data_mh.li> lst = maleHotBean.getData().getList();
                    if (type == 1 && maleAdapter != null) {
                        maleAdapter.setData(lst);
                    } else if (type == 2 && femaleAdapter != null) {
                        femaleAdapter.setData(lst);
                    }
                } catch (Exception ignored) {}
            }
        });
    }

    @OnClick({R.id.txt_cateroy, R.id.txt_rank, R.id.txt_single, R.id.banner})
    public void handleOnClick(View view) {
        switch (view.getId()) {
            case R.id.txt_cateroy:
                // 分类
                Intent intent1 = new Intent(getActivity(), FindBookItemActivity.class);
                intent1.putExtra("index", 0);
                startActivity(intent1);
                break;
            case R.id.txt_rank:
                // 排行
                Intent intent = new Intent(getActivity(), RankActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_single:
                // Records the flag and hides the dot before leaving, so later runs of initData
                // keep it hidden.
                markRedShown();
                // The extra is the four-letter string "null", not a null reference.
                Intent intent2 = new Intent(getActivity(), BooksByTagActivity.class).putExtra("tag", "null");
                startActivity(intent2);
                break;
            case R.id.banner:
                // Records an analytics event on every tap, even when no ad is loaded.
                MobclickAgent.onEvent(getActivity(), "findbook_banner_click");
                chapterMiddleAd = MainActivity.chapterMiddleAd;
                if (chapterMiddleAd != null) {
                    // Only the first ad entry is used.
                    ChapterMiddleAd.List list = chapterMiddleAd.getData().getList().get(0);
                    // Type 2 hands the URL to an external app through ACTION_VIEW; type 1 does
                    // nothing; any other type with a non-empty URL, such as 3, opens it in
                    // WebActivity.
                    if (list.getType() == 2) {//用外部应用打开链接
                        Intent action = new Intent();
                        action.setAction(Intent.ACTION_VIEW);
                        action.setData(Uri.parse(list.getUrl()));
                        getActivity().startActivity(action);
                    } else if (list.getType() != 1 && !list.getUrl().isEmpty()) {
                        Intent webIntent = new Intent(getActivity(), WebActivity.class);
                        webIntent.putExtra("typeurl", list.getUrl());
                        startActivity(webIntent);
                    }
                }
                break;
        }
    }

    @Override
    public void onRetry() {
    }

    /**
     * 隐藏红点
     */
    public void markRedShown() {
        // Only the first call writes the flag and hides the dot; later calls do nothing.
        if (!prefs.getBoolean("REDLOAD", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("REDLOAD", true);
            editor.apply();
            redImg.setVisibility(View.GONE);
        }
    }

    //安装 APK
    public static void installApk(Context context, File file) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the installer; the MIME type
        // routes the file to the package installer.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

}
