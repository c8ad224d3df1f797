package com.bytedance.pippit.unifiedagent.impl.shell

/**
 * 记录 Unified Agent 页面壳当前是否需要拦截页面退出，并携带拦截原因。
 */
internal data class UnifiedAgentPageExitGuardState(
    val enabled: Boolean = false,
    val reason: String? = null
)
