/*
 * Prompt shown before real-name verification, sized to fill the window in initDatas. The close
 * button just finishes it. The OK button opens RenActivity and then finishes, so pressing back
 * from the form does not return to this prompt. Both clicks are acted on only when
 * ClickUtils.isFastClick() returns true.
 */
package com.garverex.xsdgj.view.tab1;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

/**
 * 实人认证提示
 */

public class RenDialogActivity extends BaseActivity {

    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.ib_close)
    ImageButton ib_close;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_rendialog;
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
        // Match-parent on both axes makes the window cover the whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void configViews() {

    }


    @OnClick({R.id.ib_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.ib_close:
                    finish();
                    break;
                case R.id.tv_ok:
                    // finish() follows the start so this prompt leaves the back stack once the
                    // form opens.
                    startActivity(new Intent(getApplicationContext(), RenActivity.class));
                    finish();
                    break;

            }
        }
    }
}
