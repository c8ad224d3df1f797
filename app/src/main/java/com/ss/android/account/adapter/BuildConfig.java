package com.ss.android.account.adapter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.android.account.adapter";
  public static final String VERSION_NAME = "0.6.1-alpha.563";
}
