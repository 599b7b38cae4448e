/*
 * Declares one method that takes a MainActivity and injects its dependencies.
 */
package com.valtavo.tikvpn.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
