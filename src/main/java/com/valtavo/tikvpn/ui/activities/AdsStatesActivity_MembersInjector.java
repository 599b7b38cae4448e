/*
 * Injects a PreferencesManager into AdsStatesActivity. injectMembers asks the provider for a value
 * on every call and hands it to the static setter, which writes the field directly.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsStatesActivity_MembersInjector implements MembersInjector<AdsStatesActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdsStatesActivity_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<AdsStatesActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdsStatesActivity_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(AdsStatesActivity instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  // Assigns the field without any check, so the activity's preferencesManager must be visible to
  // this package, and a null argument is stored as it is.
  public static void injectPreferencesManager(AdsStatesActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
