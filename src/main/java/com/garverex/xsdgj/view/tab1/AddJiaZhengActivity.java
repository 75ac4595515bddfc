/*
 * Runs the housekeeping-service order form. The presenter's GetHousekeeping answer fills a
 * category grid and a submenu grid and supplies a default address. The user checks one submenu
 * entry, may pick up to three photos and another address, then types a description and submits.
 * Clicks and onActivityResult write into shared state (class_id, price, the address inside
 * mGetHousekeepingtBean, mList4), and the tv_ok handler reads it all and passes it to
 * ReceiveHousek, whose answer opens JiaZhengPayActivity. Picked photos are compressed by Luban in
 * withLs, and an order can be sent only once yasuo shows that run has finished. A RefressBean of
 * type 5 posted on EventBus closes the screen.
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
import com.garverex.xsdgj.adapter.AddBaoXiu4Adapter;
import com.garverex.xsdgj.adapter.AddJiaZheng1Adapter;
import com.garverex.xsdgj.adapter.AddJiaZheng2Adapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.GetHousekeepingtBean;
import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.bean.ReceiveHousekBean;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.AddJiaZhengContract;
import com.garverex.xsdgj.view.presenter.AddJiaZhengPresenter;
import com.garverex.xsdgj.view.tab2.JiaZhengPayActivity;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.io.File;
import java.io.Serializable;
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
 * 家政服务
 */
public class AddJiaZhengActivity extends BaseActivity implements AddJiaZhengContract.View {

    /**
     * Written by AddJiaZhengActivity_MembersInjector during the inject call in
     * setupActivityComponent, which is why the field is package-visible rather than private.
     */
    @Inject
    AddJiaZhengPresenter mPresenter;

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_address_add)
    TextView tv_address_add;

    @BindView(R.id.rv_1)
    RecyclerView rv_1;

    @BindView(R.id.rv_2)
    RecyclerView rv_2;

    @BindView(R.id.rv_4)
    RecyclerView rv_4;

    /**
     * mList1 holds the categories and mList2 the submenu of the checked category. Each adapter
     * shows its own list, so every change to a list is followed by notifyDataSetChanged on the
     * matching adapter.
     */
    private BaseQuickAdapter mAdapter1;
    private List<GetHousekeepingtBean.HousekeepingBean> mList1 = new ArrayList<>();

    private BaseQuickAdapter mAdapter2;
    private List<GetHousekeepingtBean.HousekeepingBean.SubmenuBean> mList2 = new ArrayList<>();

    private BaseQuickAdapter mAdapter4;
    /**
     * Photos chosen for the order. While fewer than three are chosen, an ImageItem with an empty
     * path sits at the end as the add tile.
     */
    private List<ImageItem> mList4 = new ArrayList<>();

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.et_desc)
    EditText et_desc;

    /**
     * Null until showGetHousekeeping runs. Its address is replaced by the address picker and read
     * again by the submit handler.
     */
    private GetHousekeepingtBean mGetHousekeepingtBean;

    /**
     * class_id and price always come from the checked submenu entry, and are empty while none is
     * checked. price holds "normal,member", for example "50,45".
     */
    private String class_id = "";
    private String price = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_jiazheng2;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // configViews uses mPresenter, and this injection is the only place that sets it.
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Seeds the photo grid with the add tile alone, so the user has something to tap before
        // the first pick.
        mList4.add(new ImageItem());
    }

    @Override
    public void configViews() {
        // The adapters must exist before GetHousekeeping starts, because showGetHousekeeping
        // notifies mAdapter1 and mAdapter2.
        initList();
        mPresenter.attachView(this);
        mPresenter.GetHousekeeping();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initList() {
        // Categories, submenus and photos each use a three-column grid.
        rv_1.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter1 = new AddJiaZheng1Adapter(R.layout.adapter_addbaoxiu_1, mList1);
        rv_1.setAdapter(mAdapter1);
        // Checking a category reloads the submenu and checks its first entry, or clears class_id
        // and price when the submenu is empty. That way they never point into the previously
        // checked category.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                // Single choice: every category is unchecked before the tapped one is checked.
                for (GetHousekeepingtBean.HousekeepingBean housekeepingBean : mList1) {
                    housekeepingBean.setCheck(false);
                    mAdapter1.notifyDataSetChanged();
                }
                mList1.get(position).setCheck(true);
                mAdapter1.notifyDataSetChanged();
                mList2.clear();
                mAdapter2.notifyDataSetChanged();
                mList2.addAll(mList1.get(position).getSubmenu());
                mAdapter2.notifyDataSetChanged();
                // mList2 holds the same submenu objects as the category, so a check left from an
                // earlier visit to this category is still set; all are cleared before the first
                // entry is checked.
                for (GetHousekeepingtBean.HousekeepingBean.SubmenuBean submenuBean : mList2) {
                    submenuBean.setCheck(false);
                    mAdapter2.notifyDataSetChanged();
                }
                if(mList2.size()>0){
                    mList2.get(0).setCheck(true);
                    mAdapter2.notifyDataSetChanged();
                    class_id=mList2.get(0).getId();
                    price=mList2.get(0).getPrice();
                    setPrice();
                } else {
                    class_id="";
                    price="";
                    tv_price.setText("");
                }
            }
        });

        rv_2.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter2 = new AddJiaZheng2Adapter(R.layout.adapter_addbaoxiu_1, mList2);
        rv_2.setAdapter(mAdapter2);
        // Checking a submenu entry makes it the service being ordered. class_id and price follow
        // it, and the price label is redrawn.
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                for (GetHousekeepingtBean.HousekeepingBean.SubmenuBean submenuBean : mList2) {
                    submenuBean.setCheck(false);
                    mAdapter2.notifyDataSetChanged();
                }
                mList2.get(position).setCheck(true);
                mAdapter2.notifyDataSetChanged();
                class_id=mList2.get(position).getId();
                price=mList2.get(position).getPrice();
                setPrice();
            }
        });

        rv_4.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        mAdapter4 = new AddBaoXiu4Adapter(R.layout.adapter_addbaoxiu_2, mList4);
        rv_4.setAdapter(mAdapter4);
        // A tap on a cell, or on any child view of it, opens the picker.
        mAdapter4.setOnItemClickListener((adapter, view, position) -> {
            list4Click();
        });
        mAdapter4.setOnItemChildClickListener((adapter, view, position) -> {
            list4Click();
        });
    }

    private void setPrice() {
        // Splits price at the comma into the normal price and the member price. For example,
        // "50,45" gives strs ["50", "45"] and the label 50元  （会员价45元）.
        String[] strs=price.split(",");
        tv_price.setText(MessageFormat.format("{0}元  （会员价{1}元）",strs[0],strs[1]));
    }

    private void list4Click() {
        if (ClickUtils.isFastClick()) {
            // The empty-path add tile always sits last, so removing the last element of the copy
            // drops it, and the grid keeps it until a result comes back.
            // This happens before the list is passed to the picker as preselected images, so the
            // tile does not count against the limit of three.
            boolean flag = false;
            for (ImageItem item : mList4) {
                if (NullStr.isEmpty(item.path)) {
                    flag = true;
                }
            }
            List<ImageItem> chosen = new ArrayList<>(mList4);
            if (flag) {
                chosen.remove(chosen.size() - 1);
            }

            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setMultiMode(true);
            imagePicker.setSelectLimit(3);
            imagePicker.setCrop(false);
            imagePicker.setShowCamera(true);

            Intent intent1 = new Intent(getApplicationContext(), ImageGridActivity.class);
            intent1.putExtra(ImageGridActivity.EXTRAS_IMAGES, (Serializable) chosen);
            // Request code 999 sends the picker's answer to the image branch of onActivityResult.
            startActivityForResult(intent1, 999);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_address, R.id.tv_address_add, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    // Hides the soft keyboard before the screen closes.
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
                // Both address views open the same picker with request 111. onActivityResult takes
                // its answer only when the result code is 112.
                case R.id.tv_address:
                    startActivityForResult(new Intent(getApplicationContext(), AddressSelectActivity.class), 111);
                    break;
                case R.id.tv_address_add:
                    startActivityForResult(new Intent(getApplicationContext(), AddressSelectActivity.class), 111);
                    break;
                case R.id.tv_ok:
                    // While yasuo is false, a compression run is still filling photos, so the
                    // order is held back with a toast instead of being sent.
                    if (yasuo) {
                    // The description is trimmed both before the empty check and before it is
                    // sent.
                    String order_content = et_desc.getText().toString().trim();
                    // Before showGetHousekeeping (or after GetHousekeeping failed) there is no
                    // address.
                    String Address = mGetHousekeepingtBean == null ? null : mGetHousekeepingtBean.getAddress().getAddress();

                    if (NullStr.isEmpty(order_content)) {
                        ToastUtils.showSingleToast("请输入故障问题或者备注信息");
                        return;
                    } else if (NullStr.isEmpty(Address)) {
                        ToastUtils.showSingleToast("请先添加地址");
                    } else if (Address.equals("暂无")) {
                        ToastUtils.showSingleToast("请先添加地址");
                    } else {
                        // The button stays disabled so a second tap cannot send a second order.
                        // Only showError enables it again.
                        tv_ok.setEnabled(false);
                        // price goes to the presenter whole, in its "normal,member" form, and
                        // photos is the list that withLs filled.
                        mPresenter.ReceiveHousek(mGetHousekeepingtBean.getAddress().getAddress(),
                                mGetHousekeepingtBean.getAddress().getUsername(),
                                mGetHousekeepingtBean.getAddress().getPhone(),
                                class_id, price,order_content,photos);
                    }
                    } else {
                        ToastUtils.showSingleToast("图片压缩中，请稍候...");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With null data, the photo grid is left as it was.
        if (data != null && requestCode == 999) {
            mList4.clear();
            // The picker's result replaces the whole list, including the add tile.
            mList4.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
            mAdapter4.notifyDataSetChanged();
            if (mList4 != null && mList4.size() > 0) {
                List<File> files = new ArrayList<>();
                for (ImageItem mImageItem : mList4) {
                    File file = new File(mImageItem.path);
                    files.add(file);
                }
                // The files go to withLs before the add tile is added back, so the tile's empty
                // path never reaches the compressor. For example, two images give two files to
                // compress and the grid shows them plus the tile; three images leave no tile.
                withLs(files);
                if (mList4.size() < 3) {
                    mList4.add(new ImageItem());
                    mAdapter4.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 111 && resultCode == 112 && mGetHousekeepingtBean != null) {
            // An address picked before showGetHousekeeping has no form to go into.
            My_addrBean.ContentBean contentBean = (My_addrBean.ContentBean) data.getSerializableExtra("My_addrBean");
            GetHousekeepingtBean.AddressBean mAddressBean = new GetHousekeepingtBean.AddressBean();
            // Title and address are joined with no separator. The result is both shown and later
            // submitted.
            mAddressBean.setAddress(contentBean.getTitle()+contentBean.getAddress());
            mAddressBean.setPhone(contentBean.getMobile());
            mAddressBean.setUsername(contentBean.getConsignee());
            mGetHousekeepingtBean.setAddress(mAddressBean);
            tv_address.setText(mGetHousekeepingtBean.getAddress().getAddress());
        }
    }

    // true once every selected image has been compressed
    private boolean yasuo = true;
    private List<File> photos = new ArrayList<>();

    /**
     * Starts photos anew and holds yasuo at false until onSuccess or onError has run once per input
     * file; a compression still running for an earlier selection adds only to its own list. Luban
     * leaves files under 100 KB uncompressed, and the filter passes neither empty paths nor .gif
     * files.
     */
    private <T> void withLs(List<T> files) {
        // Cleared first, so a submit made during the run is held back.
        yasuo = false;
        final int size = files.size();
        // Assigning a fresh list to photos makes this run the current one. Callbacks compare their
        // own list with photos by identity, so only the newest run can set yasuo back to true.
        final List<File> compressed = photos = new ArrayList<>();
        // A one-element array, because the anonymous listener can only capture final locals but
        // must still count failures.
        final int[] failed = {0};
        // For example, three files with one failure finish once photos holds two files and
        // failed[0] is 1, since 2 + 1 equals size 3.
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
                        // yasuo turns true only when results and failures reach the input count.
                        // onError adds nothing to photos.
                        if (compressed == photos && compressed.size() + failed[0] == size) {
                            yasuo = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showSingleToast("图片压缩失败");
                        failed[0]++;
                        if (compressed == photos && compressed.size() + failed[0] == size) {
                            yasuo = true;
                        }
                    }
                }).launch();
    }

    private String getPath() {
        // Returns the same path whether mkdirs created the folder or it already existed.
        String path = Environment.getExternalStorageDirectory() + "/xsdgj/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    public void showError(String msg) {
        // A refused or failed order is shown, and the submit button is enabled again for a retry.
        ToastUtils.showSingleToast(msg);
        tv_ok.setEnabled(true);
    }

    @Override
    public void complete() {

    }

    @Override
    public void showGetHousekeeping(GetHousekeepingtBean data) {
        mGetHousekeepingtBean=data;
        tv_address.setText(data.getAddress().getAddress());
        mList1.clear();
        mAdapter1.notifyDataSetChanged();
        mList1.addAll(data.getHousekeeping());
        mAdapter1.notifyDataSetChanged();
        // The first category and its first submenu entry start out checked, which sets class_id
        // and price just as a tap would.
        if (mList1.size() > 0) {
            mList1.get(0).setCheck(true);
            mAdapter1.notifyDataSetChanged();
            mList2.clear();
            mAdapter2.notifyDataSetChanged();
            mList2.addAll(mList1.get(0).getSubmenu());
            mAdapter2.notifyDataSetChanged();
            if(mList2.size()>0){
                mList2.get(0).setCheck(true);
                mAdapter2.notifyDataSetChanged();
                class_id=mList2.get(0).getId();
                price=mList2.get(0).getPrice();
                setPrice();
            }
        }
    }

    @Override
    public void showReceiveHousek(ReceiveHousekBean data) {
        // After a successful order tv_ok stays disabled, and the answer's content is handed to
        // JiaZhengPayActivity.
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        JiaZhengPayActivity.startActivity(getApplicationContext(),data.getContent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Only type 5 closes this screen; other types are ignored here.
        if (mRefressBean.getType() == 5) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in configViews; detachView pairs with the attachView call made
        // there.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
