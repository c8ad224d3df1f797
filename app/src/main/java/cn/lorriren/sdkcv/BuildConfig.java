package cn.lorriren.sdkcv;

public final class BuildConfig {
  public static final String VERSION_NAME = "10.3.0-alpha.6-jy";
  @Deprecated
  public static final String APPLICATION_ID = "cn.lorriren.sdkcv";
}
