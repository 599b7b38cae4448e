/*
 * Declares one method that takes a SelectServerActivity and injects its dependencies.
 */
package com.valtavo.tikvpn.ui.activities;

public interface SelectServerActivity_GeneratedInjector {
  void injectSelectServerActivity(SelectServerActivity selectServerActivity);
}
