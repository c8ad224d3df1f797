package com.ss.android.cert.manager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.android.cert.manager";
  public static final String VERSION_NAME = "4.6.5-alpha.8-test-SNAPSHOT";
}
