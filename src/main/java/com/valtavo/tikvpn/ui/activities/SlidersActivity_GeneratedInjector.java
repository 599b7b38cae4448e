/*
 * Declares one method that takes a SlidersActivity and injects its dependencies.
 */
package com.valtavo.tikvpn.ui.activities;

public interface SlidersActivity_GeneratedInjector {
  void injectSlidersActivity(SlidersActivity slidersActivity);
}
