/*
 * The base for fragments, splitting setup over the Fragment lifecycle. Injection happens once in
 * onCreate from the application's ActivityComponent. View binding and the initData and initViews
 * hooks happen each time a view is created, and onDestroyView unbinds. Because a fragment can lose
 * and regain its view, the data and view hooks may run more than once per injection.
 */
package com.welvotra.fiction.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvotra.fiction.ReaderApplication;
import com.welvotra.fiction.di.ActivityComponent;

/**
 * Injects in onCreate; once the layout is inflated it binds the views and calls initData() then
 * initViews().
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so it is available to every later hook, including injectDependencies.
     */
    protected Context mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract void injectDependencies(ActivityComponent component);

    public abstract void initData();

    public abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stores the attaching activity's Context, not the application's.
        mContext = context;
    }

    /**
     * Runs once per fragment instance, before any view exists, so injected objects must not touch
     * views here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here because onCreate follows onAttach.
        injectDependencies(((ReaderApplication) getActivity().getApplication()).getAppComponent());
    }

    /**
     * Inflates without attaching to container; the FragmentManager adds the view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Every time the view is recreated, views are bound again and both hooks run again.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede initData and initViews, which may use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Data setup runs before the views are configured.
        initData();
        initViews();
    }

    /**
     * Unbinds after the framework has released the view; the bound fields become null until the
     * next onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onViewCreated.
        unbinder.unbind();
    }

    /**
     * Returns the same activity as getActivity(), null when the fragment is detached.
     */
    public FragmentActivity getSupportActivity() {
        return getActivity();
    }
}
