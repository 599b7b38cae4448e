/*
 * Fills PremiumActivity's preferenceManager and billingManager fields from two providers.
 * injectMembers pulls one value from each provider per call and passes it to a static setter per
 * field. Those setters write the fields directly, so the fields must be visible to this package.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.BillingManagerV5;
import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<BillingManagerV5> billingManagerProvider;

  public PremiumActivity_MembersInjector(Provider<PreferencesManager> preferenceManagerProvider,
      Provider<BillingManagerV5> billingManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<PremiumActivity> create(
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<BillingManagerV5> billingManagerProvider) {
    return new PremiumActivity_MembersInjector(preferenceManagerProvider, billingManagerProvider);
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    // The preference manager is set before the billing manager, and each call fetches new values
    // from both providers, so repeated injection overwrites both fields.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectPreferenceManager(PremiumActivity instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectBillingManager(PremiumActivity instance,
      BillingManagerV5 billingManager) {
    // Stores the argument as it is; a null billing manager is not rejected here.
    instance.billingManager = billingManager;
  }
}
