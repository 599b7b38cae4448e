/*
 * Supplies a Context for injection. Each get takes the BaseApp from its provider and passes it to
 * AppModule's providesContext. The static helper wraps that call in checkNotNullFromProvides,
 * which throws if the module returns null instead of a Context.
 */
package com.valtavo.tikvpn.di;

import android.content.Context;

import com.valtavo.tikvpn.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final Provider<BaseApp> applicationProvider;

  public AppModule_ProvidesContextFactory(Provider<BaseApp> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(applicationProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(Provider<BaseApp> applicationProvider) {
    return new AppModule_ProvidesContextFactory(applicationProvider);
  }

  public static Context providesContext(BaseApp application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesContext(application));
  }
}
