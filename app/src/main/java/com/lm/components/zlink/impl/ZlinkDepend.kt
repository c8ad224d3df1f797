/*
 * Gives the Zlink SDK app data and hooks taken from the given ZlinkConfig. These are the app id,
 * version code, allowed schemas and forbidden paths, plus event and log outputs. The device id
 * comes from AppLogManagerWrapper. Direct schema handling and clipboard schemas both end in
 * zlinkCallBack.tryOpenSchema.
 */
package com.lm.components.zlink.impl

import android.util.Log

import com.bytedance.ug.sdk.deeplink.IZlinkDepend
import com.lm.components.logservice.alog.BLog
import com.lm.components.zlink.ZlinkConfig
import com.lm.components.zlink.ZlinkManager
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.ReportManagerWrapper

import org.json.JSONObject

/**
 * Zlink SDK 所需依赖的实现，数据和回调来自 [ZlinkConfig]
 */
class ZlinkDepend(private val zlinkConfig: ZlinkConfig) : IZlinkDepend {

    override fun getAppId(): String? {
        return zlinkConfig.appId
    }

    override fun getDeepLinkActivities(): List<String>? {
        return zlinkConfig.zlinkCallBack.allowedSchemas
    }

    override fun getDeviceId(): String? {
        return AppLogManagerWrapper.getDeviceId()
    }

    override fun getSchemeList(): List<String>? {
        return zlinkConfig.zlinkCallBack.forbiddenPaths
    }

    override fun getUpdateVersionCode(): Long {
        return zlinkConfig.updateVersionCode
    }

    override fun isConfirmedPrivacy(): Boolean {
        // Privacy consent is read from the global ZlinkManager.config, not from the constructor's
        // config. A missing config or callback counts as not confirmed.
        return ZlinkManager.config?.zlinkCallBack?.isEnabled ?: false
    }

    override fun dealWithSchema(schema: String?): Boolean {
        // A null or blank schema returns false without calling the app.
        return if (schema.isNullOrBlank()) false else zlinkConfig.zlinkCallBack.tryOpenSchema(schema)
    }

    override fun monitorEvent(
        serviceName: String?,
        category: JSONObject?,
        metric: JSONObject?,
        logExtr: JSONObject?
    ) {
        zlinkConfig.zlinkCallBack.onAppLinkResult(serviceName, category, metric, logExtr)
    }

    override fun onEvent(eventName: String?, jsonObject: JSONObject?) {
        // Events with a null name are dropped.
        eventName?.let { ReportManagerWrapper.onEvent(eventName, jsonObject) }
    }

    override fun dealWithClipboard(
        isCheckedClipboard: Boolean,
        schema: String?,
        fromDevicePrint: Boolean
    ): Boolean {
        // The clipboard flags are ignored here, and only the schema decides the result.
        return if (schema.isNullOrBlank()) false else zlinkConfig.zlinkCallBack.tryOpenSchema(schema)
    }

    override fun log(level: Int, tag: String?, msg: String?, throwable: Throwable?) {
        // Levels other than DEBUG, INFO and ERROR are logged at debug level. A null tag or message
        // is replaced with a default value.
        when (level) {
            Log.DEBUG -> BLog.d(tag ?: "ZlinkDepend", msg ?: "")
            Log.INFO -> BLog.i(tag ?: "ZlinkDepend", msg ?: "")
            Log.ERROR -> BLog.e(tag ?: "ZlinkDepend", msg ?: "")
            else -> BLog.d(tag ?: "ZlinkDepend", msg ?: "")
        }
    }

    override fun delayMillis(): Long {
        return 500
    }

    override fun settingsRefactorEnable(): Boolean {
        return true
    }
}
