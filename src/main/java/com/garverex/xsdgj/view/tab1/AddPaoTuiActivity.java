/*
 * Runs the errand-service order form. errands_list asks the presenter for errand types and a
 * default address, and showerrands_list puts them into a two-column single-choice grid with the
 * first type checked. A tap on a type updates id and mModelSysBean, and the address picker
 * replaces the address kept in mErrands_listBean. The tv_ok handler checks the description and
 * address, disables the button and sends errands with id, the address fields and the description;
 * showerrands then opens PaoTuiPayActivity. A RefressBean of type 4 on EventBus closes the screen.
 */
package com.garverex.xsdgj.view.tab1;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.adapter.AddPaoTuiAdapter;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.ErrandsBean;
import com.garverex.xsdgj.bean.Errands_listBean;
import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.AddPaoTuiContract;
import com.garverex.xsdgj.view.presenter.AddPaoTuiPresenter;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑腿服务
 */
public class AddPaoTuiActivity extends BaseActivity implements AddPaoTuiContract.View {

    /**
     * Written by AddPaoTuiActivity_MembersInjector during the inject call in
     * setupActivityComponent, which is why the field is package-visible rather than private.
     */
    @Inject
    AddPaoTuiPresenter mPresenter;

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

    @BindView(R.id.et_desc)
    EditText et_desc;

    private BaseQuickAdapter mAdapter1;
    private List<Errands_listBean.ContentBean.ModelSysBean> mList1 = new ArrayList<>();

    /**
     * Null until showerrands_list runs. After that, its address is what tv_ok submits and what the
     * address picker overwrites.
     */
    private Errands_listBean mErrands_listBean;

    /**
     * id and mModelSysBean follow the checked errand type. id stays null until showerrands_list
     * checks a first entry or the user taps a type.
     */
    private String id;
    private Errands_listBean.ContentBean.ModelSysBean mModelSysBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_paotui;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab1Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // initList runs first because showerrands_list notifies mAdapter1.
        initList();
        mPresenter.attachView(this);
        mPresenter.errands_list();

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initList() {
        // Errand types are laid out in a two-column grid.
        rv_1.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        mAdapter1 = new AddPaoTuiAdapter(R.layout.adapter_addpaotui, mList1);
        rv_1.setAdapter(mAdapter1);
        // Single choice: every type is unchecked before the tapped one is checked, and id and
        // mModelSysBean are taken from the tapped entry.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isFastClick()) {
                for (Errands_listBean.ContentBean.ModelSysBean modelSysBean : mList1) {
                    modelSysBean.setCheck(false);
                    mAdapter1.notifyDataSetChanged();
                }
                mList1.get(position).setCheck(true);
                mAdapter1.notifyDataSetChanged();
                id=mList1.get(position).getId();
                mModelSysBean=mList1.get(position);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_address, R.id.tv_address_add, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    finish();
                    break;
                case R.id.tv_address:
                    // Both address views open the same picker with request 111. onActivityResult
                    // takes its answer only when the result code is 112.
                    startActivityForResult(new Intent(getApplicationContext(), AddressSelectActivity.class), 111);
                    break;
                case R.id.tv_address_add:
                    startActivityForResult(new Intent(getApplicationContext(), AddressSelectActivity.class), 111);
                    break;
                case R.id.tv_ok:
                    // The description is checked and sent as typed, without trimming.
                    String desc=et_desc.getText().toString();
                    // Before showerrands_list (or after errands_list failed) there is no address.
                    // The text "暂无" counts as having no address.
                    String Address = mErrands_listBean == null ? null : mErrands_listBean.getContent().getAddress().getAddress();

                    if (NullStr.isEmpty(desc)) {
                        ToastUtils.showSingleToast("请输入需要注意的事项或者备注信息");
                        return;
                    } else if (NullStr.isEmpty(Address)) {
                        ToastUtils.showSingleToast("请先添加地址");
                    } else if (Address.equals("暂无")) {
                        ToastUtils.showSingleToast("请先添加地址");
                    } else {
                        // Disabled so a second tap cannot send a second errand. showError is the
                        // only place that enables it again.
                        tv_ok.setEnabled(false);
                        mPresenter.errands(id,
                                mErrands_listBean.getContent().getAddress().getAddress(),
                                mErrands_listBean.getContent().getAddress().getUsername(),
                                mErrands_listBean.getContent().getAddress().getPhone(),desc);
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
        // The chosen address replaces the one from errands_list, and it is what tv_ok submits. An
        // address picked before errands_list has answered has nothing to go into.
        if (requestCode == 111 && resultCode == 112 && mErrands_listBean != null) {
            My_addrBean.ContentBean contentBean = (My_addrBean.ContentBean) data.getSerializableExtra("My_addrBean");
            Errands_listBean.ContentBean.AddressBean mAddressBean=new Errands_listBean.ContentBean.AddressBean();
            // Title and address are joined with no separator. The result is shown and later
            // submitted.
            mAddressBean.setAddress(contentBean.getTitle()+contentBean.getAddress());
            mAddressBean.setPhone(contentBean.getMobile());
            mAddressBean.setUsername(contentBean.getConsignee());
            mErrands_listBean.getContent().setAddress(mAddressBean);
            tv_address.setText(mErrands_listBean.getContent().getAddress().getAddress());
        }
    }

    @Override
    public void showError(String msg) {
        // A refused or failed errand is shown, and the submit button is enabled again for a retry.
        ToastUtils.showSingleToast(msg);
        tv_ok.setEnabled(true);
    }

    @Override
    public void complete() {

    }

    @Override
    public void showerrands_list(Errands_listBean data) {
        mErrands_listBean = data;
        tv_address.setText(data.getContent().getAddress().getAddress());
        mList1.clear();
        mAdapter1.notifyDataSetChanged();
        mList1.addAll(data.getContent().getModel_sys());
        mAdapter1.notifyDataSetChanged();
        // The first type starts out checked, which sets id and mModelSysBean just as a tap would.
        if (mList1.size() > 0) {
            mList1.get(0).setCheck(true);
            mAdapter1.notifyDataSetChanged();
            id=mList1.get(0).getId();
            mModelSysBean=mList1.get(0);
        }
    }

    @Override
    public void showerrands(ErrandsBean data) {
        // After success tv_ok stays disabled, and the answer's content is handed to
        // PaoTuiPayActivity.
        ToastUtils.showSingleToast(data.getMsg());
        PaoTuiPayActivity.startActivity(getApplicationContext(),data.getContent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefressBean(RefressBean mRefressBean) {
        // Only type 4 closes this screen; other types are ignored here.
        if (mRefressBean.getType() == 4) {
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
