/*
 * Ties VipActivity to its layout in one constructor pass: fourteen views are found by id in a
 * source view and stored in the activity's fields. tv_mopney, tv_desc, et_youhui and tv_moneyall
 * are fields only. The other ten are clickable, and each gets a debouncing listener that forwards
 * the clicked view to the same onViewClicked. unbind nulls all fourteen fields first and then
 * strips the ten listeners, using the binding's own view references.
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

import com.garverex.xsdgj.R;

/**
 * Binds the views of VipActivity and sends clicks on tv_back, tv_time_1, tv_time_3, tv_time_5,
 * tv_youhui, tv_yue, tv_ali, tv_wx, tv_phone, tv_pay to onViewClicked. unbind may run only once.
 */
public class VipActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound; it becomes null after the first unbind and stays null.
   */
  private VipActivity target;

  /**
   * There are ten view references, one per clickable view, so unbind can detach listeners after
   * the activity's fields are already null.
   */
  private View tvBackView;

  private View tvTime1View;

  private View tvTime3View;

  private View tvTime5View;

  private View tvYouhuiView;

  private View tvYueView;

  private View tvAliView;

  private View tvWxView;

  private View tvPhoneView;

  private View tvPayView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // With no explicit source, lookups start at the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, and castView throws if the view is not a
    // TextView; the string names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_mopney and tv_desc are display fields with no listener, bound in one call each.
    target.tv_mopney = Utils.findRequiredViewAsType(source, R.id.tv_mopney, "field 'tv_mopney'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // tv_time_1, tv_time_3 and tv_time_5 are wired alike, and onViewClicked tells which one was
    // clicked from the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_time_1, "field 'tv_time_1' and method 'onViewClicked'");
    target.tv_time_1 = Utils.castView(view, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
    tvTime1View = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable it
    // posted to the main thread has run, and that guard is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_3, "field 'tv_time_3' and method 'onViewClicked'");
    target.tv_time_3 = Utils.castView(view, R.id.tv_time_3, "field 'tv_time_3'", TextView.class);
    tvTime3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_5, "field 'tv_time_5' and method 'onViewClicked'");
    target.tv_time_5 = Utils.castView(view, R.id.tv_time_5, "field 'tv_time_5'", TextView.class);
    tvTime5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youhui, "field 'tv_youhui' and method 'onViewClicked'");
    target.tv_youhui = Utils.castView(view, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    tvYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_youhui is bound as an EditText right after tv_youhui and, like tv_moneyall, gets no
    // listener.
    target.et_youhui = Utils.findRequiredViewAsType(source, R.id.et_youhui, "field 'et_youhui'", EditText.class);
    target.tv_moneyall = Utils.findRequiredViewAsType(source, R.id.tv_moneyall, "field 'tv_moneyall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tv_yue' and method 'onViewClicked'");
    target.tv_yue = Utils.castView(view, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    tvYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali, "field 'tv_ali' and method 'onViewClicked'");
    target.tv_ali = Utils.castView(view, R.id.tv_ali, "field 'tv_ali'", TextView.class);
    tvAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onViewClicked'");
    target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_pay is the last of the ten clickable views to be bound.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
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
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeat unbind stops at the check above before touching any
    // view.
    this.target = null;

    // All fourteen activity fields are nulled here, including the four that never had a listener.
    target.tv_back = null;
    target.tv_mopney = null;
    target.tv_desc = null;
    target.tv_time_1 = null;
    target.tv_time_3 = null;
    target.tv_time_5 = null;
    target.tv_youhui = null;
    target.et_youhui = null;
    target.tv_moneyall = null;
    target.tv_yue = null;
    target.tv_ali = null;
    target.tv_wx = null;
    target.tv_phone = null;
    target.tv_pay = null;

    // Listeners are removed in the order they were attached, and each reference is dropped right
    // after its listener.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime3View.setOnClickListener(null);
    tvTime3View = null;
    tvTime5View.setOnClickListener(null);
    tvTime5View = null;
    tvYouhuiView.setOnClickListener(null);
    tvYouhuiView = null;
    tvYueView.setOnClickListener(null);
    tvYueView = null;
    tvAliView.setOnClickListener(null);
    tvAliView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
