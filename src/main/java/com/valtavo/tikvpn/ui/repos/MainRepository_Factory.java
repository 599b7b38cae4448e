/*
 * Builds a MainRepository through its no-argument constructor, then sets its serversDao and
 * preferenceManager fields by reusing the static setters of MainRepository_MembersInjector. Each
 * get call creates a new repository and pulls values from both providers, so this class keeps no
 * instance of its own.
 */
package com.valtavo.tikvpn.ui.repos;

import com.valtavo.tikvpn.database.ServerDao;
import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<ServerDao> serversDaoProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public MainRepository_Factory(Provider<ServerDao> serversDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.serversDaoProvider = serversDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MainRepository get() {
    // The repository is constructed before its fields are set, so its constructor cannot use
    // serversDao or preferenceManager.
    MainRepository instance = newInstance();
    MainRepository_MembersInjector.injectServersDao(instance, serversDaoProvider.get());
    MainRepository_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static MainRepository_Factory create(Provider<ServerDao> serversDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new MainRepository_Factory(serversDaoProvider, preferenceManagerProvider);
  }

  public static MainRepository newInstance() {
    return new MainRepository();
  }
}
