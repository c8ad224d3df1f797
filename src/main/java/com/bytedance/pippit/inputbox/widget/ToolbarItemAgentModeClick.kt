/*
 * Binds an input-box config and a red-dot flag into a no-argument callback. Each call passes the
 * agent-mode entry from config.agentModeConfig, the flag and the literal id "advanced" to
 * consumeRedDot, unless a set companion changeQuickRedirect reports a hit first.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 点击工具栏项后消除 agent 模式入口（"advanced"）的红点。
 */
internal class ToolbarItemAgentModeClick(
    private val config: InputBoxConfig,
    private val redDotState: MutableState<Boolean>
) : () -> Unit {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(config, redDotState, this, changeQuickRedirect, false, 84855)
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 84854).a) {
            return
        }
        // The id is fixed, so every instance targets the same "advanced" entry no matter which
        // toolbar item led here.
        consumeRedDot(
            entry = config.agentModeConfig.entry,
            redDotState = redDotState,
            id = "advanced"
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
