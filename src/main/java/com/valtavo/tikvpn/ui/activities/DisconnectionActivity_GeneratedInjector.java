/*
 * Target of the cast made by Hilt_DisconnectionActivity, whose inject calls this method.
 */
package com.valtavo.tikvpn.ui.activities;

public interface DisconnectionActivity_GeneratedInjector {
  void injectDisconnectionActivity(DisconnectionActivity disconnectionActivity);
}
