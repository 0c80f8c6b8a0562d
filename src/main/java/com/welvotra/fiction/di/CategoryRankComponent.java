/*
 * Declares the injection entry points for the category, rank and subject screens: each method
 * takes an activity or fragment the platform already built, fills its injected members and hands
 * back the same instance. DaggerCategoryRankComponent implements it, wiring each screen to a
 * presenter built over the ApiService that ActivityComponent supplies.
 */
package com.welvotra.fiction.di;

import com.welvotra.fiction.ui.activity.EndActivity;
import com.welvotra.fiction.ui.activity.RankActivity;
import com.welvotra.fiction.ui.activity.SubCategoryListActivity;
import com.welvotra.fiction.ui.activity.SubOtherHomeRankActivity;
import com.welvotra.fiction.ui.activity.SubRankActivity;
import com.welvotra.fiction.ui.activity.SubjectBookListActivity;
import com.welvotra.fiction.ui.activity.SubjectBookListDetailActivity;
import com.welvotra.fiction.ui.activity.TopCategoryListActivity;
import com.welvotra.fiction.ui.activity.TopRankActivity;
import com.welvotra.fiction.ui.fragment.CategoryFragment;
import com.welvotra.fiction.ui.fragment.SubCategoryFragment;
import com.welvotra.fiction.ui.fragment.SubRankFragment;
import com.welvotra.fiction.ui.fragment.SubjectFragment;
import com.welvotra.fiction.ui.fragment.TopRankFragment;

import dagger.Component;

/**
 * Because ActivityComponent is the only dependency, the implementation's Builder refuses to build
 * until one is given, and every presenter reaches the network service through it.
 */
@Component(dependencies = ActivityComponent.class)
public interface CategoryRankComponent {
    TopCategoryListActivity injectTopCategoryListActivity(TopCategoryListActivity topCategoryListActivity);
    EndActivity injectEndActivity(EndActivity endActivity);
    SubCategoryListActivity injectSubCategoryListActivity(SubCategoryListActivity subCategoryListActivity);
    SubRankFragment injectSubRankFragment(SubRankFragment subRankFragment);
    SubjectBookListActivity injectSubjectBookListActivity(SubjectBookListActivity subjectBookListActivity);
    SubjectFragment injectSubjectFragment(SubjectFragment subjectFragment);
    SubjectBookListDetailActivity injectSubjectBookListDetailActivity(SubjectBookListDetailActivity subjectBookListDetailActivity);
    CategoryFragment injectCategoryFragment(CategoryFragment categoryFragment);
    SubCategoryFragment injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);
    TopRankActivity injectTopRankActivity(TopRankActivity topRankActivity);
    /**
     * The implementation injects nothing here, so SubRankActivity gets no presenter from this
     * component.
     */
    SubRankActivity injectSubRankActivity(SubRankActivity subRankActivity);
    SubOtherHomeRankActivity injectSubOtherHomeRankActivity(SubOtherHomeRankActivity subOtherHomeRankActivity);
    TopRankFragment injectTopRankFragment(TopRankFragment topRankFragment);
    /**
     * RankActivity shares its presenter provider with TopRankActivity and TopRankFragment in the
     * implementation.
     */
    RankActivity injectRankActivity (RankActivity rankActivity);

}
