/*
 * Lynx sync settings read from JSON keys "enable" (default true) and "tab_single_notify" (default
 * false).
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LynxSyncSettingConfig(
    @SerializedName("enable") val enable: Boolean = true,
    @SerializedName("tab_single_notify") val singleNotify: Boolean = false
): IConfig<LynxSyncSettingConfig>
