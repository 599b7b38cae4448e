package com.valtavo.tikvpn.di;

import android.content.Context;

import com.valtavo.tikvpn.database.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppDataBase. Each get builds a new database from the application Context;
 * the component's @Singleton scope is what keeps one instance.
 */
public final class DatabaseModule_ProvideAppDataBaseFactory implements Factory<AppDataBase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideAppDataBase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDataBaseFactory(contextProvider);
  }

  public static AppDataBase provideAppDataBase(Context context) {
    // A null result from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDataBase(context));
  }
}
