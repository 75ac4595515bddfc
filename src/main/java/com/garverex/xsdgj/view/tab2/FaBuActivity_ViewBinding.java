/*
 * Finds tv_back and rv_recycler under a root view, by default the window's decor view, assigns
 * them to FaBuActivity's fields, and sends tv_back clicks to onViewClicked through a
 * DebouncingOnClickListener. unbind nulls those fields and removes the listener, and calling it
 * twice throws IllegalStateException. rv_recycler2 is not handled here because the activity finds
 * it in the footer at runtime.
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

public class FaBuActivity_ViewBinding implements Unbinder {
  private FaBuActivity target;

  private View tvBackView;

  @UiThread
  public FaBuActivity_ViewBinding(FaBuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaBuActivity_ViewBinding(final FaBuActivity target, View source) {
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
    // findRequiredViewAsType fails if the view is missing or is not a RecyclerView.
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaBuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.rv_recycler = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
