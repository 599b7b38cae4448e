/*
 * Declares one method that takes a PremiumActivity and injects its dependencies.
 */
package com.valtavo.tikvpn.ui.activities;

public interface PremiumActivity_GeneratedInjector {
  void injectPremiumActivity(PremiumActivity premiumActivity);
}
