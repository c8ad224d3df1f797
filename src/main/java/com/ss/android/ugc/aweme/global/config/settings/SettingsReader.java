/*
 * Holds one instance that is created eagerly, and its constructor builds an IESSettingsProxy.
 * get() returns that instance's public field, so every caller receives whatever proxy the field
 * currently holds.
 */
package com.ss.android.ugc.aweme.global.config.settings;

import com.ss.android.ugc.aweme.global.config.settings.pojo.IESSettingsProxy;

/**
 * SettingsReader is used to read settings value
 */

public final class SettingsReader {

  private static final SettingsReader sSettings = new SettingsReader();

  private static SettingsReader inst() {
    return sSettings;
  }

  public static IESSettingsProxy get() {
    return inst().mIESSettingsProxy;
  }

  public IESSettingsProxy mIESSettingsProxy;

  private SettingsReader() {
    mIESSettingsProxy = new IESSettingsProxy();
  }
}
