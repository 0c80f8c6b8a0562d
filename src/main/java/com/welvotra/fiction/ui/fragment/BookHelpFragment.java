/*
 * Recycler-list fragment that pairs the help presenter with help items. Its own code only injects
 * itself through a book-community component built on the activity component.
 */
package com.welvotra.fiction.ui.fragment;

import com.welvotra.fiction.base.BaseRVFragment;
import com.welvotra.fiction.bean.BookHelpList;
import com.welvotra.fiction.di.ActivityComponent;
import com.welvotra.fiction.di.DaggerBookCommunityComponent;
import com.welvotra.fiction.ui.presenter.BookHelpPresenter;

public class BookHelpFragment extends BaseRVFragment<BookHelpPresenter, BookHelpList.HelpsBean> {

    @Override
    protected void injectDependencies(ActivityComponent component) {
        DaggerBookCommunityComponent.builder().appComponent(component).build().injectBookHelpFragment(this);
    }
}
