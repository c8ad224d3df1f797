package cn.lorriren.cv.impl.repo;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "cn.lorriren.cv.impl.repo";

  public static final String VERSION_NAME = "10.3.0-alpha.6-jy";
}
