/*
 * Declares one method that takes an AdsStatesActivity and injects its dependencies.
 */
package com.valtavo.tikvpn.ui.activities;

public interface AdsStatesActivity_GeneratedInjector {
  void injectAdsStatesActivity(AdsStatesActivity adsStatesActivity);
}
