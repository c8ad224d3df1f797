/*
 * Shows a toast from a toast action a limited number of times per key. execute checks text and
 * key, compares the count stored under key in TaskStrategyConfigDataCacheManager with frequency,
 * posts the toast to the UI thread and then stores the count plus one. Each rejection goes through
 * reportError as a TOAST_INVALID_PAYLOAD diagnostic.
 */
package com.mimenix.ug.common.strategy.strategy

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.impl.UGStrategyManager
import com.mimenix.ug.common.strategy.manager.TaskStrategyConfigDataCacheManager
import com.mimenix.ug.common.strategy.net.Action
import com.mimenix.ug.common.strategy.net.Task
import com.mimenix.ug.common.strategy.utils.ToastUtils
import com.mimenix.ug.common.utils.runOnUiThread
import org.json.JSONObject

class ToastStrategy(task: Task, actionIndex: Int, action: Action) : BaseStrategy<ToastActionContent>(task, actionIndex, action, ToastActionContent::class.java) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(task, actionIndex, action, this, redirect, false, 296825)
        }
    }

    override fun execute(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 296826)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        UGStrategyManager.logDebug("ToastStrategy: actionContent = $params")
        if (params.text.isNullOrBlank()) {
            UGStrategyManager.logInfo("ToastStrategy text is null or blank")
            reportError("text is null or blank")
            return false
        }
        if (params.key.isNullOrBlank()) {
            UGStrategyManager.logInfo("ToastStrategy key is null or blank")
            reportError("key is null or blank")
            return false
        }
        // A missing or non-numeric frequency becomes 0, and so does a missing or non-numeric
        // count. With frequency "3", counts 0, 1 and 2 show the toast and save 1, 2 and 3, and at
        // 3 it is refused; with no frequency, 0 >= 0 refuses at once.
        val frequency = params.frequency?.toIntOrNull() ?: 0
        val showCount = TaskStrategyConfigDataCacheManager.instance.getOrCreateValue(params.key ?: "")?.toIntOrNull() ?: 0
        if (showCount >= frequency) {
            UGStrategyManager.logInfo("ToastStrategy showCount:$showCount >= frequents:$frequency")
            reportError("showCount:$showCount >= frequents:$frequency")
            return false
        }
        // log_extra must be JSON object text; if it is null or does not parse, runCatching gives
        // null and the toast gets no extras, otherwise key is added to it.
        val logExtra = runCatching {
            JSONObject(params.logExtra).put("key", params.key)
        }.getOrNull()
        runOnUiThread {
            ToastUtils.showToast(params.text, extras = logExtra)
        }
        // The count is saved on the calling thread right after the toast is posted, not once it
        // shows, so the next execute already sees the new count.
        TaskStrategyConfigDataCacheManager.instance.saveValue(params.key, (showCount + 1).toString())
        return true
    }

    /**
     * Reports every rejection from execute under one reason, with the message under the "error"
     * key.
     */
    private fun reportError(message: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(message, this, redirect, false, 296828).a) {
            return
        }
        UGCommandDiagnostics.sharedInstance.logWorkflowFailure(
            reason = UGCommandDiagnosticReason.TOAST_INVALID_PAYLOAD,
            phase = UGCommandDiagnosticPhase.EXECUTE,
            task = task,
            actionIndex = actionIndex,
            action = action,
            extra = mapOf("error" to message)
        )
    }
}
