/*
 * Sets up field injection for EstablishConnectionActivity. The constructor registers a listener
 * that calls inject once a context is available. The unsafe casts expect this object to be an
 * EstablishConnectionActivity whose component implements
 * EstablishConnectionActivity_GeneratedInjector; otherwise they throw ClassCastException.
 */
package com.valtavo.tikvpn.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EstablishConnectionActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_EstablishConnectionActivity() {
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
    // Without this check, each context-available callback would inject again and overwrite fields
    // that are already set.
    if (!injected) {
      injected = true;
      ((EstablishConnectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<EstablishConnectionActivity>unsafeCast(this)).generatedComponent()).injectEstablishConnectionActivity(UnsafeCasts.<EstablishConnectionActivity>unsafeCast(this));
    }
  }
}
