/*
 * Sets up field injection for ConnectionReportActivity. The constructor registers a context
 * listener whose callback runs inject. inject casts this object to ConnectionReportActivity, gets
 * its component and calls injectConnectionReportActivity only once.
 */
package com.valtavo.tikvpn.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConnectionReportActivity extends BaseActivity {

  /**
   * Makes inject do nothing after the first call, whichever caller triggers it.
   */
  private boolean injected = false;

  Hilt_ConnectionReportActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Register the OnContextAvailableListener to inject the Activity at the right time
    this.addOnContextAvailableListener(
        new OnContextAvailableListener(){
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during injection also skips.
      injected = true;
      ((ConnectionReportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ConnectionReportActivity>unsafeCast(this)).generatedComponent()).injectConnectionReportActivity(UnsafeCasts.<ConnectionReportActivity>unsafeCast(this));
    }
  }
}
