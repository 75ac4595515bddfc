/*
 * Binds tv_back and rv_recycler into JiaZhengActivity1 and routes tv_back taps to onViewClicked;
 * unbind reverses both steps. The one-argument constructor looks the views up in the window's
 * decor view. findRequiredView throws when an id is absent from the layout, and its message names
 * the field.
 */
package com.garverex.xsdgj.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class JiaZhengActivity1_ViewBinding implements Unbinder {
  private JiaZhengActivity1 target;

  private View tvBackView;

  @UiThread
  public JiaZhengActivity1_ViewBinding(JiaZhengActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaZhengActivity1_ViewBinding(final JiaZhengActivity1 target, View source) {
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
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiaZhengActivity1 target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.rv_recycler = null;

    // The listener is removed through the kept tvBackView reference, since the target's field was
    // already nulled above.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
