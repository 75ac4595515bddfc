/*
 * Gives BaseActivity the activity_wel1 layout and builds a main component that leaves the activity
 * unchanged.
 */
package com.garverex.xsdgj.view.main;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerMainComponent;

/**
 * Named only by MainComponent and started by nothing: a title and no behaviour.
 */
public class Wel1Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wel1;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Needs a non-null AppComponent; build throws IllegalStateException otherwise.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Both setup hooks are empty, so nothing loads or binds.
     */
    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
    }
}
