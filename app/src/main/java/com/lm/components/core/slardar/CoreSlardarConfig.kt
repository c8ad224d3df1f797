/*
 * Immutable options for the monitoring setup. Host and report lists start empty, debug and launch
 * collection are off, and collection is capped at 20,000 ms.
 */
package com.lm.components.core.slardar

import com.bytedance.apm.listener.IApmLogListener

data class CoreSlardarConfig(
    val enableFullFps: Boolean = false,
    val reportList: List<String> = listOf(),
    val reportHostList: List<String> = listOf(),
    val enableDebug: Boolean = false,
    val logListener: IApmLogListener? = null,
    val collectLaunchPerfData: Boolean = false,
    val collectLaunchDeviceInfo: Boolean = false,
    val launchMaxCollectTimeMs: Long = 20 * 1000
)
