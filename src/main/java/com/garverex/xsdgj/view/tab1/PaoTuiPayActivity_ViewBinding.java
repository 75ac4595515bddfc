/*
 * Connects PaoTuiPayActivity to its layout by finding seven TextViews in a source view and writing
 * them to the activity's fields. tv_back, tv_yue, tv_wx, tv_ali and tv_ok get listeners that pass
 * the clicked view to onViewClicked. tv_money and tv_desc are bound without listeners. unbind
 * clears the fields and listeners in one pass and refuses a second call.
 */
package com.garverex.xsdgj.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class PaoTuiPayActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity and is null after unbind.
   */
  private PaoTuiPayActivity target;

  /**
   * These are second handles on the five clickable views, which unbind still needs after it clears
   * the activity's fields.
   */
  private View tvBackView;

  private View tvOkView;

  private View tvAliView;

  private View tvWxView;

  private View tvYueView;

  @UiThread
  public PaoTuiPayActivity_ViewBinding(PaoTuiPayActivity target) {
    // With no source given, the decor view of the activity's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaoTuiPayActivity_ViewBinding(final PaoTuiPayActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: an absent id raises an error whose text is built from the given
    // field and method names.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The same onViewClicked serves all five clickable views, so it receives the view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_money and tv_desc only display, so each is found and cast in one step.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tv_yue' and method 'onViewClicked'");
    target.tv_yue = Utils.castView(view, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    tvYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onViewClicked'");
    target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali, "field 'tv_ali' and method 'onViewClicked'");
    target.tv_ali = Utils.castView(view, R.id.tv_ali, "field 'tv_ali'", TextView.class);
    tvAliView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PaoTuiPayActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_money = null;
    target.tv_desc = null;
    target.tv_yue = null;
    target.tv_wx = null;
    target.tv_ali = null;
    target.tv_ok = null;

    // Listeners are detached after the fields are cleared, which is why the binding keeps its own
    // view references.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvAliView.setOnClickListener(null);
    tvAliView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvYueView.setOnClickListener(null);
    tvYueView = null;
  }
}
