/*
 * Connects BaoXiuActivity's tv_back and rv_recycler fields to views found under a root view, by
 * default the window's decor view, and routes tv_back clicks to onViewClicked through a
 * DebouncingOnClickListener. unbind reverses this by clearing both fields and the listener. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.garverex.xsdgj.view.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class BaoXiuActivity_ViewBinding implements Unbinder {
  private BaoXiuActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View tvBackView;

  @UiThread
  public BaoXiuActivity_ViewBinding(BaoXiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoXiuActivity_ViewBinding(final BaoXiuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no tv_back.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXiuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.rv_recycler = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
