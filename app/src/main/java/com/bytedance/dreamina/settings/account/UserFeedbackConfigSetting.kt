/*
 * Declares the UserFeedbackConfig accessor, annotated with common_settings, that
 * UserFeedbackConfigSetting$$Impl implements.
 */
package com.bytedance.dreamina.settings.account

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "common_settings")
interface UserFeedbackConfigSetting : IConfigSetting<UserFeedbackConfig> {
  override val config: UserFeedbackConfig?
  }
