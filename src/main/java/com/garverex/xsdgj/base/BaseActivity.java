/*
 * Base for screens built on AppCompatActivity. onCreate runs a fixed sequence that subclasses fill
 * through four abstract methods, and onDestroy releases the ButterKnife bindings made in onCreate.
 */
package com.garverex.xsdgj.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.garverex.xsdgj.app.MyApplication;
import com.garverex.xsdgj.component.AppComponent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds the views, injects, then lets the screen read its data and set up its
 * views, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks up the annotated views
        // in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Injection comes before initDatas and configViews so both can use injected fields. It
        // depends on MyApplication.onCreate having built the component first.
        setupActivityComponent(MyApplication.getsInstance().getAppComponent());
        initDatas();
        configViews();
    }

    public abstract int getLayoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void initDatas();

    public abstract void configViews();

    /**
     * visible and gone let subclasses show or hide a view; GONE also frees the layout space the
     * view took.
     */
    protected void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    protected void gone(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
