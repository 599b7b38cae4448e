/*
 * Declares one method that takes a BaseActivity and injects its dependencies.
 */
package com.valtavo.tikvpn.ui.activities;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
