/*
 * Supplies a ServerDao for injection: each get asks the provider for the AppDataBase and passes it
 * to DatabaseModule's provideUserDao. The static helper can be called without a factory instance,
 * and checkNotNullFromProvides turns a null return from the module into an exception.
 */
package com.valtavo.tikvpn.di;

import com.valtavo.tikvpn.database.AppDataBase;
import com.valtavo.tikvpn.database.ServerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<ServerDao> {
  private final Provider<AppDataBase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(Provider<AppDataBase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ServerDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      Provider<AppDataBase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  public static ServerDao provideUserDao(AppDataBase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
