/*
 * Home tab: a fixed two-entry grid of service shortcuts, plus a main list whose header holds a
 * banner, a notice line and a horizontal menu, and whose footer holds a list of links. configViews
 * builds every view and adapter in initList before asking the presenter for appIndex. It must,
 * because showappIndex writes into the banner, the notice and the header and footer adapters
 * created there. showappIndex keeps the last AppIndexBean for banner clicks. A RefressBean of type
 * 2 on EventBus reloads the data.
 */
package com.garverex.xsdgj.view.tab1;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.Tab11Adapter;
import com.garverex.xsdgj.adapter.Tab13Adapter;
import com.garverex.xsdgj.adapter.Tab1Adapter;
import com.garverex.xsdgj.base.BaseFragment;
import com.garverex.xsdgj.bean.AppIndexBean;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.bean.other.Tab1Bean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.view.contract.Tab1Contract;
import com.garverex.xsdgj.view.presenter.Tab1Presenter;
import com.garverex.xsdgj.view.tab2.BaoXiuActivity;
import com.garverex.xsdgj.view.tab2.JiaZhengActivity;
import com.garverex.xsdgj.viewutils.BannerGlideImgLoader;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab1Fragment extends BaseFragment implements Tab1Contract.View {


    /**
     * Assigned by Tab1Fragment_MembersInjector in setupActivityComponent, then attached to this
     * view in configViews.
     */
    @Inject
    Tab1Presenter mPresenter;

    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    @BindView(R.id.rv_recycler1)
    RecyclerView rv_recycler1;
    @BindView(R.id.tv_address)
    TextView tv_address;


    /**
     * mAdapter drives rv_recycler and carries the header and footer; mAdapter1 drives the shortcut
     * grid from mList1.
     */
    private BaseQuickAdapter mAdapter, mAdapter1;
    private List<Tab1Bean> mList1 = new ArrayList<>();
    private List<AppIndexBean.MenuPhotoBean> mList = new ArrayList<>();

    private RecyclerView rv_recycler2;
    private BaseQuickAdapter mAdapter2;
    /**
     * Handed to mAdapter2 and refilled in place, never reassigned, so the adapter keeps seeing the
     * same list object.
     */
    private List<AppIndexBean.MenuPhotoBean> mList2 = new ArrayList<>();

    private BaseQuickAdapter mAdapter3;
    private List<AppIndexBean.FlootPhotoBean> mList3 = new ArrayList<>();

    private TextView tv_gg;

    private Banner banner;
    /**
     * Last appIndex response; banner clicks read slide URLs from it by position.
     */
    private AppIndexBean mAppIndexBean;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab1;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {

        // Order matters: positions 0 and 1 pick the activity in the grid click listener in
        // initList.
        mList1.add(new Tab1Bean("小区报修", R.drawable.icon_tab1_1));
        mList1.add(new Tab1Bean("家政服务", R.drawable.icon_tab1_2));
    }

    @Override
    public void configViews() {
        initList();
        mPresenter.attachView(this);
        mPresenter.appIndex();
        EventBus.getDefault().register(this);
    }


    private void initList() {


        // Two columns, so the two entries share one row.
        rv_recycler1.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        mAdapter1 = new Tab11Adapter(R.layout.adapter_tab1_1, mList1);
        rv_recycler1.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                if (position == 0) {
                    startActivity(new Intent(getApplicationContext(), AddBaoXiuActivity.class));
                } else if (position == 1) {
                    startActivity(new Intent(getApplicationContext(), AddJiaZhengActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(getApplicationContext(), AddPaoTuiActivity.class));
                }
            }


        });

        // mAdapter must exist before setHeaderView runs, because that method sets a click listener
        // on it.
        rv_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new Tab1Adapter(R.layout.adapter_tab1, mList);
        rv_recycler.setAdapter(mAdapter);
        mAdapter.setHeaderView(setHeaderView());
        mAdapter.setFooterView(setFooterView());

    }


    private View setHeaderView() {
        // Inflated against the RecyclerView's parent for layout params but not attached, since the
        // adapter adds the header itself.
        View view = getLayoutInflater().inflate(R.layout.header_tab1, (ViewGroup) rv_recycler.getParent(), false);
        banner = view.findViewById(R.id.banner);
        tv_gg = view.findViewById(R.id.tv_gg);
        // Selecting the TextView lets marquee ellipsizing scroll without focus, if the layout sets
        // it.
        tv_gg.setSelected(true);
        rv_recycler2 = view.findViewById(R.id.rv_recycler2);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recycler2.setLayoutManager(mLinearLayoutManager);
        mAdapter2 = new Tab1Adapter(R.layout.adapter_tab1, mList2);
        rv_recycler2.setAdapter(mAdapter2);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> ClickUtils.isFastClick());

        WindowManager wm = getActivity().getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams para = banner.getLayoutParams();
        // Keeps a 750:336 shape at full screen width in integer math: a 1080 px wide screen gives
        // 1080 * 336 / 750 = 483 px.
        para.height = width * 336 / 750;
        para.width = width;
        banner.setLayoutParams(para);
        banner.setImageLoader(new BannerGlideImgLoader());
        // Pages turn every 3000 ms once start() is called in showappIndex.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(position -> {
            // position indexes the same slide list whose image URLs fed the banner, so image and
            // link match; an empty URL does nothing.
            String url = mAppIndexBean.getSlide().get(position).getA_url();
            if (!NullStr.isEmpty(url)) {
                WebViewActivity.startActivity(getApplicationContext(), url);
            }
        });


        return view;
    }

    private View setFooterView() {
        View view = getLayoutInflater().inflate(R.layout.footer_tab1, (ViewGroup) rv_recycler.getParent(), false);
        RecyclerView rv_recycler3 = view.findViewById(R.id.rv_recycler3);
        rv_recycler3.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter3 = new Tab13Adapter(R.layout.adapter_tab1_3, mList3);
        rv_recycler3.setAdapter(mAdapter3);
        mAdapter3.setOnItemClickListener((adapter, view1, position) -> {

            if (ClickUtils.isFastClick()) {
                // Rows are dispatched by exact title text; any other title does nothing.
                String name = mList3.get(position).getTitle();
                if ("我的家政".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), JiaZhengActivity.class));
                } else if ("我的报修".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), BaoXiuActivity.class));
                }
            }

        });
        return view;
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showappIndex(AppIndexBean data) {
        // Stored first so banner clicks read the data matching the images set below.
        mAppIndexBean = data;
        tv_address.setText(data.getAddress().getAddress());
        tv_gg.setText(data.getNotice());
        List<String> mImgStrList = new ArrayList<>();
        for (AppIndexBean.SlideBean mSlideBean : data.getSlide()) {
            mImgStrList.add(mSlideBean.getImg_url());
        }
        banner.setImages(mImgStrList);
        banner.start();

        // Clear, notify, then refill and notify again, keeping the adapter's list object
        // unchanged.
        mList2.clear();
        mAdapter2.notifyDataSetChanged();
        mList2.addAll(data.getMenuPhoto());
        mAdapter2.notifyDataSetChanged();

        mList3.clear();
        mAdapter3.notifyDataSetChanged();
        mList3.addAll(data.getFlootPhoto());
        mAdapter3.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Type 2 fetches appIndex again; other types are ignored here.
        if (mRefressBean.getType() == 2) {
            mPresenter.appIndex();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in configViews; the null check covers a presenter that was never
        // injected.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


}
