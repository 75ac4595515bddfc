/*
 * Assembles the component for the main screens; MainActivity, ShengJiActivity and Wel1Activity
 * each call builder().appComponent(...).build().inject(this) from setupActivityComponent, so every
 * such call builds a new component.
 */
package com.garverex.xsdgj.component;

import com.garverex.xsdgj.view.main.MainActivity;
import com.garverex.xsdgj.view.main.ShengJiActivity;
import com.garverex.xsdgj.view.main.Wel1Activity;
import com.garverex.xsdgj.view.main.WelActivity;

import dagger.internal.Preconditions;

/**
 * Dagger component for the main screens. None of them has injected members, so every inject call
 * returns the activity unchanged.
 */
public final class DaggerMainComponent implements MainComponent {
  private AppComponent appComponent;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the builder's AppComponent, which build has already checked is not null.
    this.appComponent = builder.appComponent;
  }

  @Override
  public ShengJiActivity inject(ShengJiActivity activity) {
    return activity;
  }

  @Override
  public MainActivity inject(MainActivity activity) {
    return activity;
  }

  @Override
  public WelActivity inject(WelActivity activity) {
    return activity;
  }

  @Override
  public Wel1Activity inject(Wel1Activity activity) {
    return activity;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when appComponent was never called, so that call must come
     * before build.
     */
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
