/*
 * Tracks open dialogs by string token, and any registered token counts as an active dialog.
 * Duplicate tokens collapse in the set, so a single unregister clears them. Each unregister then
 * passes the token to the dismiss listeners.
 */
package com.mimenix.ui.util

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 管理全局弹窗显示状态的管理器
 */
object GlobalDialogManager {
    private val tokens = CopyOnWriteArraySet<String>()
    /**
     * A plain list, which notifyDialogDismiss changes while walking it.
     */
    private val dismissListeners = mutableListOf<OnDialogDismissListener>()

    /**
     * 判断是否有弹窗正在显示
     */
    fun hasActiveDialogs(): Boolean {
        return tokens.isNotEmpty()
    }

    /**
     * 注册一个弹窗
     * @param token 弹窗标识符
     */
    fun registerToken(token: String) {
        tokens.add(token)
    }

    /**
     * 注销一个弹窗
     * @param token 弹窗标识符
     */
    fun unregisterToken(token: String) {
        tokens.remove(token)
        // Listeners are told even when the token was never registered.
        notifyDialogDismiss(token)
    }

    private fun notifyDialogDismiss(token: String) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(GlobalDialogManager::class.simpleName!!, "notifyDialogDismiss token:$token")
        }
        // A listener that returns true is removed through the iterator, so it hears only that one
        // dismissal.
        val iterator = dismissListeners.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().onDialogDismiss(token)) {
                iterator.remove()
            }
        }
    }
}
