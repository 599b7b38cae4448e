/*
 * Fills BaseApp's preferenceManager and mainRepository fields from two providers: injectMembers
 * pulls one instance from each provider and hands it to the matching static setter, which writes
 * the field directly.
 */
package com.valtavo.tikvpn;

import com.valtavo.tikvpn.managers.PreferencesManager;
import com.valtavo.tikvpn.ui.repos.MainRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  public BaseApp_MembersInjector(Provider<PreferencesManager> preferenceManagerProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  public static MembersInjector<BaseApp> create(Provider<PreferencesManager> preferenceManagerProvider,
      Provider<MainRepository> mainRepositoryProvider) {
    return new BaseApp_MembersInjector(preferenceManagerProvider, mainRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    // Fields are set in this order, preference manager first; each call asks its provider anew, so
    // the provider's scoping decides whether the instance is shared.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectMainRepository(instance, mainRepositoryProvider.get());
  }

  /**
   * Static so code already holding a PreferencesManager can set the field without a provider; the
   * direct write requires the field to be accessible from this package.
   */
  public static void injectPreferenceManager(BaseApp instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectMainRepository(BaseApp instance, MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }
}
