/*
 * Parses a save_cache action's payload, a JSON object, and writes each of its keys into
 * TaskStrategyConfigDataCacheManager, then tells that key's listeners on the UI thread. execute
 * picks a write mode from expirationType and loops over the JSON keys, sending each one through
 * writeLandingStrategyData. Every failure path goes through reportDiagnostic, which logs a
 * workflow failure in the EXECUTE phase with this strategy's task, action index and action. The
 * constructor, execute and both helpers first offer the call to PatchProxy.a when
 * changeQuickRedirect is set, and execute returns that result's e when its a flag is set.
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
import com.mimenix.ug.common.utils.runOnUiThread
import org.json.JSONObject

class SaveCacheStrategy(task: Task, actionIndex: Int, action: Action) : BaseStrategy<SaveCacheActionContent>(task, actionIndex, action, SaveCacheActionContent::class.java) {

    /**
     * Shared by every instance; while it is null, each PatchProxy.a check is skipped and the class
     * runs its own code.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Read by isValid; starts false.
     */
    private var cacheable: Boolean = false

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(task, actionIndex, action, this, redirect, false, 296808)
        }
    }

    override fun isValid(): Boolean {
        return cacheable
    }

    /**
     * Returns true only when the chosen mode ends its key loop without an exception; a blank
     * payload, an unknown mode or a thrown exception each report a diagnostic and return false.
     */
    override fun execute(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 296810)
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        UGStrategyManager.logDebug("SaveCacheStrategy actionContent = $params")
        val cachedItems = params.saveCacheAction

        // Rejects null, empty and whitespace-only payloads before any JSON parsing, so the modes
        // below only get non-blank text.
        if (cachedItems.isNullOrBlank()) {
            UGStrategyManager.logInfo("SaveCacheStrategy cachedItems is null or blank")
            reportDiagnostic(
                reason = UGCommandDiagnosticReason.SAVE_CACHE_INVALID_PAYLOAD,
                message = "cachedItems is null or blank"
            )
            return false
        }

        // A missing or non-numeric expirationType falls back to 1: null or "abc" picks mode 1, "0"
        // picks mode 0, and "3" reaches the else branch.
        val result = when (params.expirationType?.toIntOrNull() ?: 1) {
            0 -> {
                // runCatching turns a JSON parse error or a failing write into a diagnostic and
                // false; keys handled before the failure are not undone.
                runCatching {
                    val json = JSONObject(params.saveCacheAction)
                    val iterator = json.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // optString gives the value as text, so a number or nested object is
                        // passed on in its string form.
                        val value = json.optString(key)
                        // Mode 0 does not go through saveValue; writeLandingStrategyData only
                        // hands the value to getOrCreateValue on the UI thread.
                        writeLandingStrategyData(key, value, 0)
                    }
                    UGStrategyManager.logDebug("SaveCacheStrategy writeLandingStrategyDB success")
                    true
                }.onFailure {
                    val message = "writeLandingStrategyDB failed, $it"
                    UGStrategyManager.logError("SaveCacheStrategy writeLandingStrategyDB failed", it)
                    reportDiagnostic(
                        reason = UGCommandDiagnosticReason.SAVE_CACHE_WRITE_FAILED,
                        message = message
                    )
                }.getOrNull() ?: false
            }
            1 -> {
                runCatching {
                    val json = JSONObject(params.saveCacheAction)
                    val iterator = json.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val value = json.optString(key)
                        // Mode 1 saves every key with saveValue whether or not it is already
                        // present.
                        writeLandingStrategyData(key, value, 1)
                    }
                    UGStrategyManager.logDebug("SaveCacheStrategy saveToLocal success")
                    true
                }.onFailure {
                    val message = "saveToLocal failed, $it"
                    UGStrategyManager.logError("SaveCacheStrategy saveToLocal failed", it)
                    reportDiagnostic(
                        reason = UGCommandDiagnosticReason.SAVE_CACHE_WRITE_FAILED,
                        message = message
                    )
                }.getOrNull() ?: false
            }
            // Mode 2 writes only keys that hasKey reports absent; each present key is skipped and
            // reported, yet the branch still returns true. With payload {"a":"1","b":"2"} and "a"
            // already stored, only "b" is written and one SAVE_CACHE_ALREADY_PRESENT diagnostic is
            // sent.
            2 -> {
                // 不可覆盖
                runCatching {
                    val json = JSONObject(params.saveCacheAction)
                    val iterator = json.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        if (!TaskStrategyConfigDataCacheManager.instance.hasKey(key)) {
                            writeLandingStrategyData(key, json.optString(key), 2)
                            UGStrategyManager.logDebug("SaveCacheStrategy saveToLocal success")
                        } else {
                            UGStrategyManager.logInfo("SaveCacheStrategy already had non-overridable data in local")
                            reportDiagnostic(
                                reason = UGCommandDiagnosticReason.SAVE_CACHE_ALREADY_PRESENT,
                                message = "non-overridable cache already exists"
                            )
                        }
                    }
                    true
                }.onFailure {
                    val message = "saveToLocal failed, $it"
                    UGStrategyManager.logError("SaveCacheStrategy saveToLocal failed", it)
                    reportDiagnostic(
                        reason = UGCommandDiagnosticReason.SAVE_CACHE_WRITE_FAILED,
                        message = message
                    )
                }.getOrNull() ?: false
            }
            else -> {
                UGStrategyManager.logInfo("SaveCacheStrategy expireType is invalid")
                reportDiagnostic(
                    reason = UGCommandDiagnosticReason.SAVE_CACHE_INVALID_PAYLOAD,
                    message = "expireType is invalid"
                )
                false
            }
        }
        return result
    }

    /**
     * Sends failures from execute to UGCommandDiagnostics with this strategy's task, action index
     * and action, putting the free-text message under the "message" key; a PatchProxy result with
     * its a flag set skips the report.
     */
    private fun reportDiagnostic(
        reason: UGCommandDiagnosticReason,
        message: String
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(reason, message, this, redirect, false, 296812).a) {
            return
        }

        UGCommandDiagnostics.sharedInstance.logWorkflowFailure(
            reason = reason,
            phase = UGCommandDiagnosticPhase.EXECUTE,
            task = task,
            actionIndex = actionIndex,
            action = action,
            extra = mapOf("message" to message)
        )
    }

    /**
     * Stores one key and notifies its listeners. For expireType 1 and 2 the value is saved with
     * saveValue at once on the calling thread; for 0 nothing is saved, and the value only goes to
     * getOrCreateValue later on the UI thread. Listeners get the key and value in that same
     * UI-thread block, after the getOrCreateValue call when there is one.
     */
    private fun writeLandingStrategyData(key: String, value: String, expireType: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(key, value, expireType, this, redirect, false, 296809).a) {
            return
        }
        val skipSave = expireType == 0
        if (!skipSave) {
            TaskStrategyConfigDataCacheManager.instance.saveValue(key, value)
        }

        runOnUiThread {
            if (skipSave) {
                TaskStrategyConfigDataCacheManager.instance.getOrCreateValue(key, value)
            }

            // getListeners can return null, and the safe call then skips notifying.
            TaskStrategyConfigDataCacheManager.instance.getListeners(key)?.forEach { it.onDataChanged(key, value) }
        }
    }

}
