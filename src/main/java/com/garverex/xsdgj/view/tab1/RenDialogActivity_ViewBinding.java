/*
 * Binds tv_ok and the ImageButton ib_close of RenDialogActivity and sends clicks on both to its
 * onViewClicked with the clicked view. unbind nulls the two fields and removes both listeners.
 */
package com.garverex.xsdgj.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class RenDialogActivity_ViewBinding implements Unbinder {
  private RenDialogActivity target;

  /**
   * These are held apart from the activity's fields so unbind can still reach the views.
   */
  private View ibCloseView;

  private View tvOkView;

  @UiThread
  public RenDialogActivity_ViewBinding(RenDialogActivity target) {
    // The window's decor view is the source to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenDialogActivity_ViewBinding(final RenDialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ib_close' and method 'onViewClicked'");
    // The view is cast to ImageButton, so a view of another type with this id fails the binding.
    target.ib_close = Utils.castView(view, R.id.ib_close, "field 'ib_close'", ImageButton.class);
    ibCloseView = view;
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
    RenDialogActivity target = this.target;
    // unbind works only once; with target already null, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ok = null;
    target.ib_close = null;

    // Clearing the listeners drops the views' hold on the captured activity.
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
