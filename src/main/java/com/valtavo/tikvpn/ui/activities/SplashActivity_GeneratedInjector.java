/*
 * Declares one method that takes a SplashActivity and injects its dependencies.
 */
package com.valtavo.tikvpn.ui.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
