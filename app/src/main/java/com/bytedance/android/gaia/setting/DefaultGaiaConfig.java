/*
 * Supplies the fallback GaiaConfig, a fresh instance with fixOrientation false, through the
 * settings default-value interface.
 */
package com.bytedance.android.gaia.setting;

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider;

public class DefaultGaiaConfig implements IDefaultValueProvider {
  public Object create() {
    return createGaiaConfig();
  }
  
  public GaiaConfig createGaiaConfig() {
    return new GaiaConfig();
  }
}
