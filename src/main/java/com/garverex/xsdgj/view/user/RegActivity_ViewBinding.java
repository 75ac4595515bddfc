/*
 * Connects RegActivity's thirteen views to its fields: six EditTexts (et_name, et_pwd, et_pwd2,
 * et_phone, et_yzm, et_yqm) and seven TextViews, all of which take taps. Every tap, whichever view
 * it comes from, goes to RegActivity.onViewClicked, which has to tell the views apart by id. The
 * constructor looks each id up under a source view and throws if one is missing or has the wrong
 * type. unbind reverses this work once and throws on a second call.
 */
package com.garverex.xsdgj.view.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class RegActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it is what stops a second unbind.
   */
  private RegActivity target;

  /**
   * The seven View fields mirror the tappable views, so unbind can still reach them after the
   * activity's fields are cleared.
   */
  private View tvBackView;

  private View tvRegView;

  private View tvYzmView;

  private View tv1View;

  private View tv2View;

  private View tvXieyi1View;

  private View tvXieyi2View;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    // Uses the window's decor view as the root; the layout must be set first or the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // Each id is found on its own under source, so the order of the lookups does not matter.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditTexts get fields only and no listener.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tv_yzm' and method 'onViewClicked'");
    target.tv_yzm = Utils.castView(view, R.id.tv_yzm, "field 'tv_yzm'", TextView.class);
    tvYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_1 and tv_2 are tap targets like the rest; what they do is decided in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onViewClicked'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_yqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'et_yqm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi_1, "field 'tv_xieyi_1' and method 'onViewClicked'");
    target.tv_xieyi_1 = Utils.castView(view, R.id.tv_xieyi_1, "field 'tv_xieyi_1'", TextView.class);
    tvXieyi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_2, "field 'tv_xieyi_2' and method 'onViewClicked'");
    target.tv_xieyi_2 = Utils.castView(view, R.id.tv_xieyi_2, "field 'tv_xieyi_2'", TextView.class);
    tvXieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_reg is bound last but, like the others, only forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_reg, "field 'tv_reg' and method 'onViewClicked'");
    target.tv_reg = Utils.castView(view, R.id.tv_reg, "field 'tv_reg'", TextView.class);
    tvRegView = view;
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
    RegActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes a second unbind throw instead of running on
    // null views.
    this.target = null;

    // All thirteen activity fields are nulled, so the activity holds no views after unbind.
    target.tv_back = null;
    target.et_name = null;
    target.et_pwd = null;
    target.et_pwd2 = null;
    target.et_phone = null;
    target.et_yzm = null;
    target.tv_yzm = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.et_yqm = null;
    target.tv_xieyi_1 = null;
    target.tv_xieyi_2 = null;
    target.tv_reg = null;

    // Listeners are removed through the private copies, since the activity's fields are already
    // null; they go in declaration order, not binding order.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRegView.setOnClickListener(null);
    tvRegView = null;
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tvXieyi1View.setOnClickListener(null);
    tvXieyi1View = null;
    tvXieyi2View.setOnClickListener(null);
    tvXieyi2View = null;
  }
}
