/*
 * Registers MainViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the instance into a map keyed by that string, and KeyModule adds the same
 * string to the key set, so both modules use identical keys.
 */
package com.valtavo.tikvpn.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valtavo.tikvpn.ui.viewmodels.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.valtavo.tikvpn.ui.viewmodels.MainViewModel";
    }
  }
}
