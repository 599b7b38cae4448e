/*
 * Fills a MainActivity's dependencies under Dagger's MembersInjector contract, adding a
 * BillingManagerV5 to the set the other activity injectors handle. Providers are stored by the
 * constructor or the static create factory and resolved only when injectMembers runs. The
 * preferences and AppLovin managers go to the inherited fields through
 * BaseActivity_MembersInjector, and then the billing and ads managers are written onto
 * MainActivity's own fields.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.AdsManager;
import com.valtavo.tikvpn.managers.AppLovinManager;
import com.valtavo.tikvpn.managers.BillingManagerV5;
import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AppLovinManager> appLovinManagerProvider;

  private final Provider<BillingManagerV5> billingManagerV5Provider;

  private final Provider<AdsManager> adsManagerProvider;

  public MainActivity_MembersInjector(final Provider<PreferencesManager> preferencesManagerProvider,
      final Provider<AppLovinManager> appLovinManagerProvider,
      final Provider<BillingManagerV5> billingManagerV5Provider,
      final Provider<AdsManager> adsManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.appLovinManagerProvider = appLovinManagerProvider;
    this.billingManagerV5Provider = billingManagerV5Provider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * Equivalent to the constructor. Returning the interface type lets callers hold the injector
   * without naming this class.
   */
  public static MembersInjector<MainActivity> create(
      final Provider<PreferencesManager> preferencesManagerProvider,
      final Provider<AppLovinManager> appLovinManagerProvider,
      final Provider<BillingManagerV5> billingManagerV5Provider,
      final Provider<AdsManager> adsManagerProvider) {
    return new MainActivity_MembersInjector(
            preferencesManagerProvider,
            appLovinManagerProvider,
            billingManagerV5Provider,
            adsManagerProvider);
  }

  /**
   * Each injection makes four provider lookups, with inherited fields before this class's own. A
   * provider that throws leaves the earlier fields already set and the later ones untouched.
   */
  @Override
  public void injectMembers(final MainActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesManager(instance,
        this.preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLovinManager(instance, this.appLovinManagerProvider.get());
    injectBillingManagerV5(instance, this.billingManagerV5Provider.get());
    injectAdsManager(instance, this.adsManagerProvider.get());
  }

  /**
   * Writes the field directly, so billingManagerV5 must be accessible from this package.
   */
  public static void injectBillingManagerV5(final MainActivity instance,
      final BillingManagerV5 billingManagerV5) {
    instance.billingManagerV5 = billingManagerV5;
  }

  public static void injectAdsManager(final MainActivity instance, final AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
