package com.vivo.vturbo;

public final class BuildConfig {
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
