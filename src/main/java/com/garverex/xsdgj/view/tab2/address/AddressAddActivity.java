/*
 * Form that adds a new address or edits an existing one. initDatas reads an optional "address"
 * extra; when the extra is present it fills in the name, phone and address fields, and configViews
 * asks the presenter for the area list. showarea then matches the saved community title to restore
 * its id. The community can also be picked in SelectXiaoQuActivity, which returns it through
 * onActivityResult. Saving checks the fields in order and calls add_addr or alter_addr, and either
 * reply shows its message and closes the screen.
 */
package com.garverex.xsdgj.view.tab2.address;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.AreaBean;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.bean.My_addrBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.AddressAddContract;
import com.garverex.xsdgj.view.presenter.AddressAddPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

public class AddressAddActivity extends BaseActivity implements AddressAddContract.View {

    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_xiaoqu)
    TextView tv_xiaoqu;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @Inject
    AddressAddPresenter mPresenter;

    /**
     * Null means add mode; otherwise it is the address being edited, and its id is sent to
     * alter_addr.
     */
    private My_addrBean.ContentBean contentBean = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_addressadd;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // configViews reads contentBean, so it requests the area list for edit mode only if this
        // has already run.
        contentBean = (My_addrBean.ContentBean) getIntent().getSerializableExtra("address");
        if (contentBean != null) {
            et_name.setText(contentBean.getConsignee());
            et_phone.setText(contentBean.getMobile());
            et_address.setText(contentBean.getAddress());
        }

    }

    @Override
    public void configViews() {

        mPresenter.attachView(this);
        if (contentBean != null) {
            // Only edit mode needs the area list, to turn the saved community title back into an
            // id.
            mPresenter.area();
        }
    }





    @OnClick({R.id.tv_xiaoqu, R.id.tv_save, R.id.ib_back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_xiaoqu:
                    // Request code 100 is matched in onActivityResult, together with result code
                    // 101.
                    startActivityForResult(new Intent(getApplicationContext(),SelectXiaoQuActivity.class), 100);
                    break;
                case R.id.tv_save:
                    // Checks stop at the first failure and show a toast for it, in this order:
                    // name, phone, an 11-character phone, detail address, then a chosen community
                    // id. Example: a 10-digit phone shows the third toast and nothing is sent.
                    String name = et_name.getText().toString();
                    String phone = et_phone.getText().toString();
                    String address = et_address.getText().toString();
                    if (NullStr.isEmpty(name)) {
                        ToastUtils.showSingleToast("请输入您的姓名");
                    } else if (NullStr.isEmpty(phone)) {
                        ToastUtils.showSingleToast("请输入您的联系方式");
                    } else if (phone.length() != 11) {
                        ToastUtils.showSingleToast("请输入正确的联系方式");
                    } else if (NullStr.isEmpty(address)) {
                        ToastUtils.showSingleToast("请填写详细地址（楼号、门牌号等）");
                    } else if (NullStr.isEmpty(id)) {
                        ToastUtils.showSingleToast("请选择小区");
                    } else {
                        if (contentBean == null) {
                            mPresenter.add_addr(address, name, phone, id);
                        } else {
                            mPresenter.alter_addr(contentBean.getId(), address, name, phone, id);
                        }

                    }
                    break;

                case R.id.ib_back:
                    // The soft keyboard is hidden before the screen closes.
                    IMEUtils.hideSoftInput(this);
                    finish();
                    break;
            }
        }
    }

    /**
     * Community id sent with add_addr or alter_addr. It is set by a pick in onActivityResult or by
     * the title match in showarea, and it stays null until then, which blocks saving.
     */
    private String id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 101 result for request 100 is used; any other result leaves id and the label
        // unchanged.
        if (requestCode == 100 && resultCode == 101) {
            AreaBean.ContentBean mAreaBean = (AreaBean.ContentBean) data.getSerializableExtra("AreaBean");
            id = mAreaBean.getId();
            tv_xiaoqu.setText(mAreaBean.getTitle());
        }
    }


    @Override
    public void showadd_addr(Base data) {
        // Closes after the message; AddressActivity reloads its list in onResume.
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }

    @Override
    public void showalter_addr(Base data) {
        IMEUtils.hideSoftInput(this);
        ToastUtils.showSingleToast(data.getMsg());
        finish();
    }


    @Override
    public void showarea(AreaBean data) {
        if (contentBean != null) {
            // find the id of the community matching the saved address title
            for (AreaBean.ContentBean mAreaBean : data.getContent()) {
                String are = mAreaBean.getTitle();
                // The loop does not break, so if several entries share the title the last one
                // wins; if none match, id stays as it was and the user must pick a community
                // before saving.
                if (are.equals(contentBean.getTitle())) {
                    id=mAreaBean.getId();
                    tv_xiaoqu.setText(are);
                }
            }
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
