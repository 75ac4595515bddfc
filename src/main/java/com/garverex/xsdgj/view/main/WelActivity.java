/*
 * Splash screen that waits two seconds and then either opens MainActivity for a logged-in user or
 * shows the login/register panel ll_2. Login and register both open for a result with request code
 * 100, and a result code of 101 from either one also closes this screen. The delayed task runs on
 * a NoLeakHandler created in initDatas, so initDatas must run before configViews or mHandler is
 * null. onDestroy empties the handler's queue so the pending task cannot fire after the activity
 * is gone.
 */
package com.garverex.xsdgj.view.main;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerMainComponent;
import com.garverex.xsdgj.manager.ShareManeger;
import com.garverex.xsdgj.util.NoLeakHandler;
import com.garverex.xsdgj.view.user.LoginActivity;
import com.garverex.xsdgj.view.user.RegActivity;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

public class WelActivity extends BaseActivity {

    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_reg)
    TextView tv_reg;

    /**
     * Created in initDatas, posted to in configViews and cleared in onDestroy.
     */
    private NoLeakHandler mHandler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wel;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and injects this activity's
        // fields.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        mHandler = new NoLeakHandler(this);
    }

    @Override
    public void configViews() {
        // The delay is 2 * 1000 = 2000 ms, and the login state is read when the task runs, not
        // when it is posted.
        mHandler.postDelayed(() -> {
            if (ShareManeger.getInstance().isLogin()) {
                Intent intent = new Intent(WelActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Finishing after the start keeps the splash out of the back stack, so Back from
                // the main screen does not return here.
                finish();
            } else {
                // When the user is not logged in, only ll_2 is made visible; ll_1 is not touched
                // here.
                visible(ll_2);
            }
        }, 2 * 1000);
    }

    @OnClick({R.id.tv_login, R.id.tv_reg})
    public void onViewClicked(View view) {
        // Both buttons are gated by isFastClick, and a tap is ignored when it returns false.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_login:
                    // Login and register share request code 100, so onActivityResult cannot tell
                    // which of them returned.
                    startActivityForResult(new Intent(getApplicationContext(), LoginActivity.class), 100);
                    break;
                case R.id.tv_reg:
                    startActivityForResult(new Intent(getApplicationContext(), RegActivity.class), 100);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 100/101 closes the splash; any other result, such as backing out of login,
        // leaves the panel showing.
        if(requestCode == 100 && resultCode==101){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including the two-second
            // task if it has not run yet.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
