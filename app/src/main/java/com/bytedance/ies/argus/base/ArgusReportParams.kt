/*
 * Holds one report's options: a high-frequency flag, an optional block that supplies extra JSON,
 * the target platforms, and an enabled flag that starts false.
 */
package com.bytedance.ies.argus.base

import org.json.JSONObject

class ArgusReportParams(
  var forceHighFrequency: Boolean = false,
  var addReportDataBlock: (() -> JSONObject)? = null,
  var reportPlatform: ArgusReportPlatform = ArgusReportPlatform.ONLY_SLARDAR
) {
  //上报标志位, 默认false
  var enabled: Boolean = false

  /**
   * ALL passes both the Tea and the Slardar checks. NONE fails all three checks.
   */
  fun hasPlatform() = reportPlatform != ArgusReportPlatform.NONE

  fun isTeaEnabled() =
    reportPlatform == ArgusReportPlatform.ALL || reportPlatform == ArgusReportPlatform.ONLY_TEA

  fun isSlardarEnabled() =
    reportPlatform == ArgusReportPlatform.ALL || reportPlatform == ArgusReportPlatform.ONLY_SLARDAR
}
