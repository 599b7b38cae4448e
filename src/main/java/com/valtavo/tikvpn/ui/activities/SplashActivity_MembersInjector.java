/*
 * Fills the preferencesManager and billingManagerV5 fields of an already constructed
 * SplashActivity from two providers. injectMembers takes one value from each provider per call and
 * passes it to the matching static setter, preferences first and billing second. The static
 * setters can also be called on their own with values obtained elsewhere.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.BillingManagerV5;
import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BillingManagerV5> billingManagerV5Provider;

  public SplashActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.billingManagerV5Provider = billingManagerV5Provider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    return new SplashActivity_MembersInjector(preferencesManagerProvider, billingManagerV5Provider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a new manager
    // depends on how that provider is scoped.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectBillingManagerV5(instance, billingManagerV5Provider.get());
  }

  public static void injectPreferencesManager(SplashActivity instance,
      PreferencesManager preferencesManager) {
    // This is a plain field write with no null check, so a null argument leaves the field null.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectBillingManagerV5(SplashActivity instance,
      BillingManagerV5 billingManagerV5) {
    instance.billingManagerV5 = billingManagerV5;
  }
}
