/*
 * Gson-mapped debug code divide settings; the no-argument defaults (sample 10000, both flags true)
 * are the fallback LtedSettings returns when no value is fetched.
 */
package com.ss.android.ugc.aweme.debug.settings

import com.google.gson.annotations.SerializedName

data class DebugUISampleData(
    // 采样率
    @SerializedName("debug_ui_sample")
    val debugUISample: Int = 10000,

    // enable debug code divide
    @SerializedName("enable_debug_code_divide")
    val enableDebugCodeDivide: Boolean = true,

    // 是否开启debug UI监控
    @SerializedName("enalbe_debug_ui_monitor")
    val enableDebugUIMonitor: Boolean = true
)
