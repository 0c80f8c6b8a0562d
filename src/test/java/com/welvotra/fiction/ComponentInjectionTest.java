/*
 * Builds each Dagger component on top of the application's component and runs its inject methods
 * on freshly constructed screens, then checks by reflection that each named field now holds the
 * expected presenter type. The screens are never attached or started, so only injection is
 * exercised.
 */
package com.welvotra.fiction;

import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.BookCommunityComponent;
import com.welvotra.fiction.di.CategoryRankComponent;
import com.welvotra.fiction.di.DaggerBookCommunityComponent;
import com.welvotra.fiction.di.DaggerCategoryRankComponent;
import com.welvotra.fiction.di.DaggerMainComponent;
import com.welvotra.fiction.di.DaggerMyFragmentComponent;
import com.welvotra.fiction.di.MainComponent;
import com.welvotra.fiction.ui.activity.*;
import com.welvotra.fiction.ui.fragment.*;
import com.welvotra.fiction.ui.presenter.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertTrue;

/**
 * Robolectric supplies the application whose component the screen components are built from; the
 * screens themselves come from plain constructors.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentInjectionTest extends AppTestSupport {

    /**
     * Reflection is used because the fields need not be public, and the search walks up from the
     * runtime class since a field may be declared in a base class.
     */
    private static void check(Object screen, String field, Class<?> presenter) throws Exception {
        // The loop has no end test of its own: a field no class declares ends with getSuperclass
        // returning null and a NullPointerException, which fails the test.
        for (Class<?> c = screen.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                // isInstance is false for null, so an uninjected field fails with the class and
                // field name as message.
                assertTrue(c.getSimpleName() + "." + field, presenter.isInstance(f.get(screen)));
                return;
            } catch (NoSuchFieldException e) {
                // declared in a superclass
            }
        }
    }

    @Test
    public void eachInjectMethodFillsItsScreensPresenters() throws Exception {
        // The running application supplies the parent component every screen component is built
        // with.
        ActivityComponent app = ((ReaderApplication) RuntimeEnvironment.getApplication()).getAppComponent();

        // Each inject method returns the object it filled, so its result goes straight to check.
        MainComponent main = DaggerMainComponent.builder().appComponent(app).build();
        // A new activity per check; two fields of one screen are verified with separate instances.
        check(main.injectMainActivity(new MainActivity()), "mainPresenter", MainPresenter.class);
        check(main.injectMainActivity(new MainActivity()), "bookSyncPresenter", BookSyncPresenter.class);
        // The splash screen is injected by the main component with the same two presenters as the
        // main screen.
        check(main.injectSplashActivity(new SplashActivity()), "mainPresenter", MainPresenter.class);
        check(main.injectSplashActivity(new SplashActivity()), "bookSyncPresenter", BookSyncPresenter.class);
        check(main.injectReportActivity(new ReportActivity()), "mPresenter", ReportPresenter.class);
        // The fragment's mPresenter must hold the sync presenter type.
        check(main.injectRecommendFragment(new RecommendFragment()), "mPresenter", BookSyncPresenter.class);

        // Category and ranking screens are injected by one component.
        CategoryRankComponent rank = DaggerCategoryRankComponent.builder().appComponent(app).build();
        check(rank.injectTopCategoryListActivity(new TopCategoryListActivity()), "mPresenter", TopCategoryPresenter.class);
        check(rank.injectEndActivity(new EndActivity()), "mPresenter", EndPresenter.class);
        check(rank.injectSubCategoryListActivity(new SubCategoryListActivity()), "mPresenter", SubCategoryListPresenter.class);
        check(rank.injectSubRankFragment(new SubRankFragment()), "mPresenter", SubRankPresenter.class);
        check(rank.injectSubjectBookListActivity(new SubjectBookListActivity()), "mPresenter", SubjectBookListPresenter.class);
        check(rank.injectSubjectFragment(new SubjectFragment()), "mPresenter", SubjectPresenter.class);
        check(rank.injectSubjectBookListDetailActivity(new SubjectBookListDetailActivity()), "mPresenter", SubjectBookListDetailPresenter.class);
        // CategoryFragment is expected to hold the same presenter type as the top category
        // activity.
        check(rank.injectCategoryFragment(new CategoryFragment()), "mPresenter", TopCategoryPresenter.class);
        check(rank.injectSubCategoryFragment(new SubCategoryFragment()), "mPresenter", SubCategoryPresenter.class);
        check(rank.injectTopRankActivity(new TopRankActivity()), "mPresenter", RankPresenter.class);
        // This activity shares its presenter type with SubRankFragment.
        check(rank.injectSubOtherHomeRankActivity(new SubOtherHomeRankActivity()), "mPresenter", SubRankPresenter.class);
        check(rank.injectTopRankFragment(new TopRankFragment()), "mPresenter", RankPresenter.class);
        // RankActivity's field is rankPresenter rather than mPresenter.
        check(rank.injectRankActivity(new RankActivity()), "rankPresenter", RankPresenter.class);

        // Community screens pair each fragment or detail activity with its own presenter type.
        BookCommunityComponent community = DaggerBookCommunityComponent.builder().appComponent(app).build();
        check(community.injectBookDiscussionFragment(new BookDiscussionFragment()), "mPresenter", BookDiscussionPresenter.class);
        check(community.injectBookReviewFragment(new BookReviewFragment()), "mPresenter", BookReviewPresenter.class);
        check(community.injectBookReviewDetailActivity(new BookReviewDetailActivity()), "mPresenter", BookReviewDetailPresenter.class);
        check(community.injectBookHelpFragment(new BookHelpFragment()), "mPresenter", BookHelpPresenter.class);
        check(community.injectBookHelpDetailActivity(new BookHelpDetailActivity()), "mPresenter", BookHelpDetailPresenter.class);
        // The girl discussion fragment is expected to hold DiscussionPresenter.
        check(community.injectGirlBookDiscussionFragment(new GirlBookDiscussionFragment()), "mPresenter", DiscussionPresenter.class);

        // One injected fragment is checked for both fields, so both come from the same injection.
        MyFragment mine = DaggerMyFragmentComponent.builder().appComponent(app).build().injectMyFragment(new MyFragment());
        check(mine, "mPresenter", MinePresenter.class);
        check(mine, "settingsPresenter", BookSyncPresenter.class);
    }
}
