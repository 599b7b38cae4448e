/*
 * Turns the bound Application into a BaseApp by routing each request through
 * DatabaseModule.provideBaseApp, creating no state of its own.
 */
package com.valtavo.tikvpn.di;

import android.app.Application;

import com.valtavo.tikvpn.BaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for BaseApp. Each get asks the application provider for the Application and hands
 * it to DatabaseModule.provideBaseApp.
 */
public final class DatabaseModule_ProvideBaseAppFactory implements Factory<BaseApp> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideBaseAppFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseApp get() {
    return provideBaseApp(applicationProvider.get());
  }

  public static DatabaseModule_ProvideBaseAppFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideBaseAppFactory(applicationProvider);
  }

  /**
   * Throws ClassCastException from provideBaseApp if the application is not a BaseApp;
   * checkNotNullFromProvides throws NullPointerException if the provider yields null.
   */
  public static BaseApp provideBaseApp(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBaseApp(application));
  }
}
