package com.ss.android.account.group_onekey;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.android.account.group_onekey";
  public static final String VERSION_NAME = "1.0";
}
