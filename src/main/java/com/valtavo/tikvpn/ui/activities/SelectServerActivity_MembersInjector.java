/*
 * Sets the AppLovinManager and AdsManager fields of a SelectServerActivity under Dagger's
 * MembersInjector contract. Unlike the other activity injectors here, it calls no
 * BaseActivity_MembersInjector method and injects no PreferencesManager. Both values are resolved
 * from their providers only when injectMembers runs.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.AdsManager;
import com.valtavo.tikvpn.managers.AppLovinManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectServerActivity_MembersInjector implements MembersInjector<SelectServerActivity> {
  private final Provider<AppLovinManager> appLovinManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public SelectServerActivity_MembersInjector(
      final Provider<AppLovinManager> appLovinManagerProvider,
      final Provider<AdsManager> adsManagerProvider) {
    this.appLovinManagerProvider = appLovinManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<SelectServerActivity> create(
      final Provider<AppLovinManager> appLovinManagerProvider,
      final Provider<AdsManager> adsManagerProvider) {
    return new SelectServerActivity_MembersInjector(appLovinManagerProvider, adsManagerProvider);
  }

  @Override
  public void injectMembers(final SelectServerActivity instance) {
    injectAppLovinManager(instance, this.appLovinManagerProvider.get());
    injectAdsManager(instance, this.adsManagerProvider.get());
  }

  /**
   * Assigns the appLovinManager field on the instance directly, so that field must be reachable
   * from this package. A null instance throws NullPointerException.
   */
  public static void injectAppLovinManager(final SelectServerActivity instance,
      final AppLovinManager appLovinManager) {
    instance.appLovinManager = appLovinManager;
  }

  public static void injectAdsManager(final SelectServerActivity instance,
      final AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
