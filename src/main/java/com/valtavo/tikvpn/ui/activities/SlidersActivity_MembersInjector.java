/*
 * Injects a PreferencesManager into SlidersActivity. injectMembers fetches a value from the
 * provider on every call and passes it to the static setter, which can also be called directly
 * with an existing manager.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlidersActivity_MembersInjector implements MembersInjector<SlidersActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SlidersActivity_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SlidersActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SlidersActivity_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SlidersActivity instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(SlidersActivity instance,
      PreferencesManager preferencesManager) {
    // A direct field write with no null check; the field must be accessible from this package.
    instance.preferencesManager = preferencesManager;
  }
}
