/*
 * A review form for one order, whose id and class_id come from the intent. initDatas animates the
 * star bar and records the rating only when the user changes it. tv_ok requires a nonzero rating
 * and non-empty text, then sends rating, text, class_id and id through myRepair_list. On success
 * it shows the server message, hides the keyboard and closes.
 */
package com.garverex.xsdgj.view.tab2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.bean.Base;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab2Component;
import com.garverex.xsdgj.util.IMEUtils;
import com.garverex.xsdgj.util.NullStr;
import com.garverex.xsdgj.util.ToastUtils;
import com.garverex.xsdgj.view.contract.PingJiaContract;
import com.garverex.xsdgj.view.presenter.PingJiaPresenter;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

import javax.inject.Inject;

public class PingJiaActivity extends BaseActivity implements PingJiaContract.View {
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.rb_star)
    SimpleRatingBar rb_star;
    @BindView(R.id.et_desc)
    EditText et_desc;


    @Inject
    PingJiaPresenter mPresenter;
    private String id;
    public static final String INTENT_PINGJIAACTIVITY_ID = "id";
    /**
     * Second extra key, paired with "id" in startActivity and read back in initDatas.
     */
    public static final String INTENT_PINGJIAACTIVITY_CLASS_ID = "class_id";
    private String class_id;

    public static void startActivity(Context context, String id ,String class_id) {
        Intent mIntent = new Intent(context, PingJiaActivity.class)
                .putExtra(INTENT_PINGJIAACTIVITY_ID, id)
                .putExtra(INTENT_PINGJIAACTIVITY_CLASS_ID, class_id);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab2_pingjia;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTab2Component
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Forces this window to fill the screen in both directions whatever size its theme would
        // give it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        id = getIntent().getStringExtra(INTENT_PINGJIAACTIVITY_ID);
        class_id = getIntent().getStringExtra(INTENT_PINGJIAACTIVITY_CLASS_ID);


        // Animates the bar toward 5 stars over 1000 ms with a bounce.
        SimpleRatingBar.AnimationBuilder builder = rb_star.getAnimationBuilder()
                .setRatingTarget(5)
                .setDuration(1000)
                .setInterpolator(new BounceInterpolator());
        builder.start();

        // Changes not made by the user, such as the animation, are ignored. A user rating of 4.0f
        // is stored as "4.0".
        rb_star.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            if (fromUser){
                Rating = rating + "";
            }

        });
    }

    /**
     * Null until the user touches the bar, which is what triggers the fallback in onViewClicked.
     */
    private String Rating;

    @Override
    public void configViews() {
        mPresenter.attachView(this);
    }

    @OnClick({R.id.tv_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_ok:
                    String desc = et_desc.getText().toString();
                    // A zero rating is rejected before the text check, so an empty form only shows
                    // the rating message.
                    if (rb_star.getRating() == 0){
                        ToastUtils.showSingleToast("请给本次服务打分");
                    }
                    else if (NullStr.isEmpty(desc)){
                        ToastUtils.showSingleToast("请输入评价内容");
                    }
                    else{
                        // 未手动打分时使用评分条当前的分数
                        mPresenter.myRepair_list(Rating != null ? Rating : rb_star.getRating() + "" , desc , class_id ,  id);
                    }
                    break;
            }
        }
    }

    @Override
    public void showmyRepair_list(Base data) {
        // Called once the review is accepted. It shows the server message, hides the keyboard and
        // closes the form.
        ToastUtils.showSingleToast(data.getMsg());
        IMEUtils.hideSoftInput(this);
        finish();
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
        if (this.mPresenter != null) {
            this.mPresenter.detachView();
        }
    }
}
