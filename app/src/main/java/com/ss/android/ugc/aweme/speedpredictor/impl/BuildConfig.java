package com.ss.android.ugc.aweme.speedpredictor.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.android.ugc.aweme.speedpredictor.impl";
  public static final String VERSION_NAME = "1.0";
}
