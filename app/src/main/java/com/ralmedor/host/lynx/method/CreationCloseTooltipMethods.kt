/*
 * Handles one bridge call from a Lynx page asking the native side to show a tooltip on the
 * portfolio tab. invokeMethod moves the call onto the main thread through safeExecute. There,
 * showCreationCloseTooltip reads loosely typed parameters, picks the text and finds a live host
 * activity. Each path answers the callback once: success when the tooltip is suppressed or the
 * tooltip service handles it, failure when no activity is found or the tab is unavailable. The key
 * and limit values are only logged.
 */
package com.ralmedor.host.lynx.method

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.Locale

class CreationCloseTooltipMethods(
    activity: FragmentActivity? = null
) : BaseMultiMethod() {

    companion object : MethodNamesProvider {
        private const val LOG_TAG = "CreationCloseTooltipMethods"
        private const val methodShowCreationCloseTooltips = "pippit.showCreationCloseTooltips"

        override fun getMethodNames(): List<String> = listOf(methodShowCreationCloseTooltips)
    }

    /**
     * Holds the constructor activity weakly, so the bridge does not keep a closed screen alive; it
     * is only the second fallback in resolveHomeActivity.
     */
    private var activityRef: WeakReference<FragmentActivity?> = WeakReference(activity)

    override fun onNameSet(methodName: String) {
        // No-op.
    }

    /**
     * Tries three sources in order: a recorded live activity that the main API reports as a tab
     * activity, then the constructor activity if it is still alive, then the top live activity. If
     * the main API service is absent, the first step matches nothing.
     */
    private fun resolveHomeActivity(): Activity? {
        val mainApi = SPIService
            .getIfAvailable<MainApi>()
        return AppActivityRecorder.findActivity { candidate ->
            !candidate.isFinishing && !candidate.isDestroyed && mainApi?.isTabActivity(candidate) == true
        } ?: activityRef.get()
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?: AppActivityRecorder.getTopLiveActivity()
    }

    private fun buildTooltipText(isEnd: Boolean): String {
        return if (isEnd) {
            // The resource string wins, and the literal is used only when the lookup yields a
            // blank string.
            getString(2130904539).ifBlank { "结果已保存，点击此处即可查看" }
        } else {
            getString(2130904538).ifBlank { "创作进行中，点击此处即可查看" }
        }
    }

    private fun parseBoolean(value: String): Boolean? {
        // Lowercasing with Locale.US makes "TRUE" match on any device locale. Other spellings give
        // null, so callers can fall back.
        return when (value.lowercase(Locale.US)) {
            "true", "1", "yes" -> true
            "false", "0", "no" -> false
            else -> null
        }
    }

    private fun readString(params: ReadableMap, key: String): String? {
        if (!params.hasKey(key)) {
            return null
        }
        // A value that is not a string throws, and runCatching turns that into null.
        return runCatching { params.getString(key) }
            .getOrNull()
            ?.trim()
    }

    private fun readBoolean(params: ReadableMap, key: String, defaultValue: Boolean): Boolean {
        if (!params.hasKey(key)) {
            return defaultValue
        }
        // Accepts a real boolean first, then strings such as "yes" or "0", then numbers, where any
        // nonzero is true. For example, the string "maybe" fails parsing and getInt throws, so
        // defaultValue is returned.
        return runCatching { params.getBoolean(key) }
            .getOrElse {
                readString(params, key)?.let(::parseBoolean)
                    ?: runCatching { params.getInt(key) != 0 }.getOrDefault(defaultValue)
            }
    }

    private fun readInt(params: ReadableMap, key: String): Int? {
        if (!params.hasKey(key)) {
            return null
        }
        // Parses numeric strings as a fallback, so both 3 and "3" yield 3.
        return runCatching { params.getInt(key) }
            .getOrNull()
            ?: readString(params, key)?.toIntOrNull()
    }

    fun showCreationCloseTooltip(params: ReadableMap, callback: Callback) {
        val isEnd = readBoolean(params, "isEnd", false)
        val tipContent = readString(params, "tipContent")
            ?.takeIf { it.isNotBlank() }
            ?: buildTooltipText(isEnd)
        val key = readString(params, "key").orEmpty()
        val limit = readInt(params, "limit")
        // Suppression still reports success, so the page does not treat it as an error.
        if (PippitNativeHomepageHistoryNotificationGate.shouldSuppressCreationCloseTooltip()) {
            BLog.info(
                LOG_TAG,
                "suppress showCreationCloseTooltips, isEnd=$isEnd, key=$key, limit=${limit ?: "null"}"
            )
            BaseMethod.finishWithSuccess(callback, json {
                put("status", "success")
            })
            return
        }
        val activity = resolveHomeActivity()
        if (activity == null) {
            BLog.warn(LOG_TAG, "show creation close tooltip failed, activity missing, isEnd=$isEnd")
            BaseMethod.finishWithFailure(callback, data = json {
                put("status", "fail")
                put("error_message", "activity is null")
            })
            return
        }
        val mainApi = SPIService
            .getIfAvailable<MainApi>()
        // A missing service counts as unhandled and leads to the failure reply.
        val handled = mainApi?.showTooltip(activity, "portfolio", tipContent) ?: false
        BLog.info(
            LOG_TAG,
            "show creation close tooltip handled=$handled, isEnd=$isEnd, key=$key, limit=${limit ?: "null"}"
        )
        if (handled) {
            BaseMethod.finishWithSuccess(callback, json {
                put("status", "success")
            })
        } else {
            BaseMethod.finishWithFailure(callback, data = json {
                put("status", "fail")
                put("error_message", "portfolio tab is unavailable")
            })
        }
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // Names other than the registered one fall through without any callback.
        when (methodName) {
            methodShowCreationCloseTooltips -> {
                safeExecute(CallOn.MAIN, callback) {
                    showCreationCloseTooltip(params, callback)
                }
            }
        }
    }
}
