/*
 * Butter Knife binding for PingJiaActivity. The constructor finds the rating bar, the description
 * field and the OK text view in the given root view, stores them in the activity's fields and
 * sends clicks on the OK view to onViewClicked; unbind clears all of this. Required lookups throw
 * when an id is missing or has the wrong view type, so the layout must contain all three views.
 */
package com.garverex.xsdgj.view.tab2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.garverex.xsdgj.R;

public class PingJiaActivity_ViewBinding implements Unbinder {
  private PingJiaActivity target;

  private View tvOkView;

  @UiThread
  public PingJiaActivity_ViewBinding(PingJiaActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaActivity_ViewBinding(final PingJiaActivity target, View source) {
    this.target = target;

    target.rb_star = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rb_star'", SimpleRatingBar.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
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
    PingJiaActivity target = this.target;
    // A second unbind throws here because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_star = null;
    target.et_desc = null;
    target.tv_ok = null;

    // The listener is removed through the saved view because the tv_ok field was nulled just
    // above.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
