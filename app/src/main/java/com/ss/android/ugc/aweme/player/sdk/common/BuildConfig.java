package com.ss.android.ugc.aweme.player.sdk.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.android.ugc.aweme.player.sdk.common";
  public static final String VERSION_NAME = "1.0";
}
