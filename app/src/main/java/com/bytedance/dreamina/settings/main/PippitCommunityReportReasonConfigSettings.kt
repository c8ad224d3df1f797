package com.bytedance.dreamina.settings.main

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * Registered under the "common_settings" group, which the implementation also uses as the prefix
 * of its meta-info key.
 */
@Settings(a = "common_settings")
interface PippitCommunityReportReasonConfigSettings :
  IConfigSetting<PippitCommunityReportReasonConfig> {
  override val config: PippitCommunityReportReasonConfig
}

/**
 * Trims every reason, drops entries with an empty key or label and repeated keys,
 * and falls back to [fallback] when nothing usable is left or [reasons] is null.
 */
fun resolveReportReasons(
  reasons: List<PippitCommunityReportReasonItem>?,
  fallback: List<PippitCommunityReportReasonItem>?
): List<PippitCommunityReportReasonItem>? {
  return reasons
    ?.map { it.copy(key = it.key.trim(), label = it.label.trim()) }
    ?.filter { it.key.isNotEmpty() && it.label.isNotEmpty() }
    ?.distinctBy { it.key }
    ?.ifEmpty { fallback }
    ?: fallback
}
