/*
 * Finds tv_back, rv_recycler and tv_phone inside a source view, stores them in JiaZhengActivity
 * and attaches debouncing listeners to the two text views. The constructor must run before the
 * activity uses those fields.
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

/**
 * Binds the views of JiaZhengActivity and sends clicks on tv_back, tv_phone to onViewClicked.
 * unbind may run only once.
 */
public class JiaZhengActivity_ViewBinding implements Unbinder {
  private JiaZhengActivity target;

  /**
   * The binding keeps its own copies of the clickable views, since unbind clears the activity's
   * fields before detaching listeners.
   */
  private View tvBackView;

  private View tvPhoneView;

  @UiThread
  public JiaZhengActivity_ViewBinding(JiaZhengActivity target) {
    // The search root defaults to the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaZhengActivity_ViewBinding(final JiaZhengActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, fails here with the field named in the
    // error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is bound between the two clickable views and gets no listener.
    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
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
    JiaZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on target is null, so a repeated unbind is caught by the check.
    this.target = null;

    target.tv_back = null;
    target.rv_recycler = null;
    target.tv_phone = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
