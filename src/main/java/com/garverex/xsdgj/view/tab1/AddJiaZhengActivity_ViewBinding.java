/*
 * Looks up the views of AddJiaZhengActivity by id inside a source view and stores them in the
 * activity's fields. Clicks on tv_back, tv_ok, tv_address and tv_address_add all go to the
 * activity's single onViewClicked. The constructor does all the binding at once. unbind then
 * clears the activity's fields and detaches the listeners, and after that the object is spent.
 */
package com.garverex.xsdgj.view.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

public class AddJiaZhengActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and that null is how a second unbind is detected.
   */
  private AddJiaZhengActivity target;

  /**
   * The view is kept here as well as in the activity so unbind can still reach it after nulling
   * the activity's field.
   */
  private View tvBackView;

  private View tvAddressView;

  private View tvAddressAddView;

  private View tvOkView;

  @UiThread
  public AddJiaZhengActivity_ViewBinding(AddJiaZhengActivity target) {
    // The search covers the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJiaZhengActivity_ViewBinding(final AddJiaZhengActivity target, View source) {
    this.target = target;

    View view;
    // This throws if source has no view with this id; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it. A click on any of the four views calls the same handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_add, "field 'tv_address_add' and method 'onViewClicked'");
    target.tv_address_add = Utils.castView(view, R.id.tv_address_add, "field 'tv_address_add'", TextView.class);
    tvAddressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_1, rv_2, rv_4, tv_price and et_desc have no click handling, so each is found and cast in
    // one call.
    target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
    target.rv_4 = Utils.findRequiredViewAsType(source, R.id.rv_4, "field 'rv_4'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddJiaZhengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so calling unbind again throws at the check above.
    this.target = null;

    target.tv_back = null;
    target.tv_ok = null;
    target.tv_address = null;
    target.tv_address_add = null;
    target.rv_1 = null;
    target.rv_2 = null;
    target.rv_4 = null;
    target.tv_price = null;
    target.et_desc = null;

    // Removing the listener breaks the view's hold on the activity that the listener captured.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvAddressAddView.setOnClickListener(null);
    tvAddressAddView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
