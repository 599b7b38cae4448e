/*
 * Fills BaseActivity's preferencesManager and billingManagerV5 fields from two providers.
 * injectMembers fetches a value from each provider on every call and delegates to one static
 * setter per field. Those setters can also be called directly with objects that are already built.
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BillingManagerV5> billingManagerV5Provider;

  public BaseActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.billingManagerV5Provider = billingManagerV5Provider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    return new BaseActivity_MembersInjector(preferencesManagerProvider, billingManagerV5Provider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call fetches fresh values, so injecting the same activity twice replaces both fields
    // with whatever the providers return at that time.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectBillingManagerV5(instance, billingManagerV5Provider.get());
  }

  public static void injectPreferencesManager(BaseActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectBillingManagerV5(BaseActivity instance,
      BillingManagerV5 billingManagerV5) {
    // A plain field write: the activity keeps whatever object is passed, including null.
    instance.billingManagerV5 = billingManagerV5;
  }
}
