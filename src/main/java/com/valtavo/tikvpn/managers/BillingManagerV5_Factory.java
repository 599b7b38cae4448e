/*
 * Builds BillingManagerV5 instances and fills their PreferencesManager field through
 * BillingManagerV5_MembersInjector.
 */
package com.valtavo.tikvpn.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One shared factory per component; every get still returns a new BillingManagerV5.
 */
public final class BillingManagerV5_Factory implements Factory<BillingManagerV5> {
  /**
   * Queried on each get, so each new manager receives whatever this provider returns at that
   * moment.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public BillingManagerV5_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public BillingManagerV5 get() {
    // The object is made with the no-argument constructor first, so preferencesManager is still
    // unset while that constructor runs and is assigned only on the next line.
    BillingManagerV5 instance = newInstance();
    BillingManagerV5_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    return instance;
  }

  public static BillingManagerV5_Factory create(Provider<PreferencesManager> preferencesManagerProvider) {
    return new BillingManagerV5_Factory(preferencesManagerProvider);
  }

  public static BillingManagerV5 newInstance() {
    return new BillingManagerV5();
  }
}
