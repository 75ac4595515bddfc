/*
 * Connects QianBaoActivity to its layout. tv_back, tv_mingxi and tv_tixian are bound, and each
 * gets a listener that sends the clicked view to the shared onViewClicked. tv_money is bound as a
 * plain TextView field. The three saved views exist only so unbind can strip their listeners, and
 * unbind is valid once, after construction.
 */
package com.garverex.xsdgj.view.tab2.qianbao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garverex.xsdgj.R;

/**
 * Binds the views of QianBaoActivity and sends clicks on tv_back, tv_mingxi, tv_tixian to
 * onViewClicked. unbind may run only once.
 */
public class QianBaoActivity_ViewBinding implements Unbinder {
  private QianBaoActivity target;

  private View tvBackView;

  private View tvMingxiView;

  private View tvTixianView;

  @UiThread
  public QianBaoActivity_ViewBinding(QianBaoActivity target) {
    // Searches the whole window from its decor view, so every id below must be in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QianBaoActivity_ViewBinding(final QianBaoActivity target, View source) {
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
    // tv_money is the one view here with no click handling, hence no saved view and no listener
    // removal in unbind.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tv_mingxi' and method 'onViewClicked'");
    target.tv_mingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tv_mingxi'", TextView.class);
    tvMingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tv_tixian' and method 'onViewClicked'");
    target.tv_tixian = Utils.castView(view, R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    tvTixianView = view;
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
    QianBaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a repeated call fail at the check above.
    this.target = null;

    target.tv_back = null;
    target.tv_money = null;
    target.tv_mingxi = null;
    target.tv_tixian = null;

    // Removing each listener breaks the link from the view to the listener's captured activity
    // reference.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvMingxiView.setOnClickListener(null);
    tvMingxiView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
  }
}
