/*
 * Implements Tab1Component by building presenters from the Api of a supplied AppComponent and
 * handing them to the tab-one screens. Callers must call builder(), then appComponent(...), then
 * build(). The build step fails if no AppComponent was given. Each inject call creates new
 * presenters through the private factory methods and passes them to the matching MembersInjector,
 * then returns the same object it received. Three activities have nothing to inject and are
 * returned untouched.
 */
package com.garverex.xsdgj.component;

import com.garverex.xsdgj.view.presenter.AddBaoXiuPresenter;
import com.garverex.xsdgj.view.presenter.AddJiaZhengPresenter;
import com.garverex.xsdgj.view.presenter.AddPaoTuiPresenter;
import com.garverex.xsdgj.view.presenter.AliPayPresenter;
import com.garverex.xsdgj.view.presenter.JiaZhengPresenter;
import com.garverex.xsdgj.view.presenter.PaoTuiPayPresenter;
import com.garverex.xsdgj.view.presenter.RenPresenter;
import com.garverex.xsdgj.view.presenter.Tab1Presenter;
import com.garverex.xsdgj.view.tab1.AddBaoXiuActivity;
import com.garverex.xsdgj.view.tab1.AddBaoXiuActivity_MembersInjector;
import com.garverex.xsdgj.view.tab1.AddJiaZhengActivity;
import com.garverex.xsdgj.view.tab1.AddJiaZhengActivity_MembersInjector;
import com.garverex.xsdgj.view.tab1.AddPaoTuiActivity;
import com.garverex.xsdgj.view.tab1.AddPaoTuiActivity_MembersInjector;
import com.garverex.xsdgj.view.tab1.JiaZhengActivity1;
import com.garverex.xsdgj.view.tab1.JiaZhengActivity1_MembersInjector;
import com.garverex.xsdgj.view.tab1.PaoTuiPayActivity;
import com.garverex.xsdgj.view.tab1.PaoTuiPayActivity_MembersInjector;
import com.garverex.xsdgj.view.tab1.RenActivity;
import com.garverex.xsdgj.view.tab1.RenActivity_MembersInjector;
import com.garverex.xsdgj.view.tab1.RenDialogActivity;
import com.garverex.xsdgj.view.tab1.RenSucDialogActivity;
import com.garverex.xsdgj.view.tab1.Tab1Fragment;
import com.garverex.xsdgj.view.tab1.Tab1Fragment_MembersInjector;
import com.garverex.xsdgj.view.tab1.WebViewActivity;

import dagger.internal.Preconditions;

public final class DaggerTab1Component implements Tab1Component {
    /**
     * Set once in initialize and never changed; it is the only source of the Api passed to every
     * presenter.
     */
    private AppComponent appComponent;

    /**
     * Private, so Builder.build is the only way in, and it has already ensured that appComponent
     * is not null.
     */
    private DaggerTab1Component(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No caching: each call builds a new presenter, so two injected screens never share one.
     * checkNotNull throws NullPointerException with the given message if getApi returns null.
     */
    private Tab1Presenter getTab1Presenter() {
        return new Tab1Presenter(Preconditions.checkNotNull(
                appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private AddBaoXiuPresenter getAddBaoXiuPresenter() {
        return new AddBaoXiuPresenter(Preconditions.checkNotNull(
                appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private AddJiaZhengPresenter getAddJiaZhengPresenter() {
        return new AddJiaZhengPresenter(Preconditions.checkNotNull(
                appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private AddPaoTuiPresenter getAddPaoTuiPresenter() {
        return new AddPaoTuiPresenter(Preconditions.checkNotNull(
                appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private JiaZhengPresenter getJiaZhengPresenter() {
        return new JiaZhengPresenter(Preconditions.checkNotNull(
                appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private RenPresenter getRenPresenter() {
        return new RenPresenter(Preconditions.checkNotNull(
                appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaoTuiPayPresenter getPaoTuiPayPresenter() {
        return new PaoTuiPayPresenter(Preconditions.checkNotNull(
                appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only when injecting PaoTuiPayActivity, alongside PaoTuiPayPresenter.
     */
    private AliPayPresenter getAliPayPresenter() {
        return new AliPayPresenter(Preconditions.checkNotNull(
                appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Copies only the reference; it does not call appComponent, so a faulty Api shows up at the
     * first inject, not at build.
     */
    private void initialize(final Builder builder) {
        this.appComponent = builder.appComponent;
    }

    /**
     * Each inject overload returns its argument after setting its presenter fields, so callers can
     * chain on the result.
     */
    @Override
    public Tab1Fragment inject(Tab1Fragment fragment) {
        return injectTab1Fragment(fragment);
    }

    @Override
    public AddBaoXiuActivity inject(AddBaoXiuActivity activity) {
        return injectAddBaoXiuActivity(activity);
    }

    @Override
    public AddJiaZhengActivity inject(AddJiaZhengActivity activity) {
        return injectAddJiaZhengActivity(activity);
    }

    @Override
    public AddPaoTuiActivity inject(AddPaoTuiActivity activity) {
        return injectAddPaoTuiActivity(activity);
    }

    @Override
    public JiaZhengActivity1 inject(JiaZhengActivity1 activity) {
        return injectJiaZhengActivity1(activity);
    }

    @Override
    public RenActivity inject(RenActivity activity) {
        return injectRenActivity(activity);
    }

    /**
     * RenDialogActivity, RenSucDialogActivity and WebViewActivity get nothing from this component,
     * so they are returned as they came.
     */
    @Override
    public RenDialogActivity inject(RenDialogActivity activity) {
        return activity;
    }

    @Override
    public RenSucDialogActivity inject(RenSucDialogActivity activity) {
        return activity;
    }

    @Override
    public WebViewActivity inject(WebViewActivity activity) {
        return activity;
    }

    @Override
    public PaoTuiPayActivity inject(PaoTuiPayActivity activity) {
        return injectPaoTuiPayActivity(activity);
    }

    /**
     * The presenter is created at the moment of injection, so calling inject twice on one fragment
     * replaces its presenter with a new one.
     */
    private Tab1Fragment injectTab1Fragment(Tab1Fragment instance) {
        Tab1Fragment_MembersInjector.injectMPresenter(instance, getTab1Presenter());
        return instance;
    }

    private AddBaoXiuActivity injectAddBaoXiuActivity(AddBaoXiuActivity instance) {
        AddBaoXiuActivity_MembersInjector.injectMPresenter(instance, getAddBaoXiuPresenter());
        return instance;
    }

    private AddJiaZhengActivity injectAddJiaZhengActivity(AddJiaZhengActivity instance) {
        AddJiaZhengActivity_MembersInjector.injectMPresenter(
                instance, getAddJiaZhengPresenter());
        return instance;
    }

    private AddPaoTuiActivity injectAddPaoTuiActivity(AddPaoTuiActivity instance) {
        AddPaoTuiActivity_MembersInjector.injectMPresenter(
                instance, getAddPaoTuiPresenter());
        return instance;
    }

    private JiaZhengActivity1 injectJiaZhengActivity1(JiaZhengActivity1 instance) {
        JiaZhengActivity1_MembersInjector.injectMPresenter(
                instance, getJiaZhengPresenter());
        return instance;
    }

    private RenActivity injectRenActivity(RenActivity instance) {
        RenActivity_MembersInjector.injectMPresenter(
                instance, getRenPresenter());
        return instance;
    }

    /**
     * This is the only target that gets two presenters, PaoTuiPayPresenter first and then
     * AliPayPresenter, each a separate new instance built from appComponent.getApi().
     */
    private PaoTuiPayActivity injectPaoTuiPayActivity(PaoTuiPayActivity instance) {
        PaoTuiPayActivity_MembersInjector.injectMPresenter(
                instance, getPaoTuiPayPresenter());
        PaoTuiPayActivity_MembersInjector.injectMAliPayPresenter(
                instance, getAliPayPresenter());
        return instance;
    }

    /**
     * Collects the single required dependency. If it is set more than once, the last value wins.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Tab1Component build() {
            // For example, builder().build() with no appComponent call throws
            // IllegalStateException with the message "com.garverex.xsdgj.component.AppComponent
            // must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTab1Component(this);
        }

        /**
         * A null argument fails here at once with NullPointerException, not later in build.
         * Returns this so that calls can be chained.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
