package com.valtavo.tikvpn.ui.repos;

import com.valtavo.tikvpn.database.ServerDao;
import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns serversDao and preferenceManager on a MainRepository that already exists.
 * MainRepository_Factory reuses the static inject methods below rather than this instance.
 */
public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  private final Provider<ServerDao> serversDaoProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public MainRepository_MembersInjector(Provider<ServerDao> serversDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.serversDaoProvider = serversDaoProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MainRepository> create(Provider<ServerDao> serversDaoProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new MainRepository_MembersInjector(serversDaoProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    injectServersDao(instance, serversDaoProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument leaves serversDao null.
   */
  public static void injectServersDao(MainRepository instance, ServerDao serversDao) {
    instance.serversDao = serversDao;
  }

  public static void injectPreferenceManager(MainRepository instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
