package com.mimenix.ug_dy_back_tips.data

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock

/**
 * 从 Activity 的 intent 捕获的 deeplink/intent 快照。
 *
 * - `activityClassName`：Activity 全名；
 * - `intentExtras`：仅保留非空白的 String 类型 extras；
 * - `dataUri` / `deeplinkUri`：intent data、extras 中 "deeplink" 的解析结果；
 * - `createUptimeMs`：快照创建时间。
 */
data class PreInitDeeplinkSnapshot(
    val activityClassName: String,
    val activitySimpleName: String,
    private val intentExtras: Bundle?,
    val dataUri: Uri?,
    private val deeplinkUri: Uri?,
    val createUptimeMs: Long,
) {

    /** 把快照转换回 [RouteContext]，[dataUri] 同时作为 hostDeeplinkUri。 */
    fun toRouteContext(): RouteContext = RouteContext(
        intentExtras = intentExtras,
        dataUri = dataUri,
        deeplinkUri = deeplinkUri,
        hostDeeplinkUri = dataUri,
    )

    companion object {
        /**
         * 读取 [activity] 的 Intent，产出快照。
         */
        fun fromActivity(activity: Activity): PreInitDeeplinkSnapshot {
            // The intent can be null, so every field read from it below falls back to null.
            val intent = activity.intent
            // A missing, blank, non-String or unparsable "deeplink" extra gives a null
            // deeplinkUri; createUptimeMs uses the uptime clock.
            return PreInitDeeplinkSnapshot(
                activityClassName = activity.javaClass.name,
                activitySimpleName = activity.javaClass.simpleName,
                intentExtras = extractStringBundle(intent?.extras),
                dataUri = intent?.data,
                deeplinkUri = parseUri(getStringValue(intent?.extras, "deeplink")),
                createUptimeMs = SystemClock.uptimeMillis(),
            )
        }
    }
}
