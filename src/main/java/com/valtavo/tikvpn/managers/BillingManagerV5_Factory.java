package com.valtavo.tikvpn.managers;

import dagger.internal.Factory;

/**
 * One shared factory with no state; every get still returns a new BillingManagerV5.
 */
public final class BillingManagerV5_Factory implements Factory<BillingManagerV5> {
  @Override
  public BillingManagerV5 get() {
    return newInstance();
  }

  public static BillingManagerV5_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingManagerV5 newInstance() {
    return new BillingManagerV5();
  }

  /**
   * Holder class delays building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final BillingManagerV5_Factory INSTANCE = new BillingManagerV5_Factory();
  }
}
