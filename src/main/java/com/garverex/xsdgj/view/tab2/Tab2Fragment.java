/*
 * Shows the profile tab: a three-column grid of service shortcuts, with a header of profile views
 * and a footer holding a settings list and a logout button. configViews builds the list, which
 * inflates the header and footer and stores their child views in fields, then requests the
 * profile; showpersonal_center fills those views and may open VIP or real-name prompt activities.
 * Tapping the avatar picks an image, compresses it and uploads it through HeadPresenter, then
 * reloads the profile. configViews attaches the presenters and registers with EventBus, and
 * onDestroy undoes both.
 */
package com.garverex.xsdgj.view.tab2;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.Tab22Adapter;
import com.garverex.xsdgj.adapter.Tab2Adapter;
import com.garverex.xsdgj.base.BaseFragment;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.Personal_centerBean;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.bean.other.Tab2Bean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.manager.ShareManeger;
import com.garverex.xsdgj.util.ImageLoad;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.TimeUtils;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.HeadContract;
import com.garverex.xsdgj.view.contract.PerCenterContract;
import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.presenter.HeadPresenter;
import com.garverex.xsdgj.view.presenter.PerCenterPresenter;
import com.garverex.xsdgj.view.tab1.AddBaoXiuActivity;
import com.garverex.xsdgj.view.tab1.AddJiaZhengActivity;
import com.garverex.xsdgj.view.tab1.AddPaoTuiActivity;
import com.garverex.xsdgj.view.tab1.RenActivity;
import com.garverex.xsdgj.view.tab1.RenDialogActivity;
import com.garverex.xsdgj.view.tab2.address.AddressActivity;
import com.garverex.xsdgj.view.tab2.qianbao.QianBaoActivity;
import com.garverex.xsdgj.view.user.AccountManagerActivity;
import com.garverex.xsdgj.view.user.LoginActivity;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements both view contracts so one fragment receives callbacks from both presenters;
 * showError and complete are empty, so those callbacks change nothing on screen.
 */
public class Tab2Fragment extends BaseFragment implements PerCenterContract.View, HeadContract.View {

    /**
     * Set by the Dagger component in setupActivityComponent and used to load the profile that
     * showpersonal_center displays.
     */
    @Inject
    PerCenterPresenter mPerCenterPresenter;
    private ImageView iv_head;
    private TextView tv_nike, tv_yao;
    /**
     * Shortcut grid data; the grid click listener matches each title by string, so renaming an
     * entry in initDatas means changing the matching branch too.
     */
    private List<Tab2Bean> mList = new ArrayList<>();
    private LinearLayout ll_1, ll_2, ll_3;
    private TextView tv_num1, tv_num2, tv_num3;
    private TextView tv_vip, tv_jifen;
    /**
     * Footer settings list; showpersonal_center writes the real-name status into index 1 and
     * refreshes mAdapter2.
     */
    private List<Tab2Bean> mList2 = new ArrayList<>();
    private RelativeLayout rl_jifen;
    @Inject
    HeadPresenter mHeadPresenter;
    /**
     * showShiming and showVip are one-shot flags, so each prompt dialog opens at most once per
     * fragment instance. isVip and isShiming track the current status.
     */
    private boolean showShiming = false;
    private boolean showVip = false;
    @BindView(R.id.ib_add)
    ImageButton ib_add;
    @BindView(R.id.rv_recycler)
    RecyclerView rv_recycler;
    /**
     * mAdapter shows mList in the grid; mAdapter2 shows mList2 in the footer and is refreshed with
     * notifyDataSetChanged after each status change.
     */
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter mAdapter2;

    private boolean isVip = false;
    private boolean isShiming = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        mList.add(new Tab2Bean("报修", R.drawable.icon_tab2_1_1, ""));
        mList.add(new Tab2Bean("家政", R.drawable.icon_tab2_1_2, ""));
        mList.add(new Tab2Bean("预约", R.drawable.icon_tab2_1_4, ""));

        mList2.add(new Tab2Bean("账号安全", R.drawable.icon_tab2_2_1, ""));
        // The real-name entry must stay second because showpersonal_center updates it by index 1.
        mList2.add(new Tab2Bean("实名认证", R.drawable.icon_tab2_2_2, ""));
        mList2.add(new Tab2Bean("我的地址", R.drawable.icon_tab2_2_3, ""));
    }

    @Override
    public void configViews() {
        // initList runs first because showpersonal_center writes into header views and mAdapter2,
        // and initList creates all of them.
        initList();
        mPerCenterPresenter.attachView(this);
        mPerCenterPresenter.personal_center();
        mHeadPresenter.attachView(this);
        // Registration is undone in onDestroy; getRefressBean receives events only between the two
        // calls.
        EventBus.getDefault().register(this);
    }

    private void initList() {
        // Three columns, so the three shortcuts fill one row.
        rv_recycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter = new Tab2Adapter(R.layout.adapter_tab2, mList);
        rv_recycler.setAdapter(mAdapter);
        // Items are dispatched by title, not position; a title with no branch does nothing, and
        // nothing happens while isFastClick returns false.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                String name = mList.get(position).getTitle();
                if ("报修".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), AddBaoXiuActivity.class));
                } else if ("家政".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), AddJiaZhengActivity.class));
                } else if ("跑腿".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), AddPaoTuiActivity.class));
                } else if ("预约".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), YuYueActivity.class));
                }
            }
        });
        // Building the footer and header here assigns mAdapter2 and the header fields that later
        // callbacks depend on.
        mAdapter.setFooterView(setFooterView());
        mAdapter.setHeaderView(setHeaderView());
    }

    private View setHeaderView() {
        // Passing the parent with attach set to false takes layout params from it without adding
        // the view, since the adapter adds it.
        View view = getLayoutInflater().inflate(R.layout.header_tab2,
                (ViewGroup) rv_recycler.getParent(), false);
        RelativeLayout rl_vip = view.findViewById(R.id.rl_vip);
        rl_jifen = view.findViewById(R.id.rl_jifen);
        tv_vip = view.findViewById(R.id.tv_vip);
        tv_jifen = view.findViewById(R.id.tv_jifen);
        iv_head = view.findViewById(R.id.iv_head);
        tv_nike = view.findViewById(R.id.tv_nike);
        tv_yao = view.findViewById(R.id.tv_yao);

        ll_1 = view.findViewById(R.id.ll_1);
        tv_num1 = view.findViewById(R.id.tv_num1);
        ll_2 = view.findViewById(R.id.ll_2);
        tv_num2 = view.findViewById(R.id.tv_num2);
        ll_3 = view.findViewById(R.id.ll_3);
        tv_num3 = view.findViewById(R.id.tv_num3);

        // Sets up the shared ImagePicker instance before each launch for one image with an 800 by
        // 800 pixel circular crop; request code 999 must match the check in onActivityResult.
        iv_head.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                ImagePicker mImagePicker = ImagePicker.getInstance();
                mImagePicker.setMultiMode(false);   //多选
                mImagePicker.setCrop(true); //是否需要裁剪
                mImagePicker.setStyle(CropImageView.Style.CIRCLE);    //裁剪框的形状
                mImagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
                mImagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
                mImagePicker.setOutPutX(800);    //保存文件的宽度。单位像素
                mImagePicker.setOutPutY(800);   //保存文件的高度。单位像素
                mImagePicker.setShowCamera(true);

                Intent intent = new Intent(getApplicationContext(), ImageGridActivity.class);
                startActivityForResult(intent, 999);
            }
        });

        rl_vip.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(new Intent(getApplicationContext(), VipActivity.class));
            }
        });

        ll_1.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(new Intent(getApplicationContext(), BaoXiuActivity.class));
            }
        });
        ll_2.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(new Intent(getApplicationContext(), JiaZhengActivity.class));
            }
        });
        ll_3.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                startActivity(new Intent(getApplicationContext(), QianBaoActivity.class));
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a pick that returns no data intent, are ignored.
        if (data != null && requestCode == 999) {
            // The picker returns its selection as a serializable list; a missing or empty list
            // skips compression, otherwise each item's path becomes a File.
            List<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                List<File> files = new ArrayList<>();
                for (ImageItem mImageItem : images) {
                    File file = new File(mImageItem.path);
                    files.add(file);
                }
                withLs(files);
            }
        }
    }

    /**
     * Compresses the files with Luban into the directory from getPath; each compressed file
     * reported to onSuccess is uploaded through mHeadPresenter, and a failure only shows a toast.
     */
    private <T> void withLs(List<T> files) {
        Luban.with(getActivity())
                .load(files)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The upload result comes back in showheadportUp, which reloads the
                        // profile so the new avatar is shown.
                        mHeadPresenter.headportUp(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showSingleToast("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * Builds the image directory under external storage and creates it if needed; the same path is
     * returned whether mkdirs created it or it already existed.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/xsdgj/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    private View setFooterView() {
        View view = getLayoutInflater().inflate(R.layout.footer_tab2,
                (ViewGroup) rv_recycler.getParent(), false);
        TextView tv_exit = view.findViewById(R.id.tv_exit);
        // Clears the stored login before opening LoginActivity, then finishes the host activity so
        // going back does not return to it.
        tv_exit.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                ShareManeger.getInstance().delLogin();
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                getActivity().finish();
            }
        });

        RecyclerView rv_recycler2 = view.findViewById(R.id.rv_recycler2);
        rv_recycler2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter2 = new Tab22Adapter(R.layout.adapter_tab22, mList2);
        rv_recycler2.setAdapter(mAdapter2);
        // The real-name item opens RenActivity only while isShiming is false, and isShiming comes
        // from the last profile response, so a pending review also blocks it.
        mAdapter2.setOnItemClickListener((adapter, v, position) -> {
            if (ClickUtils.isFastClick()) {
                String name = mList2.get(position).getTitle();
                if ("账号安全".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), AccountManagerActivity.class));
                } else if ("实名认证".equals(name)) {
                    if (isShiming) {
                        ToastUtils.showSingleToast("已认证，无需重复操作！");
                    } else {
                        startActivity(new Intent(getApplicationContext(), RenActivity.class));
                    }
                } else if ("我的地址".equals(name)) {
                    startActivity(new Intent(getApplicationContext(), AddressActivity.class));
                }
            }
        });
        return view;
    }

    /**
     * Fills the header from the profile response and updates VIP and real-name state. It uses the
     * header fields, mList2 index 1 and the host as MainActivity, so it works only after initList
     * and while attached to MainActivity.
     */
    @Override
    public void showpersonal_center(Personal_centerBean data) {
        // A head path of "0" means there is no custom avatar, so the bundled default image is
        // shown.
        if ("0".equals(data.getContent().getHeadpath())) {
            iv_head.setImageResource(R.drawable.icon_head);
        } else {
            ImageLoad.onLoadImage(getActivity(), iv_head, data.getContent().getHeadpath(), true);
        }
        tv_nike.setText(data.getContent().getUser());

        // The invite-code line is hidden when the code is empty.
        if (!NullStr.isEmpty(data.getContent().getMakecard())) {
            tv_yao.setVisibility(View.VISIBLE);
            tv_yao.setText(MessageFormat.format("邀请码 {0}", data.getContent().getMakecard()));
        } else {
            tv_yao.setVisibility(View.GONE);
        }
        tv_num1.setText(data.getContent().getGuaranteeCount());
        tv_num2.setText(data.getContent().getErrandsCount());
        tv_num3.setText(data.getContent().getMoney());

        MainActivity mMainActivity = (MainActivity) getActivity();
        String is_vip = data.getContent().getIs_vip();
        // is_vip "2" marks a VIP, which shows the expiry row and sets isVip; any other value, null
        // included, takes the ordinary-user branch.
        if ("2".equals(is_vip)) {
            tv_vip.setText("VIP用户");
            // End_time is in seconds; appending "000" turns it into milliseconds before parsing,
            // so "123" becomes 123000. A non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            tv_jifen.setText(TimeUtils.getTime2(Long.parseLong(data.getContent().getEnd_time() + "000")));
            isVip = true;
            rl_jifen.setVisibility(View.VISIBLE);
        } else {
            rl_jifen.setVisibility(View.GONE);
            tv_vip.setText("普通用户");
            tv_jifen.setText("");
            isVip = false;
        }

        // The VIP prompt opens only when is_vip is "1", the host's cur_position is 1 and the
        // prompt has not opened yet for this fragment; other is_vip values leave showVip false, so
        // a later reload can still show it.
        if (mMainActivity.cur_position == 1 && !showVip) {
            if ("1".equals(is_vip)) {
                showVip = true;
                startActivity(new Intent(getApplicationContext(), VipDialogActivity.class));
            }
        }

        // Both "2" and "1" set isShiming, so the footer treats a pending review like a verified
        // one; any other value marks the entry unverified and opens RenDialogActivity once per
        // fragment.
        if ("2".equals(data.getContent().getIs_real_name())) {//2-通过，1-待审核
            mList2.get(1).setDesc("已认证");
            mAdapter2.notifyDataSetChanged();
            isShiming = true;
        } else if ("1".equals(data.getContent().getIs_real_name())) {
            mList2.get(1).setDesc("待审核");
            mAdapter2.notifyDataSetChanged();
            isShiming = true;
        } else {
            isShiming = false;
            mList2.get(1).setDesc("未认证");
            mAdapter2.notifyDataSetChanged();
            if (!showShiming) {
                showShiming = true;
                startActivity(new Intent(getApplicationContext(), RenDialogActivity.class));
            }
        }
    }

    @Override
    public void showheadportUp(Base data) {
        // After an upload response, the server message is shown and the profile is reloaded.
        ToastUtils.showSingleToast(data.getMsg());
        mPerCenterPresenter.personal_center();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    /**
     * Delivered on the main thread, so the reload may touch views; only events of type 3 trigger
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        if (mRefressBean.getType() == 3) {
            mPerCenterPresenter.personal_center();
        }
    }

    /**
     * Undoes configViews: unregisters from EventBus and detaches both presenters; the null checks
     * skip presenters that were never injected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPerCenterPresenter != null) {
            mPerCenterPresenter.detachView();
        }
        if (mHeadPresenter != null) {
            mHeadPresenter.detachView();
        }
    }
}
