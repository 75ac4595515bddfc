/*
 * Builds the presenters for the screens under view.tab2 and sets them into those screens' fields.
 * Each presenter takes one dependency, which comes from an AppComponent handed to the nested
 * Builder. A caller gets a Builder, gives it a non-null AppComponent, calls build, and then calls
 * the inject overload that matches the screen's class. That overload hands off to a private inject
 * helper, which calls the matching get...Presenter factory and a MembersInjector setter for each
 * field. Nothing is cached: every factory call constructs a new presenter, so no two injections
 * ever share a presenter object.
 */
package com.garverex.xsdgj.component;

import com.garverex.xsdgj.view.presenter.AddressAddPresenter;
import com.garverex.xsdgj.view.presenter.AddressPresenter;
import com.garverex.xsdgj.view.presenter.AliPayPresenter;
import com.garverex.xsdgj.view.presenter.BaoXiuPresenter;
import com.garverex.xsdgj.view.presenter.FaBuPresenter;
import com.garverex.xsdgj.view.presenter.HeadPresenter;
import com.garverex.xsdgj.view.presenter.JiaZhengPayPresenter;
import com.garverex.xsdgj.view.presenter.PaoTuiPresenter;
import com.garverex.xsdgj.view.presenter.PerCenterPresenter;
import com.garverex.xsdgj.view.presenter.PingJiaPresenter;
import com.garverex.xsdgj.view.presenter.QianBaoPresenter;
import com.garverex.xsdgj.view.presenter.QueRenPresenter;
import com.garverex.xsdgj.view.presenter.Tab2JiaZhengPresenter;
import com.garverex.xsdgj.view.presenter.TiXianPresenter;
import com.garverex.xsdgj.view.presenter.TianXianListPresenter;
import com.garverex.xsdgj.view.presenter.VipPresenter;
import com.garverex.xsdgj.view.presenter.YuEPresenter;
import com.garverex.xsdgj.view.presenter.YuYuePresenter;
import com.garverex.xsdgj.view.tab2.BaoXiuActivity;
import com.garverex.xsdgj.view.tab2.BaoXiuActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.FaBuActivity;
import com.garverex.xsdgj.view.tab2.FaBuActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.JiaZhengActivity;
import com.garverex.xsdgj.view.tab2.JiaZhengActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.JiaZhengPayActivity;
import com.garverex.xsdgj.view.tab2.JiaZhengPayActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.PaoTuiActivity;
import com.garverex.xsdgj.view.tab2.PaoTuiActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.PingJiaActivity;
import com.garverex.xsdgj.view.tab2.PingJiaActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.Tab2Fragment;
import com.garverex.xsdgj.view.tab2.Tab2Fragment_MembersInjector;
import com.garverex.xsdgj.view.tab2.VipActivity;
import com.garverex.xsdgj.view.tab2.VipActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.VipDialogActivity;
import com.garverex.xsdgj.view.tab2.YuYueActivity;
import com.garverex.xsdgj.view.tab2.YuYueActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.address.AddressActivity;
import com.garverex.xsdgj.view.tab2.address.AddressActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.address.AddressAddActivity;
import com.garverex.xsdgj.view.tab2.address.AddressAddActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity;
import com.garverex.xsdgj.view.tab2.address.AddressSelectActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.address.SelectXiaoQuActivity;
import com.garverex.xsdgj.view.tab2.address.SelectXiaoQuActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.qianbao.QianBaoActivity;
import com.garverex.xsdgj.view.tab2.qianbao.QianBaoActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.qianbao.TiXianActivity;
import com.garverex.xsdgj.view.tab2.qianbao.TiXianActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.qianbao.TiXianListActivity;
import com.garverex.xsdgj.view.tab2.qianbao.TiXianListActivity_MembersInjector;
import com.garverex.xsdgj.view.tab2.qianbao.YuEActivity;
import com.garverex.xsdgj.view.tab2.qianbao.YuEActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTab2Component implements Tab2Component {
  /**
   * Assigned once in initialize and read by every presenter factory. Builder.build has already
   * checked that it is non-null before the constructor runs.
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * AppComponent.
   */
  private DaggerTab2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory follows the same pattern: it asks appComponent for the API object at call time
   * and passes it to a new presenter. If getApi returns null, checkNotNull throws a
   * NullPointerException with the message below, so the presenter never receives a null
   * dependency.
   */
  @SuppressWarnings("unchecked")
  private PerCenterPresenter getPerCenterPresenter() {
    return new PerCenterPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private HeadPresenter getHeadPresenter() {
    return new HeadPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both AddressActivity and AddressSelectActivity use this factory, but each injection calls it
   * again, so each screen gets its own AddressPresenter.
   */
  @SuppressWarnings("unchecked")
  private AddressPresenter getAddressPresenter() {
    return new AddressPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves AddressAddActivity and also SelectXiaoQuActivity, with a separate instance for each.
   */
  @SuppressWarnings("unchecked")
  private AddressAddPresenter getAddressAddPresenter() {
    return new AddressAddPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private PaoTuiPresenter getPaoTuiPresenter() {
    return new PaoTuiPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private BaoXiuPresenter getBaoXiuPresenter() {
    return new BaoXiuPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies the second presenter for BaoXiuActivity, YuYueActivity and JiaZhengActivity. Each of
   * those three gets a separate instance.
   */
  @SuppressWarnings("unchecked")
  private QueRenPresenter getQueRenPresenter() {
    return new QueRenPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private FaBuPresenter getFaBuPresenter() {
    return new FaBuPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private YuYuePresenter getYuYuePresenter() {
    return new YuYuePresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private PingJiaPresenter getPingJiaPresenter() {
    return new PingJiaPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private VipPresenter getVipPresenter() {
    return new VipPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Set next to the main presenter in both VipActivity and JiaZhengPayActivity, with a new object
   * for each.
   */
  @SuppressWarnings("unchecked")
  private AliPayPresenter getAliPayPresenter() {
    return new AliPayPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private QianBaoPresenter getQianBaoPresenter() {
    return new QianBaoPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private TiXianPresenter getTiXianPresenter() {
    return new TiXianPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private YuEPresenter getYuEPresenter() {
    return new YuEPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds TiXianListActivity. The presenter and activity names are spelled differently, so search
   * for both spellings when tracing that screen.
   */
  @SuppressWarnings("unchecked")
  private TianXianListPresenter getTianXianListPresenter() {
    return new TianXianListPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private Tab2JiaZhengPresenter getTab2JiaZhengPresenter() {
    return new Tab2JiaZhengPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private JiaZhengPayPresenter getJiaZhengPayPresenter() {
    return new JiaZhengPayPresenter(Preconditions.checkNotNull(
        appComponent.getApi(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The component's only state is copied here, once, from the constructor; nothing assigns
   * appComponent after that.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Each inject overload returns the same object it was given, after its fields are set, so
   * callers can chain on the result. The overload is chosen by the argument's static type.
   */
  @Override
  public Tab2Fragment inject(Tab2Fragment activity) {
    return injectTab2Fragment(activity);
  }

  @Override
  public AddressActivity inject(AddressActivity activity) {
    return injectAddressActivity(activity);
  }

  @Override
  public AddressSelectActivity inject(AddressSelectActivity activity) {
    return injectAddressSelectActivity(activity);
  }

  @Override
  public AddressAddActivity inject(AddressAddActivity activity) {
    return injectAddressAddActivity(activity);
  }

  @Override
  public PaoTuiActivity inject(PaoTuiActivity activity) {
    return injectPaoTuiActivity(activity);
  }

  @Override
  public BaoXiuActivity inject(BaoXiuActivity activity) {
    return injectBaoXiuActivity(activity);
  }

  @Override
  public FaBuActivity inject(FaBuActivity activity) {
    return injectFaBuActivity(activity);
  }

  @Override
  public YuYueActivity inject(YuYueActivity activity) {
    return injectYuYueActivity(activity);
  }

  @Override
  public PingJiaActivity inject(PingJiaActivity activity) {
    return injectPingJiaActivity(activity);
  }

  /**
   * No factory is called here: the object comes back exactly as it was passed, and none of its
   * fields are set.
   */
  @Override
  public VipDialogActivity inject(VipDialogActivity activity) {
    return activity;
  }

  @Override
  public VipActivity inject(VipActivity activity) {
    return injectVipActivity(activity);
  }

  @Override
  public QianBaoActivity inject(QianBaoActivity activity) {
    return injectQianBaoActivity(activity);
  }

  @Override
  public TiXianActivity inject(TiXianActivity activity) {
    return injectTiXianActivity(activity);
  }

  @Override
  public YuEActivity inject(YuEActivity activity) {
    return injectYuEActivity(activity);
  }

  @Override
  public TiXianListActivity inject(TiXianListActivity activity) {
    return injectTiXianListActivity(activity);
  }

  @Override
  public SelectXiaoQuActivity inject(SelectXiaoQuActivity activity) {
    return injectSelectXiaoQuActivity(activity);
  }

  @Override
  public JiaZhengActivity inject(JiaZhengActivity activity) {
    return injectJiaZhengActivity(activity);
  }

  @Override
  public JiaZhengPayActivity inject(JiaZhengPayActivity activity) {
    return injectJiaZhengPayActivity(activity);
  }

  /**
   * Two different presenters go into the fragment, and each one is built from its own getApi call.
   */
  @SuppressWarnings("unchecked")
  private Tab2Fragment injectTab2Fragment(Tab2Fragment instance) {
    Tab2Fragment_MembersInjector.injectMPerCenterPresenter(instance, getPerCenterPresenter());
    Tab2Fragment_MembersInjector.injectMHeadPresenter(instance, getHeadPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AddressActivity injectAddressActivity(AddressActivity instance) {
    AddressActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  /**
   * Uses the same factory as injectAddressActivity but gets a fresh AddressPresenter, so state
   * held in one screen's presenter is not seen by the other.
   */
  @SuppressWarnings("unchecked")
  private AddressSelectActivity injectAddressSelectActivity(AddressSelectActivity instance) {
    AddressSelectActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private AddressAddActivity injectAddressAddActivity(AddressAddActivity instance) {
    AddressAddActivity_MembersInjector.injectMPresenter(instance, getAddressAddPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PaoTuiActivity injectPaoTuiActivity(PaoTuiActivity instance) {
    PaoTuiActivity_MembersInjector.injectMPresenter(instance, getPaoTuiPresenter());
    return instance;
  }

  /**
   * Both presenters are new objects. This QueRenPresenter is a different instance from the one
   * that a YuYueActivity or JiaZhengActivity receives.
   */
  @SuppressWarnings("unchecked")
  private BaoXiuActivity injectBaoXiuActivity(BaoXiuActivity instance) {
    BaoXiuActivity_MembersInjector.injectMPresenter(instance, getBaoXiuPresenter());
    BaoXiuActivity_MembersInjector.injectMQueRenPresenter(instance, getQueRenPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private FaBuActivity injectFaBuActivity(FaBuActivity instance) {
    FaBuActivity_MembersInjector.injectMPresenter(instance, getFaBuPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private YuYueActivity injectYuYueActivity(YuYueActivity instance) {
    YuYueActivity_MembersInjector.injectMPresenter(instance, getYuYuePresenter());
    YuYueActivity_MembersInjector.injectMQueRenPresenter(instance, getQueRenPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PingJiaActivity injectPingJiaActivity(PingJiaActivity instance) {
    PingJiaActivity_MembersInjector.injectMPresenter(instance, getPingJiaPresenter());
    return instance;
  }

  /**
   * VipActivity needs two presenters, and each is constructed separately from appComponent.
   */
  @SuppressWarnings("unchecked")
  private VipActivity injectVipActivity(VipActivity instance) {
    VipActivity_MembersInjector.injectMPresenter(instance, getVipPresenter());
    VipActivity_MembersInjector.injectMAliPayPresenter(instance, getAliPayPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private QianBaoActivity injectQianBaoActivity(QianBaoActivity instance) {
    QianBaoActivity_MembersInjector.injectMPresenter(instance, getQianBaoPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private TiXianActivity injectTiXianActivity(TiXianActivity instance) {
    TiXianActivity_MembersInjector.injectMPresenter(instance, getTiXianPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private YuEActivity injectYuEActivity(YuEActivity instance) {
    YuEActivity_MembersInjector.injectMPresenter(instance, getYuEPresenter());
    return instance;
  }

  /**
   * The screen receives a TianXianListPresenter; see its factory above for the differing spelling.
   */
  @SuppressWarnings("unchecked")
  private TiXianListActivity injectTiXianListActivity(TiXianListActivity instance) {
    TiXianListActivity_MembersInjector.injectMPresenter(instance, getTianXianListPresenter());
    return instance;
  }

  /**
   * Gets the same presenter type as AddressAddActivity, but as its own instance.
   */
  @SuppressWarnings("unchecked")
  private SelectXiaoQuActivity injectSelectXiaoQuActivity(SelectXiaoQuActivity instance) {
    SelectXiaoQuActivity_MembersInjector.injectMPresenter(instance, getAddressAddPresenter());
    return instance;
  }

  /**
   * JiaZhengActivity gets a Tab2JiaZhengPresenter as its main presenter and a new QueRenPresenter
   * as its second one.
   */
  @SuppressWarnings("unchecked")
  private JiaZhengActivity injectJiaZhengActivity(JiaZhengActivity instance) {
    JiaZhengActivity_MembersInjector.injectMPresenter(instance, getTab2JiaZhengPresenter());
    JiaZhengActivity_MembersInjector.injectMQueRenPresenter(instance, getQueRenPresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private JiaZhengPayActivity injectJiaZhengPayActivity(JiaZhengPayActivity instance) {
    JiaZhengPayActivity_MembersInjector.injectMPresenter(instance, getJiaZhengPayPresenter());
    JiaZhengPayActivity_MembersInjector.injectMAliPayPresenter(instance, getAliPayPresenter());
    return instance;
  }

  /**
   * Holds the one required dependency. build may be called more than once, and each call returns a
   * new component that reads the same AppComponent.
   */
  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Reached only through DaggerTab2Component.builder().
     */
    private Builder() {
    }

    /**
     * Throws IllegalStateException, naming AppComponent, if appComponent was never set. That way a
     * missing dependency shows up here and not as a NullPointerException in the first presenter
     * factory.
     */
    public Tab2Component build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTab2Component(this);
    }

    /**
     * A null argument fails at once with a NullPointerException from checkNotNull. A later call
     * replaces the earlier value, and the method returns this so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
