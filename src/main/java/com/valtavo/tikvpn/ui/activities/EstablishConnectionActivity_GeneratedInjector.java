/*
 * Target of the cast made by Hilt_EstablishConnectionActivity, whose inject calls this method.
 */
package com.valtavo.tikvpn.ui.activities;

public interface EstablishConnectionActivity_GeneratedInjector {
  void injectEstablishConnectionActivity(EstablishConnectionActivity establishConnectionActivity);
}
