package com.ss.mediakit.medialoaderp2plib;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.ss.mediakit.medialoaderp2plib";

  public static final int VERSION_CODE = 1012027290;

  public static final String VERSION_NAME = "1.1.202.72";
}
