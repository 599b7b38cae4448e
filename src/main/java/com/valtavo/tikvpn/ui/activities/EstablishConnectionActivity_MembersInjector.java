/*
 * Populates an EstablishConnectionActivity's dependencies under Dagger's MembersInjector contract.
 * It keeps two distinct AppLovinManager providers: the first feeds the inherited field through
 * BaseActivity_MembersInjector, and the second fills this activity's own applovinManager field.
 * Providers are resolved only inside injectMembers, with the base-class fields set first and then
 * the two fields of this class.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.AdsManager;
import com.valtavo.tikvpn.managers.AppLovinManager;
import com.valtavo.tikvpn.managers.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EstablishConnectionActivity_MembersInjector implements MembersInjector<EstablishConnectionActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<AppLovinManager> appLovinManagerProvider;

  /**
   * This provider is separate from appLovinManagerProvider. Whether both fields end up holding the
   * same object depends on how the bindings scope AppLovinManager.
   */
  private final Provider<AppLovinManager> applovinManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public EstablishConnectionActivity_MembersInjector(
      final Provider<PreferencesManager> preferencesManagerProvider,
      final Provider<AppLovinManager> appLovinManagerProvider,
      final Provider<AppLovinManager> applovinManagerProvider,
      final Provider<AdsManager> adsManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.appLovinManagerProvider = appLovinManagerProvider;
    this.applovinManagerProvider = applovinManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<EstablishConnectionActivity> create(
      final Provider<PreferencesManager> preferencesManagerProvider,
      final Provider<AppLovinManager> appLovinManagerProvider,
      final Provider<AppLovinManager> applovinManagerProvider,
      final Provider<AdsManager> adsManagerProvider) {
    return new EstablishConnectionActivity_MembersInjector(
            preferencesManagerProvider,
            appLovinManagerProvider,
            applovinManagerProvider,
            adsManagerProvider);
  }

  /**
   * get() is called on each provider in turn, so the two AppLovinManager lookups are independent
   * calls. The order sets the inherited fields before this class's own.
   */
  @Override
  public void injectMembers(final EstablishConnectionActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesManager(instance,
        this.preferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLovinManager(instance, this.appLovinManagerProvider.get());
    injectApplovinManager(instance, this.applovinManagerProvider.get());
    injectAdsManager(instance, this.adsManagerProvider.get());
  }

  /**
   * Assigns the subclass field, not the one that BaseActivity_MembersInjector sets. The field must
   * be visible from this package.
   */
  public static void injectApplovinManager(final EstablishConnectionActivity instance,
      final AppLovinManager applovinManager) {
    instance.applovinManager = applovinManager;
  }

  public static void injectAdsManager(final EstablishConnectionActivity instance,
      final AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
