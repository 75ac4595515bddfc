/*
 * Binds two RecyclerViews and a TextView of Tab1Fragment from a root view the caller passes in. No
 * click handling is wired, so unbind only clears the three fields.
 */
package com.garverex.xsdgj.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class Tab1Fragment_ViewBinding implements Unbinder {
  private Tab1Fragment target;

  /**
   * There is no window-based constructor here, so source must be the view that holds these ids.
   */
  @UiThread
  public Tab1Fragment_ViewBinding(Tab1Fragment target, View source) {
    this.target = target;

    target.rv_recycler = Utils.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rv_recycler'", RecyclerView.class);
    target.rv_recycler1 = Utils.findRequiredViewAsType(source, R.id.rv_recycler1, "field 'rv_recycler1'", RecyclerView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.rv_recycler = null;
    target.rv_recycler1 = null;
    target.tv_address = null;
  }
}
