/*
 * Connects TiXianActivity to its layout in two groups. Seven views (tv_desc, et_money,
 * rv_recycler, ll_kaihu, et_kaihu, et_zhang, et_name) become plain fields. Five text views
 * (tv_jilu, tv_kefu, tv_back, tv_ok, tv_all) become fields with listeners that all feed the one
 * onViewClicked, which must tell them apart by id. The five listener-bearing views are also held
 * privately so unbind can detach them. unbind clears all twelve activity fields and may be called
 * once.
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

/**
 * Binds the views of TiXianActivity and sends clicks on tv_back, tv_jilu, tv_kefu, tv_ok, tv_all to
 * onViewClicked. unbind may run only once.
 */
public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  private View tvBackView;

  private View tvJiluView;

  private View tvKefuView;

  private View tvOkView;

  private View tvAllView;

  @UiThread
  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // The decor view is the search root here, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and reassigned before every use.
    View view;
    // Plain fields are bound first; if any id is missing or of another type, the exception stops
    // construction before any listener is attached.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    target.ll_kaihu = Utils.findRequiredViewAsType(source, R.id.ll_kaihu, "field 'll_kaihu'", LinearLayout.class);
    target.et_kaihu = Utils.findRequiredViewAsType(source, R.id.et_kaihu, "field 'et_kaihu'", EditText.class);
    target.et_zhang = Utils.findRequiredViewAsType(source, R.id.et_zhang, "field 'et_zhang'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // Lookup order here differs from the declaration order of the saved views; only which failing
    // id is reported first depends on it.
    view = Utils.findRequiredView(source, R.id.tv_jilu, "field 'tv_jilu' and method 'onViewClicked'");
    target.tv_jilu = Utils.castView(view, R.id.tv_jilu, "field 'tv_jilu'", TextView.class);
    tvJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tv_kefu' and method 'onViewClicked'");
    target.tv_kefu = Utils.castView(view, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the method keep using the activity after the field is nulled, and
    // the null check turns a second call into an IllegalStateException.
    TiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve activity fields are released, so the activity no longer holds the view tree
    // through them.
    target.tv_desc = null;
    target.et_money = null;
    target.rv_recycler = null;
    target.ll_kaihu = null;
    target.et_kaihu = null;
    target.et_zhang = null;
    target.et_name = null;
    target.tv_jilu = null;
    target.tv_kefu = null;
    target.tv_back = null;
    target.tv_ok = null;
    target.tv_all = null;

    // Each saved view loses its listener; the listeners capture the activity, so skipping this
    // would keep it reachable from the views.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvJiluView.setOnClickListener(null);
    tvJiluView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
