/*
 * Handles an "open" request from a Lynx bridge call. It reads a schema and options from a
 * ReadableMap, then either hands the schema to the system as a view intent or routes it inside the
 * app, and reports the result through the callback. The handler keeps only a weak reference to its
 * activity, so each call first checks that the activity still exists and is an AppCompatActivity.
 * In-app routing runs in the activity's lifecycle scope, so the optional delay and the routing are
 * cancelled if the activity is destroyed first. The lenient ReadableMap extensions at the end turn
 * absent or mistyped keys into null or a default instead of throwing.
 */
package com.ralmedor.host.lynx.method.handler

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.ralmedor.host.deeplink.RalmedorDeeplinkHandler
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.ext.openSchemaWithParams
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.lm.components.lynx.bridge.method.toJsonObject

class UGOpenHandler(activity: WeakReference<FragmentActivity>) {

    /**
     * Held weakly so a pending bridge call does not keep a closed activity in memory.
     */
    private var activityRef = activity

    fun open(params: ReadableMap, callback: Callback) {
        // A FragmentActivity that is not an AppCompatActivity casts to null here, so it fails the
        // same way as a collected reference.
        val activity = activityRef.get() as? AppCompatActivity
        if (activity == null) {
            BLog.warn(TAG, "open: activity is null or not AppCompatActivity")
            BaseMethod.finishWithFailure(
                callback,
                data = buildJsonObject {
                    put("status", "fail")
                    put("error_message", "activity is null")
                }
            )
            return
        }

        val schema = params.optString("schema")
        // A missing key, a non-string value and a whitespace-only string such as "  " all end here
        // with a failure.
        if (schema.isNullOrBlank()) {
            BLog.warn(TAG, "open: schema is null or blank")
            BaseMethod.finishWithFailure(
                callback,
                data = buildJsonObject {
                    put("status", "fail")
                    put("error_message", "schema is required")
                }
            )
            return
        }

        val useSysBrowser = params.optBoolean("useSysBrowser", false)
        val replace = params.optBoolean("replace", false)
        // Negative delays are clamped, so -500 becomes 0 and the route opens without waiting.
        val delayMs = params.optInt("delayMs", 0).coerceAtLeast(0)
        // When this is non-null, routing goes through openSchemaWithParams instead of the deeplink
        // handler.
        val data = params.optJSONObject("data")

        BLog.info(
            TAG,
            "open: schema=$schema, useSysBrowser=$useSysBrowser, replace=$replace, delayMs=$delayMs, hasData=${data != null}"
        )

        if (useSysBrowser) {
            openWithSystemBrowser(activity, schema, replace, callback)
        } else {
            openWithInternalRoute(activity, schema, replace, delayMs, data, callback)
        }
    }

    private fun openWithSystemBrowser(
        activity: AppCompatActivity,
        schema: String,
        replace: Boolean,
        callback: Callback
    ) {
        val uri = Uri.parse(schema)
        // NEW_TASK lets the external app start in its own task rather than on top of this one.
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Failures such as no app resolving the URI are caught here, so they reach the callback
        // instead of crashing the bridge.
        val result = runCatching { activity.startActivity(intent) }
        result.onSuccess {
            // Only a launch that succeeded closes the page, so a failed open leaves the user where
            // they were.
            if (replace) finishActivity(activity)
            BaseMethod.finishWithSuccess(
                callback,
                buildJsonObject { put("status", "success") }
            )
        }
        result.onFailure { throwable ->
            BLog.logThrowableWithMessage(TAG, "openWithSystemBrowser failed", throwable)
            BaseMethod.finishWithFailure(
                callback,
                data = buildJsonObject {
                    put("status", "fail")
                    put("error_message", throwable.message ?: "open system browser failed")
                }
            )
        }
    }

    private fun openWithInternalRoute(
        activity: AppCompatActivity,
        schema: String,
        replace: Boolean,
        delayMs: Int,
        data: JSONObject?,
        callback: Callback
    ) {
        // Runs on the activity's lifecycle scope, so the delay does not block the bridge call that
        // started it.
        activity.lifecycleScope.launch {
            if (delayMs > 0) {
                delay(delayMs.toLong())
            }

            // Both branches yield whether some route accepted the schema, and that flag alone
            // picks success or failure below.
            val handled = if (data != null) {
                openSchemaWithParams(activity, schema, true, data)
            } else {
                val uri = Uri.parse(schema)
                val deeplinkData = DeeplinkData.fromUri(uri)
                RalmedorDeeplinkHandler.handle(activity, deeplinkData)
            }

            // Close the current page when the caller asked to replace it.
            if (replace) {
                finishActivity(activity)
            }

            if (handled) {
                BaseMethod.finishWithSuccess(
                    callback,
                    buildJsonObject { put("status", "success") }
                )
            } else {
                BLog.warn(TAG, "openWithInternalRoute: no interceptor handled schema=$schema")
                BaseMethod.finishWithFailure(
                    callback,
                    data = buildJsonObject {
                        put("status", "fail")
                        put("error_message", "no handler for schema")
                    }
                )
            }
        }
    }


    companion object {
        private const val TAG = "UGOpenHandler"
    }

    /**
     * Skips activities already finishing or destroyed, so repeated replace requests do not call
     * finish twice.
     */
    fun finishActivity(activity: AppCompatActivity) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.finish()
        }
    }
}

/**
 * A value that is present but not a string makes getString throw, and that becomes null.
 */
fun ReadableMap.optString(key: String): String? =
    if (hasKey(key)) runCatching { getString(key) }.getOrNull() else null

fun ReadableMap.optJSONObject(key: String): JSONObject? =
    if (hasKey(key)) runCatching { getMap(key)?.toJsonObject() }.getOrNull() else null

/**
 * A non-numeric value falls back to defaultValue, so "delayMs": "abc" yields 0.
 */
fun ReadableMap.optInt(key: String, defaultValue: Int): Int =
    if (hasKey(key)) runCatching { getInt(key) }.getOrDefault(defaultValue) else defaultValue

/**
 * Same fallback as optInt: absent or non-boolean values give defaultValue.
 */
fun ReadableMap.optBoolean(key: String, defaultValue: Boolean): Boolean =
    if (hasKey(key)) runCatching { getBoolean(key) }.getOrDefault(defaultValue) else defaultValue
