/*
 * Binds RenActivity to its views. Four TextViews, tv_back, tv_nan, tv_nv and tv_ok, forward clicks
 * to onViewClicked. Two EditTexts, et_name and et_idcard, are bound as fields only. The
 * constructor binds everything, and unbind nulls the six fields, takes the four listeners off and
 * may be called only once.
 */
package com.garverex.xsdgj.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class RenActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity until unbind sets it to null.
   */
  private RenActivity target;

  /**
   * This is kept for unbind, which detaches listeners after the activity's own fields are cleared.
   */
  private View tvBackView;

  private View tvNanView;

  private View tvNvView;

  private View tvOkView;

  @UiThread
  public RenActivity_ViewBinding(RenActivity target) {
    // The search starts from the decor view, so the ids may be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenActivity_ViewBinding(final RenActivity target, View source) {
    this.target = target;

    View view;
    // This fails at once, naming the field, if the id is not in source.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The listener keeps a reference to target until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nan, "field 'tv_nan' and method 'onViewClicked'");
    target.tv_nan = Utils.castView(view, R.id.tv_nan, "field 'tv_nan'", TextView.class);
    tvNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nv, "field 'tv_nv' and method 'onViewClicked'");
    target.tv_nv = Utils.castView(view, R.id.tv_nv, "field 'tv_nv'", TextView.class);
    tvNvView = view;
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
    // The two text inputs get no click listener and are cleared in unbind with the rest.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the rest turns any repeat call into the exception above.
    this.target = null;

    target.tv_back = null;
    target.tv_nan = null;
    target.tv_nv = null;
    target.tv_ok = null;
    target.et_name = null;
    target.et_idcard = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvNanView.setOnClickListener(null);
    tvNanView = null;
    tvNvView.setOnClickListener(null);
    tvNvView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
