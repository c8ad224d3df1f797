/*
 * Holds an optional kit so a Compose DisposableEffect can release it when it leaves composition; a
 * null kit makes dispose do nothing.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.runtime.DisposableEffectResult

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.impl.AgUiKit

/**
 * 用 DisposableEffect 结果处理 kit 释放
 */
class AgentChatPageDisposable(private val kit: AgUiKit?) : DisposableEffectResult {
    override fun dispose() {
        kit?.dispose()
    }
}
