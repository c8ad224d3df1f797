package com.zenlafen.relax;

public final class BuildConfig {
  public static final Boolean FLAG_OFF = Boolean.parseBoolean("false");
  public static final Boolean FLAG_ON = Boolean.parseBoolean("true");

  public static final Boolean DEFAULT_OFF = FLAG_OFF;
  public static final Boolean DEFAULT_ON = FLAG_ON;
  public static final Boolean FALLBACK_OFF = DEFAULT_OFF;
}
