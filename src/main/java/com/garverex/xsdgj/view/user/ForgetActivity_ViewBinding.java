/*
 * Connects ForgetActivity's seven views to its fields and routes taps on tv_back, tv_yzm and tv_ok
 * to onViewClicked. Each clickable view is stored twice, in the activity and in a private field
 * here, so unbind can still remove its listener after the activity's fields are nulled. A missing
 * or mistyped view makes the lookup throw while binding.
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

/**
 * Binds the reset form and wires back, code and confirm clicks. unbind may run only once.
 */
public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View tvBackView;

  private View tvYzmView;

  private View tvOkView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Searches the whole window from its decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_yzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'et_yzm'", EditText.class);
    // tv_yzm is both a field and a click target, unlike the two EditTexts around it, which only
    // get fields.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tv_yzm' and method 'onViewClicked'");
    target.tv_yzm = Utils.castView(view, R.id.tv_yzm, "field 'tv_yzm'", TextView.class);
    tvYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'et_pwd2'", EditText.class);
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
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any second unbind throw at the check above.
    this.target = null;

    target.tv_back = null;
    target.et_phone = null;
    target.et_yzm = null;
    target.tv_yzm = null;
    target.et_pwd = null;
    target.et_pwd2 = null;
    target.tv_ok = null;

    // Without removing these, the views would keep calling onViewClicked on an unbound activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
