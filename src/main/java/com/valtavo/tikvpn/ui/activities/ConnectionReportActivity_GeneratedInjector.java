/*
 * Target of the cast made by Hilt_ConnectionReportActivity, whose inject calls this method.
 */
package com.valtavo.tikvpn.ui.activities;

public interface ConnectionReportActivity_GeneratedInjector {
  void injectConnectionReportActivity(ConnectionReportActivity connectionReportActivity);
}
