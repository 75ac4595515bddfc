/*
 * Runs the two-tab main screen: initDatas creates both fragments, configViews adds them to one
 * container with only the home tab visible, and tab clicks go through switchTab, which records
 * cur_position, swaps visibility, recolors the labels and posts a reload event.
 */
package com.garverex.xsdgj.view.main;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerMainComponent;
import com.garverex.xsdgj.view.tab1.Tab1Fragment;
import com.garverex.xsdgj.view.tab2.Tab2Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the home tab and the "me" tab. Both fragments are added once and shown or hidden.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;

    /**
     * 0 = 首页, 1 = 我的. Tab2Fragment reads it to decide whether the VIP prompt may open.
     */
    public int cur_position = 0;

    private Tab1Fragment mTab1Fragment;
    private Tab2Fragment mTab2Fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // configViews adds these fragments, so they must exist before it runs.
        mTab1Fragment = new Tab1Fragment();
        mTab2Fragment = new Tab2Fragment();
    }

    @Override
    public void configViews() {
        // Both go into the same container in one transaction; hiding the second leaves the home
        // tab showing, matching cur_position 0.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, mTab1Fragment)
                .add(R.id.fl_content, mTab2Fragment)
                .hide(mTab2Fragment)
                .commit();
        // Colors the labels to match the visible home tab, since no click has happened yet.
        setTabColor(0);
    }

    @OnClick({R.id.tv_tab1, R.id.tv_tab2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab1:
                switchTab(0);
                break;
            case R.id.tv_tab2:
                switchTab(1);
                break;
        }
    }

    /**
     * Shows the chosen tab and asks it to reload: RefressBean(2) reloads the home tab,
     * RefressBean(3) the "me" tab.
     */
    private void switchTab(int position) {
        // Recorded first, so it already holds the new tab when the reload event below goes out.
        cur_position = position;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Showing one and hiding the other in a single commit keeps the two tabs from being
        // visible together.
        if (position == 0) {
            ft.show(mTab1Fragment).hide(mTab2Fragment);
        } else {
            ft.show(mTab2Fragment).hide(mTab1Fragment);
        }
        ft.commit();
        setTabColor(position);
        // Posted even when the tab was already selected, so tapping the current tab also reloads
        // it.
        EventBus.getDefault().post(new RefressBean(position == 0 ? 2 : 3));
    }

    private void setTabColor(int position) {
        // The selected label takes the title color and the other the hint color.
        tv_tab1.setTextColor(getResources().getColor(position == 0 ? R.color.title : R.color.tv_hint));
        tv_tab2.setTextColor(getResources().getColor(position == 1 ? R.color.title : R.color.tv_hint));
    }
}
