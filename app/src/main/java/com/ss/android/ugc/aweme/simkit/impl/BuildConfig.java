package com.ss.android.ugc.aweme.simkit.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.android.ugc.aweme.simkit.impl";
  public static final String VERSION_NAME = "1.0";
}
