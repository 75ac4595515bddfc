/*
 * Connects TiXianListActivity's fields to its views. It looks up tv_back and rv_recycler under the
 * source view, which by default is the window's decor view. Clicks on tv_back go through a
 * DebouncingOnClickListener to onViewClicked. unbind clears those fields and the listener, and a
 * second call throws IllegalStateException.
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

public class TiXianListActivity_ViewBinding implements Unbinder {
  private TiXianListActivity target;

  private View tvBackView;

  @UiThread
  public TiXianListActivity_ViewBinding(TiXianListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianListActivity_ViewBinding(final TiXianListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if R.id.tv_back is not in the layout, and the message string names
    // the field and method affected.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    // The view is kept so that unbind can remove its click listener after the activity's field has
    // been set to null.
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
    TiXianListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the exception above.
    this.target = null;

    target.tv_back = null;
    target.rv_recycler = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
