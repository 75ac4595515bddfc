/*
 * Connects AddressAddActivity to its layout. Three EditText fields, et_name, et_phone and
 * et_address, are bound for reading. ib_back, tv_xiaoqu and tv_save are bound with listeners that
 * all call the same onViewClicked, so the activity must branch on the clicked view's id. Each
 * listener-bearing view is also kept in a private field so unbind can still reach it after the
 * activity's fields are cleared. Any missing id stops construction with an exception.
 */
package com.garverex.xsdgj.view.tab2.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

/**
 * Binds the views of AddressAddActivity and sends clicks on tv_xiaoqu, tv_save, ib_back to
 * onViewClicked. unbind may run only once.
 */
public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  private View tvXiaoquView;

  private View tvSaveView;

  private View ibBackView;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // ib_back is bound first here, though it is declared last among the saved views; the order of
    // lookups only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description strings only feed the exception message raised when a required id is missing
    // from the source tree.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaoqu, "field 'tv_xiaoqu' and method 'onViewClicked'");
    target.tv_xiaoqu = Utils.castView(view, R.id.tv_xiaoqu, "field 'tv_xiaoqu'", TextView.class);
    tvXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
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
    // Reading target into a local and then nulling the field makes a second unbind throw instead
    // of touching the views twice.
    AddressAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_back = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_address = null;
    target.tv_xiaoqu = null;
    target.tv_save = null;

    // The saved views are used here, not the activity fields, because those fields were just set
    // to null.
    tvXiaoquView.setOnClickListener(null);
    tvXiaoquView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
