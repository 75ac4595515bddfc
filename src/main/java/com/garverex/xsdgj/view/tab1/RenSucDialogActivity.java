/*
 * Success notice shown after verification, sized to fill the window in initDatas. Closing it by
 * either button posts a RefressBean of type 1 and then finishes. RenActivity listens for that type
 * and finishes itself, so the user lands past the verification form. Clicks are acted on only when
 * ClickUtils.isFastClick() returns true.
 */
package com.garverex.xsdgj.view.tab1;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.other.RefressBean;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 实人认证提示
 */

public class RenSucDialogActivity extends BaseActivity {

    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.ib_close)
    ImageButton ib_close;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_rensucdialog;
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
                    // Both buttons post before finishing, so RenActivity is told to close
                    // whichever one is used.
                    EventBus.getDefault().post(new RefressBean(1));
                    finish();
                    break;
                case R.id.tv_ok:
                    EventBus.getDefault().post(new RefressBean(1));
                    finish();
                    break;

            }
        }
    }
}
