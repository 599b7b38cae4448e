/*
 * Fills the dependency fields of a ConnectionReportActivity under Dagger's MembersInjector
 * contract. The providers are held unresolved until injectMembers runs, and then each is asked for
 * its instance. The preferences and AppLovin managers go to the inherited fields through
 * BaseActivity_MembersInjector, and the ads manager is written straight onto this activity.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.AdsManager;
import com.valtavo.tikvpn.managers.AppLovinManager;
import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionReportActivity_MembersInjector implements MembersInjector<ConnectionReportActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AppLovinManager> appLovinManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public ConnectionReportActivity_MembersInjector(
      final Provider<PreferencesManager> preferencesManagerProvider,
      final Provider<AppLovinManager> appLovinManagerProvider,
      final Provider<AdsManager> adsManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.appLovinManagerProvider = appLovinManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<ConnectionReportActivity> create(
      final Provider<PreferencesManager> preferencesManagerProvider,
      final Provider<AppLovinManager> appLovinManagerProvider,
      final Provider<AdsManager> adsManagerProvider) {
    return new ConnectionReportActivity_MembersInjector(
            preferencesManagerProvider, appLovinManagerProvider, adsManagerProvider);
  }

  /**
   * Inherited fields are set before this class's own. get() is called again on every injection, so
   * each call receives whatever the binding supplies at that moment.
   */
  @Override
  public void injectMembers(final ConnectionReportActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesManager(instance,
        this.preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLovinManager(instance, this.appLovinManagerProvider.get());
    injectAdsManager(instance, this.adsManagerProvider.get());
  }

  /**
   * This is public and static, so it can run without an injector instance. It assigns the field
   * directly, so adsManager must stay accessible from this package.
   */
  public static void injectAdsManager(final ConnectionReportActivity instance,
      final AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
