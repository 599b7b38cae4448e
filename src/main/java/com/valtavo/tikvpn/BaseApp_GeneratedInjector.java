/*
 * Contract for injecting dependencies into a BaseApp instance; SingletonC implements it.
 */
package com.valtavo.tikvpn;

public interface BaseApp_GeneratedInjector {
  void injectBaseApp(BaseApp baseApp);
}
