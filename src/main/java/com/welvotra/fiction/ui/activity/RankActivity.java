/*
 * Ranking screen with male and female tabs tied to a ViewPager of SubRankFragment pages, plus a
 * recycler list of ranking categories for the current tab. The injected presenter, attached and
 * started in initView, delivers a RankingList to onRankingListLoaded, which stores it and lists
 * the male categories. updateFragments builds the first pair of pages and links pager page changes
 * back to tab selection and the list. Clicking a category or cycling the mode button calls
 * selectPage, which rebuilds both pages from the selected male and female categories for the
 * current mode. selectPage and populateRankList read rankingList, so they need it loaded first.
 */
package com.welvotra.fiction.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvotra.fiction.R;
import com.welvotra.fiction.listener.ItemClickListener;
import com.welvotra.fiction.base.BaseRVActivity;
import com.welvotra.fiction.bean.RankingList;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.ui.contract.RankContract;
import com.welvotra.fiction.ui.adapter.RankAdapter;
import com.welvotra.fiction.ui.adapter.RankFragAdapter;
import com.welvotra.fiction.ui.presenter.RankPresenter;
import com.welvotra.fiction.ui.fragment.SubRankFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankActivity extends BaseRVActivity<String> implements RankContract.RankView{

    @BindView(R.id.txt_title)
    TextView mTextTitle;
    @BindView(R.id.rank_tab)
    TabLayout rankTab;
    @BindView(R.id.vp_rank)
    ViewPager vpRank;
    @BindView(R.id.btn_rank)
    Button btnRank;
    @Inject
    RankPresenter rankPresenter;

    private RankFragAdapter fragAdapter;
    private FragmentManager fragmentManager;
    private LinearLayoutManager layoutManager;
    /**
     * Index of the chosen category in rankingList.male, and next line in rankingList.female;
     * passed to RankAdapter with each rebuild.
     */
    private int maleSelected = 0;
    private int femaleSelected = 0;
    /**
     * Cycles 0, 1, 2 via the button; 0 opens categories by _id, 1 by monthRank, 2 by totalRank,
     * falling back to _id when those are null.
     */
    private int rankMode = 0;
    private RankingList rankingList;

    /**
     * The same list object is held by RankFragAdapter, so methods here clear and refill it in
     * place and then call notifyDataSetChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<RankingList.MaleBean> rankItems = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void setupActivityComponent(ActivityComponent activityComponent) {
        // rankPresenter stays null until this injection has run.
        DaggerCategoryRankComponent.builder()
                .appComponent(activityComponent)
                .build().injectRankActivity(this);
    }

    @Override
    public void setupToolbar() {
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ab_back);
        mTextTitle.setText("排行");
    }

    @Override
    public void initView() {
        // The view is attached before start so loaded results have somewhere to go.
        rankPresenter.attachView(this);
        rankPresenter.start();

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        fragmentManager = getSupportFragmentManager();

        mRecyclerView.setVerticalScrollBarEnabled(false);
        btnRank.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        rankTab.addTab(rankTab.newTab().setText("男生"));
        rankTab.addTab(rankTab.newTab().setText("女生"));
        // Tab selection moves the pager; the pager listener added in updateFragments selects the
        // tab back, completing the two-way link.
        rankTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getPosition() == 0) {
                    vpRank.setCurrentItem(0);
                } else {
                    vpRank.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        fragAdapter = new RankFragAdapter(fragmentManager, this, fragments);
        vpRank.setAdapter(fragAdapter);
    }

    @Override
    public void updateFragments() {
        // Returns early when the data, adapter or pager is not ready; afterwards each gender's
        // first category (get(0)) must exist.
        if (rankingList == null) {
            return;
        }
        if (fragAdapter == null) {
            return;
        }
        if (vpRank == null) {
            return;
        }
        fragments.clear();
        fragments.add(SubRankFragment.newInstance(rankingList.male.get(0)._id));
        fragments.add(SubRankFragment.newInstance(rankingList.female.get(0)._id));
        fragAdapter.notifyDataSetChanged();
        vpRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting only an unselected tab avoids firing onTabSelected again for a page
                // already shown.
                if(!rankTab.getTabAt(position).isSelected()) {
                    rankTab.getTabAt(position).select();
                }
                populateRankList(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onRankingListLoaded(RankingList rankingList) {
        if (rankingList == null) {
            return;
        }
        this.rankingList = rankingList;
        populateRankList(0);
    }

    /**
     * Refills rankItems with the male (0) or female (1) categories and sets a fresh RankAdapter
     * with that gender's selection; e.g. tabIndex 1 with 4 female categories gives 4 rows
     * highlighting femaleSelected. Any other index leaves the list empty and the adapter
     * unchanged.
     */
    public void populateRankList(int tabIndex) {
        rankItems.clear();
        if (tabIndex == 0) {
            for (int i = 0; i < rankingList.male.size(); i++) {
                rankItems.add(rankingList.male.get(i));
            }
            RankAdapter rankMaleAdapter = new RankAdapter(this, rankItems, new RankItemClickListener(), maleSelected, R.layout.item_top_rank_list);
            mRecyclerView.setAdapter(rankMaleAdapter);
        } else if (tabIndex == 1) {
            for (int i = 0; i < rankingList.female.size(); i++) {
                rankItems.add(rankingList.female.get(i));
            }
            RankAdapter rankFemaleAdapter = new RankAdapter(this, rankItems, new RankItemClickListener(), femaleSelected, R.layout.item_top_rank_list);
            mRecyclerView.setAdapter(rankFemaleAdapter);
        }
    }

    @OnClick({R.id.btn_rank})
    public void handleOnClick() {
        vpRank.removeAllViews();

        // Modes cycle 0→1→2→0, and the label shows the mode just entered; this happens even if no
        // data has loaded yet.
        if (rankMode == 0) {
            btnRank.setText("月榜");
            rankMode = 1;
        } else if (rankMode == 1) {
            btnRank.setText("总榜");
            rankMode = 2;
        } else if (rankMode == 2) {
            btnRank.setText("周榜");
            rankMode = 0;
        }
        if (rankingList == null){
            return;
        }
        // A mode change resets both selections to the first category and returns to the male page.
        maleSelected = 0;
        femaleSelected = 0;
        selectPage(0, 0);
        populateRankList(0);
    }

    class RankItemClickListener implements ItemClickListener<RankingList.MaleBean> {
        @Override
        public void onItemClick(View view, int position, RankingList.MaleBean model) {
            // The page on screen decides whether the clicked position counts as a male or a female
            // selection.
            int currentTab = vpRank.getCurrentItem();
            selectPage(currentTab, position);
            populateRankList(vpRank.getCurrentItem());
        }
    }

    /**
     * Sets the selection for the given page: a male position is used as is, while a female
     * position past the end is clamped, e.g. position 5 with 3 female categories gives
     * femaleSelected 2. Then it rebuilds the two pages, male first and female second, matching tab
     * order.
     */
    public void selectPage(int page, int position) {
        fragments.clear();
        if (page == 0) {
            maleSelected = position;
        } else {
            if (position >= rankingList.female.size()) {
                femaleSelected = rankingList.female.size() - 1;
            } else {
                femaleSelected = position;
            }
        }
        switch (rankMode) {
            case 0:
                fragments.add(SubRankFragment.newInstance(rankingList.male.get(maleSelected)._id));
                fragments.add(SubRankFragment.newInstance(rankingList.female.get(femaleSelected)._id));
                break;
            case 1:
                if(rankingList.male.get(maleSelected).monthRank == null) {
                    fragments.add(SubRankFragment.newInstance(rankingList.male.get(maleSelected)._id));
                } else {
                    fragments.add(SubRankFragment.newInstance(rankingList.male.get(maleSelected).monthRank));
                }
                if(rankingList.female.get(femaleSelected).monthRank == null) {
                    fragments.add(SubRankFragment.newInstance(rankingList.female.get(femaleSelected)._id));
                } else {
                    fragments.add(SubRankFragment.newInstance(rankingList.female.get(femaleSelected).monthRank));
                }
                break;
            case 2:
                if(rankingList.male.get(maleSelected).totalRank == null) {
                    fragments.add(SubRankFragment.newInstance(rankingList.male.get(maleSelected)._id));
                } else {
                    fragments.add(SubRankFragment.newInstance(rankingList.male.get(maleSelected).totalRank));
                }
                if(rankingList.female.get(femaleSelected).totalRank == null) {
                    fragments.add(SubRankFragment.newInstance(rankingList.female.get(femaleSelected)._id));
                } else {
                    fragments.add(SubRankFragment.newInstance(rankingList.female.get(femaleSelected).totalRank));
                }
                break;
        }
        // Any exception while refreshing the pager or tab is printed and ignored, leaving the
        // rebuilt fragments in place.
        try {
            fragAdapter.notifyDataSetChanged();
            vpRank.setCurrentItem(page);
            rankTab.getTabAt(page).select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        if(rankPresenter != null) {
            rankPresenter.detachView();
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    private void printDummyOutput() {
        // 变量定义
        int iAccountId = 10;
        int iAge = 20;
        // 逻辑实现
        System.out.println("这里是无效代码，请不要理会");
        double iMoney = Math.asin(Math.max(iAccountId, iAge));
        System.out.println(iMoney);
        String msg = String.valueOf(100 * 1000 * 100);
        System.out.println(msg.length());
        System.out.println("===========end===========");
    }
}
