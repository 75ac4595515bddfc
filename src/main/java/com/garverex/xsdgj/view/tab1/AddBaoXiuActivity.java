/*
 * Builds the repair-request form. configViews asks the presenter for form data through
 * Repairorder, and showRepairorder fills three single-choice grids (category, product class,
 * service type) with the first entry of each preselected, plus the address. A fourth grid collects
 * up to three images through ImagePicker, and withLs compresses them with Luban into photos.
 * Submitting checks the description and the address, disables the button and passes the address
 * fields, class_id, order_status, the text and photos to acceptRepair. The yasuo flag links the
 * two steps: submit is refused while a compression run is pending, and presenter callbacks either
 * finish the page, open the VIP dialog or re-enable the button.
 */
package com.garverex.xsdgj.view.tab1;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.AddBaoXiu1Adapter;
import com.garverex.xsdgj.adapter.AddBaoXiu2Adapter;
import com.garverex.xsdgj.adapter.AddBaoXiu3Adapter;
import com.garverex.xsdgj.adapter.AddBaoXiu4Adapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.bean.RepairordersBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.AddBaoXiuContract;
import com.garverex.xsdgj.view.presenter.AddBaoXiuPresenter;
import com.garverex.xsdgj.view.tab2.VipDialogActivity;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 提交报修页
 */
public class AddBaoXiuActivity extends BaseActivity implements AddBaoXiuContract.View {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_add)
    TextView tv_address_add;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    @BindView(R.id.rv_3)
    RecyclerView rv_3;
    @BindView(R.id.rv_4)
    RecyclerView rv_4;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.tv_ok)
    TextView tv_ok;


    @Inject
    AddBaoXiuPresenter mPresenter;

    /**
     * The adapters keep references to these lists, so the code changes them in place with clear
     * and addAll and never assigns new lists.
     */
    private List<RepairordersBean.RepairorderBean> mList1 = new ArrayList<>();
    private BaseQuickAdapter mAdapter1;
    private List<RepairordersBean.RepairorderBean.ProductclassBean> mList2 = new ArrayList<>();
    private BaseQuickAdapter mAdapter2;
    private List<RepairordersBean.ServiceBean> mList3 = new ArrayList<>();
    private BaseQuickAdapter mAdapter3;
    /**
     * Holds the picked images plus, while there are fewer than three, one trailing ImageItem with
     * no path that acts as the add slot.
     */
    private List<ImageItem> mList4 = new ArrayList<>();
    private BaseQuickAdapter mAdapter4;

    //产品分类id
    private String class_id = "";
    //服务类型id
    private String order_status;
    /**
     * Null until showRepairorder runs; its address is replaced when the user picks another
     * address, and submit reads the address fields from here.
     */
    private RepairordersBean mRepairordersBean;
    //压缩过的图片
    private List<File> photos = new ArrayList<>();
    //是否压缩完成
    private boolean yasuo = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_baoxiu;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Seeds the image grid with the empty add slot, so the grid can be tapped before any image
        // is chosen.
        mList4.add(new ImageItem());
    }

    @Override
    public void configViews() {
        // Adapters are created before Repairorder is requested, because showRepairorder calls
        // notifyDataSetChanged on all of them.
        initList();
        mPresenter.attachView(this);
        mPresenter.Repairorder();
    }

    private void initList() {

        rv_1.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter1 = new AddBaoXiu1Adapter(R.layout.adapter_addbaoxiu_1, mList1);
        rv_1.setAdapter(mAdapter1);
        // Picking a category rebuilds the product-class grid from that category and preselects its
        // first class, so class_id follows the chosen category; a category without classes
        // leaves none chosen.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                // Clearing every check before setting the tapped one keeps exactly one category
                // checked.
                for (RepairordersBean.RepairorderBean repairorderBean : mList1) {
                    repairorderBean.setCheck(false);
                    mAdapter1.notifyDataSetChanged();
                }
                mList1.get(position).setCheck(true);
                mAdapter1.notifyDataSetChanged();
                mList2.clear();
                mAdapter2.notifyDataSetChanged();
                mList2.addAll(mList1.get(position).getProductclass());
                mAdapter2.notifyDataSetChanged();
                for (RepairordersBean.RepairorderBean.ProductclassBean productclassBean : mList2) {
                    productclassBean.setCheck(false);
                    mAdapter2.notifyDataSetChanged();
                }
                if (mList2.size() > 0) {
                    mList2.get(0).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                    class_id = mList2.get(0).getId();
                } else {
                    class_id = "";
                }
            }
        });

        rv_2.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter2 = new AddBaoXiu2Adapter(R.layout.adapter_addbaoxiu_1, mList2);
        rv_2.setAdapter(mAdapter2);
        // Moves the product-class check and class_id to the tapped class; the category choice
        // stays as it was.
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                for (RepairordersBean.RepairorderBean.ProductclassBean bean : mList2) {
                    bean.setCheck(false);
                    mAdapter2.notifyDataSetChanged();
                }
                mList2.get(position).setCheck(true);
                mAdapter2.notifyDataSetChanged();

                class_id = mList2.get(position).getId();
            }
        });


        rv_3.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter3 = new AddBaoXiu3Adapter(R.layout.adapter_addbaoxiu_1, mList3);
        rv_3.setAdapter(mAdapter3);
        // Single choice over service types; order_status follows the tapped service's id.
        mAdapter3.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                for (RepairordersBean.ServiceBean bean : mList3) {
                    bean.setCheck(false);
                    mAdapter3.notifyDataSetChanged();
                }
                mList3.get(position).setCheck(true);
                mAdapter3.notifyDataSetChanged();
                order_status = mList3.get(position).getId();
            }
        });

        rv_4.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter4 = new AddBaoXiu4Adapter(R.layout.adapter_addbaoxiu_2, mList4);
        rv_4.setAdapter(mAdapter4);
        // Taps on an item and on its child views both open the picker.
        mAdapter4.setOnItemClickListener((adapter, view, position) -> list4Click());
        mAdapter4.setOnItemChildClickListener((adapter, view, position) -> list4Click());
    }

    private void list4Click() {
        if (ClickUtils.isFastClick()) {
            // flag becomes true when any entry has an empty path, which marks the add slot as
            // present.
            boolean flag = false;
            for (ImageItem item : mList4) {
                if (NullStr.isEmpty(item.path)) {
                    flag = true;
                }
            }
            // The placeholder is left out of the list handed to the picker, so only real images
            // are sent as the current selection; the grid keeps it until a result comes back. This
            // assumes the placeholder is always the last entry.
            List<ImageItem> chosen = new ArrayList<>(mList4);
            if (flag) {
                chosen.remove(chosen.size() - 1);
            }
            
            //选择图片
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setMultiMode(true);
            // The limit of 3 matches the check in onActivityResult that adds the add slot back
            // only below three images.
            imagePicker.setSelectLimit(3);
            imagePicker.setCrop(false);
            imagePicker.setShowCamera(true);
            Intent intent = new Intent(getApplicationContext(), ImageGridActivity.class);
            intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, (Serializable) chosen);
            // Request code 999 sends the picker's result to the image branch of onActivityResult.
            startActivityForResult(intent, 999);
        }
    }


    @OnClick({R.id.tv_back, R.id.tv_address, R.id.tv_address_add, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    IMEUtils.hideSoftInput(AddBaoXiuActivity.this);
                    finish();
                    break;
                case R.id.tv_address://切换地址
                    // Both address views open the same selection screen with request code 111;
                    // onActivityResult uses its answer only when the result code is 112.
                    startActivityForResult(new Intent(getApplicationContext(), AddressSelectActivity.class), 111);
                    break;
                case R.id.tv_address_add://添加地址
                    startActivityForResult(new Intent(getApplicationContext(), AddressSelectActivity.class), 111);
                    break;
                case R.id.tv_ok://提交
                    // yasuo starts true, so a form without images can be submitted with an empty
                    // photos list.
                    if (yasuo) {
                        String order_content = et_desc.getText().toString().trim();
                        // Before Repairorder has answered (or after it failed) there is no address.
                        String Address = mRepairordersBean == null ? null : mRepairordersBean.getAddress().getAddress();

                        if (NullStr.isEmpty(order_content)) {
                            ToastUtils.showSingleToast("请输入故障问题或者备注信息");
                            return;
                        }

                        if (NullStr.isEmpty(Address)) {
                            ToastUtils.showSingleToast("请先添加地址");
                            return;
                        }

                        if (Address.equals("暂无")) {
                            ToastUtils.showSingleToast("请先添加地址");
                            return;
                        }
                        // Disabled against double submission; only the non-VIP branch of showError
                        // enables it again, and success closes the page.
                        tv_ok.setEnabled(false);

                        // These address fields may come from an address picked in onActivityResult
                        // rather than from the server response.
                        mPresenter.acceptRepair(mRepairordersBean.getAddress().getAddress(),
                                mRepairordersBean.getAddress().getUsername(),
                                mRepairordersBean.getAddress().getPhone(),
                                class_id,order_status,order_content,photos);
                    } else {
                        ToastUtils.showSingleToast("图片压缩中，请稍候...");
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 999) {
            // The picker's result replaces the whole grid; because the add slot was not sent to
            // the picker, the result holds only real images.
            mList4.clear();
            mList4.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
            mAdapter4.notifyDataSetChanged();
            if (mList4 != null && mList4.size() > 0) {
                List<File> files = new ArrayList<>();
                for (ImageItem mImageItem : mList4) {
                    File file = new File(mImageItem.path);
                    files.add(file);
                }
                // withLs sets yasuo to false before it returns, so submit is blocked from here
                // until every file has reported success or failure.
                withLs(files);//压缩

                // Example: picking 2 images gives 2 entries plus the add slot, 3 in all; picking 3
                // leaves no add slot, and tapping an image still reopens the picker.
                if (mList4.size() < 3) {
                    mList4.add(new ImageItem());
                    mAdapter4.notifyDataSetChanged();
                }

            }
        }
        // Result code 112 carries the chosen address. Its title and address are joined into the
        // single address string that is submitted.
        // An address picked before Repairorder has answered has no form to go into.
        if (requestCode == 111 && resultCode == 112 && mRepairordersBean != null) {//切換地址
            My_addrBean.ContentBean contentBean = (My_addrBean.ContentBean) data.getSerializableExtra("My_addrBean");
            RepairordersBean.AddressBean mAddressBean =new RepairordersBean.AddressBean();
            // Title and address are joined with no separator.
            mAddressBean.setAddress(contentBean.getTitle()+contentBean.getAddress());
            mAddressBean.setPhone(contentBean.getMobile());
            mAddressBean.setUsername(contentBean.getConsignee());
            mRepairordersBean.setAddress(mAddressBean);
            tv_address.setText(mRepairordersBean.getAddress().getAddress());
        }
    }

    /**
     * 图片压缩
     *
     * @param files
     */
    private <T> void withLs(final List<T> files) {
        // photos is a new list so a new selection replaces earlier results instead of adding to
        // them; a compression still running for an earlier selection adds only to its own list.
        yasuo = false;
        final int size = files.size();
        // compressed and photos start as the same new list; a callback for an older run sees
        // compressed != photos and leaves yasuo alone.
        final List<File> compressed = photos = new ArrayList<>();
        // A one-element array so the anonymous listener can increment the failure count.
        final int[] failed = {0};
        Luban.with(this)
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
                        compressed.add(file);
                        // Completion counts successes and failures. Example: 3 selected files need
                        // 3 calls of onSuccess or onError; a file that failed is left out.
                        if (compressed == photos && compressed.size() + failed[0] == size) {//压缩完成
                            yasuo = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // One toast for each file that fails.
                        ToastUtils.showSingleToast("图片压缩失败");
                        failed[0]++;
                        if (compressed == photos && compressed.size() + failed[0] == size) {
                            yasuo = true;
                        }
                    }
                }).launch();
    }

    private String getPath() {
        // Directory xsdgj/image under the external storage root. mkdirs tries to create it, and
        // the same path is returned whether or not anything was created.
        String path = Environment.getExternalStorageDirectory() + "/xsdgj/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }


    /**********************
     * Presenter回调
     **********************/
    @Override
    public void showRepairorder(RepairordersBean data) {
        // Stored for submission and for address changes in onActivityResult.
        mRepairordersBean = data;
        tv_address.setText(data.getAddress().getAddress());

        mList1.clear();
        mAdapter1.notifyDataSetChanged();
        mList1.addAll(data.getRepairorder());
        mAdapter1.notifyDataSetChanged();
        // Preselects the first category and its first class, like the category click handler.
        // Unlike that handler, class_id is not reset when the first category has no classes.
        if (mList1.size() > 0) {
            mList1.get(0).setCheck(true);
            mAdapter1.notifyDataSetChanged();

            mList2.clear();
            mAdapter2.notifyDataSetChanged();
            mList2.addAll(mList1.get(0).getProductclass());
            mAdapter2.notifyDataSetChanged();

            if (mList2.size() > 0) {
                mList2.get(0).setCheck(true);
                mAdapter2.notifyDataSetChanged();
                class_id = mList2.get(0).getId();
            }
        }

        mList3.clear();
        mAdapter3.notifyDataSetChanged();
        mList3.addAll(data.getService());
        mAdapter3.notifyDataSetChanged();
        // If the service list is empty, order_status stays null.
        if (mList3.size() > 0) {
            mList3.get(0).setCheck(true);
            mAdapter3.notifyDataSetChanged();
            order_status = mList3.get(0).getId();
        }
    }

    @Override
    public void showacceptRepair(Base data) {
        // Success: hides the keyboard, shows the server message and closes the form.
        IMEUtils.hideSoftInput(AddBaoXiuActivity.this);
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }


    @Override
    public void showError(String msg) {
        // Errors whose message contains "会员" open the VIP dialog and close this page. Other
        // errors are shown, and the submit button is enabled again for a retry.
        if (msg.contains("会员")) {
            IMEUtils.hideSoftInput(AddBaoXiuActivity.this);
            // The member-related error replaces this page with the VIP dialog.
            startActivity(new Intent(getApplicationContext(), VipDialogActivity.class));
            finish();
        } else {
            ToastUtils.showSingleToast(msg);
            tv_ok.setEnabled(true);
        }
    }

    @Override
    public void complete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Releases the view attached in configViews.
            mPresenter.detachView();
        }
    }
}
