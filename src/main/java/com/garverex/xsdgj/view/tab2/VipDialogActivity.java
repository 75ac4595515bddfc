/*
 * Prompt screen that offers the VIP purchase. It sizes its window to fill the screen, then either
 * closes on the close button or opens VipActivity and closes itself on the confirm button, so the
 * prompt is not left underneath the purchase screen.
 */
package com.garverex.xsdgj.view.tab2;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * VIP提示框
 *
 */
public class VipDialogActivity extends BaseActivity {
    @BindView(R.id.ib_close)
    ImageButton ib_close;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_vipdialog;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component //
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // 获取Window对象
        Window window = getWindow();
        // 设置 Layout
        window.setLayout(MATCH_PARENT, MATCH_PARENT);
    }

    @Override
    public void configViews() {

    }


    @OnClick({R.id.ib_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        // As in VipActivity, a click is acted on only when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_close:
                    finish();
                    break;
                case R.id.tv_ok:
                    // Launched from the application context, then this prompt finishes, so going
                    // back from VipActivity does not return to it.
                    startActivity(new Intent(getApplicationContext(), VipActivity.class));
                    finish();
                    break;
            }
        }
    }
}
