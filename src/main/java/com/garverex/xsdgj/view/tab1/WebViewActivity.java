/*
 * Shows one web page: startActivity puts the address under the extra key "url", and configViews
 * reads it back and loads it into the bound WebView with JavaScript turned on. The back view ends
 * the activity through onViewClicked.
 */
package com.garverex.xsdgj.view.tab1;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garverex.xsdgj.R;
import com.garverex.xsdgj.base.BaseActivity;
import com.garverex.xsdgj.component.AppComponent;
import com.garverex.xsdgj.component.DaggerTab1Component;
import com.garverex.xsdgj.viewutils.clickutils.ClickUtils;

/**
 * Shows the page a home banner links to.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * The banner calls this with the application context, so the intent needs NEW_TASK.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The key "url" has to match the one configViews reads; a different key would leave the
        // extra null.
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab1_webview;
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
        wv.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        wv.setWebViewClient(new WebViewClient());
        // If the activity was started without the extra, getStringExtra gives null here.
        wv.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        // The back click is acted on only when ClickUtils.isFastClick() returns true; otherwise it
        // is ignored.
        if (ClickUtils.isFastClick()) {
            switch (view.getId()) {
                // tv_back is the only id handled, so clicks from any other view fall through the
                // switch.
                case R.id.tv_back:
                    finish();
                    break;
            }
        }
    }
}
