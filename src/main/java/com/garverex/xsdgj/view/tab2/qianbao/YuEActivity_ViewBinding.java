/*
 * Connects YuEActivity to its layout. rv_recycler is bound as a field only, while tv_back is bound
 * and given a listener that passes the clicked view to onViewClicked. tvBackView keeps that view
 * so unbind can remove the listener; unbind runs once and fails on repeat.
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

/**
 * Binds the views of YuEActivity and sends clicks on tv_back to onViewClicked. unbind may run only
 * once.
 */
public class YuEActivity_ViewBinding implements Unbinder {
  private YuEActivity target;

  private View tvBackView;

  @UiThread
  public YuEActivity_ViewBinding(YuEActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuEActivity_ViewBinding(final YuEActivity target, View source) {
    this.target = target;

    View view;
    // Binding rv_recycler first means a missing list fails construction before tv_back gets a
    // listener.
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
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
    YuEActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recycler = null;
    target.tv_back = null;

    // The saved view is used because target.tv_back was just set to null.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
