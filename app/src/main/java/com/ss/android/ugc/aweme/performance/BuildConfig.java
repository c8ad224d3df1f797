package com.ss.android.ugc.aweme.performance;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.android.ugc.aweme.performance";
  public static final String VERSION_NAME = "1.0";
}
