/*
 * Declares the setting, grouped under performance_settings, whose config property yields
 * HeapLargeObjectExclusionConfig; the $$Impl class supplies the storage-backed implementation.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(
  a = "performance_settings"
)
public interface HeapLargeObjectExclusionConfigSetting : IConfigSetting<HeapLargeObjectExclusionConfig> {
  override val config: HeapLargeObjectExclusionConfig
}
