/*
 * Base for fragments that mirrors BaseActivity. onCreateView inflates the layout named by
 * getLayoutResId, and onViewCreated binds the views, injects from the app component, then calls
 * attachView, initDatas and configViews in that order. onDestroyView releases the bindings, so
 * they last only as long as the fragment's view and not as long as the fragment.
 */
package com.garverex.xsdgj.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.component.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout, binds the views, injects, then runs attachView, initDatas and configViews.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView because the finished view is now passed
        // in.
        unbinder = ButterKnife.bind(this, view);
        setupActivityComponent(MyApplication.getsInstance().getAppComponent());
        attachView();
        initDatas();
        configViews();
    }

    public abstract int getLayoutResId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();

    /**
     * Goes through getActivity, so it may only be called while the fragment is attached to an
     * activity.
     */
    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
