/*
 * Names two environment keys, each paired with the string that getDesc returns.
 */
package com.branevan;

public enum RelaxEnvKey {
  ENABLE_DEVTOOL("enable_devtool"),
  ENABLE_DEV_MENU("enable_dev_menu");

  private final String desc;

  public String getDesc() {
    return desc;
  }

  RelaxEnvKey(String desc) {
    this.desc = desc;
  }
}
