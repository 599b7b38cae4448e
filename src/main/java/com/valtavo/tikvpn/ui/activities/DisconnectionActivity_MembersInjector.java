/*
 * Sets the single AdsManager dependency on a DisconnectionActivity under Dagger's MembersInjector
 * contract, resolving the stored provider only when injectMembers runs and then assigning the
 * field directly.
 */
package com.valtavo.tikvpn.ui.activities;

import com.valtavo.tikvpn.managers.AdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisconnectionActivity_MembersInjector implements MembersInjector<DisconnectionActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  public DisconnectionActivity_MembersInjector(final Provider<AdsManager> adsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<DisconnectionActivity> create(
      final Provider<AdsManager> adsManagerProvider) {
    return new DisconnectionActivity_MembersInjector(adsManagerProvider);
  }

  @Override
  public void injectMembers(final DisconnectionActivity instance) {
    injectAdsManager(instance, this.adsManagerProvider.get());
  }

  /**
   * A null instance throws NullPointerException, and a null adsManager is simply stored. The
   * direct write needs the field to be reachable from this package.
   */
  public static void injectAdsManager(final DisconnectionActivity instance,
      final AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
