/*
 * Binds SelectXiaoQuActivity's tv_back and rv_recycler fields to views found under a root view and
 * routes back-button clicks to onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, so the layout must already be set. unbind clears both fields and the click
 * listener, and a second call throws IllegalStateException.
 */
package com.garverex.xsdgj.view.tab2.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class SelectXiaoQuActivity_ViewBinding implements Unbinder {
  private SelectXiaoQuActivity target;

  private View tvBackView;

  @UiThread
  public SelectXiaoQuActivity_ViewBinding(SelectXiaoQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectXiaoQuActivity_ViewBinding(final SelectXiaoQuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // text names the field and method that needed it.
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
    SelectXiaoQuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.rv_recycler = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
