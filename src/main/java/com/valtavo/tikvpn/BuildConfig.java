package com.valtavo.tikvpn;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ss.vpn.proxy.secure";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 40;

  public static final String VERSION_NAME = "40.1";
}
