/*
 * Declares the contract that ToolApproveSettingsEntryConfigSettings$$Impl fulfils, in which
 * getConfig returns a ToolApproveSettingsEntryConfig under the common_settings annotation.
 */
package com.bytedance.dreamina.settings.business;

import com.bytedance.news.common.settings.api.annotation.Settings;
import com.mimenix.config.IConfigSetting;

@Settings(a = "common_settings")
public interface ToolApproveSettingsEntryConfigSettings extends IConfigSetting<ToolApproveSettingsEntryConfig> {
  /**
   * 获取字段值
   */
  ToolApproveSettingsEntryConfig getConfig();
}
