/*
 * Sets up a monitoring client once, on first use of this singleton, with a fixed monitor id, two
 * endpoint URL lists and a set of host and device parameters. It then forwards named events with
 * category, metric and extra JSON to that client. Both the setup and each report catch every
 * Throwable.
 */
package com.android.ttcjpaysdk.base

import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.bytedance.framwork.core.sdkmonitor.SDKMonitor
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils
import org.json.JSONObject

object CJPaySDKMonitor {

    private const val AID = "MONITOR_AID_PLACEHOLDER"
    private const val MON_SETTING_URL = "https://monitor.example/monitor/appmonitor/v2/settings"
    private const val MON_WEBVIEW_URL = "https://monitor.example/monitor/collect/"

    private const val KEY_UPDATE_VERSION_CODE = "update_version_code"

    /**
     * Kotlin runs this block once, on first access to the object, which is often the first report
     * call. If applicationContext is null at that moment, the setup is skipped and is not retried.
     */
    init {
        try {
            val application = CJPayHostInfo.applicationContext
            if (application != null) {
                SDKMonitorUtils.a(AID, listOf(MON_SETTING_URL))
                SDKMonitorUtils.b(AID, listOf(MON_WEBVIEW_URL))
                // Built once at init time, so later changes to device id, channel or versions are
                // not picked up. A null channel is sent as "unknown".
                val defaultParams = JSONObject().apply {
                    put("device_id", CJPayHostInfo.did)
                    put("host_aid", CJPayHostInfo.aid)
                    put("channel", CJPayHostInfo.channel ?: "unknown")
                    put("sdk_version", CJPayBasicUtils.getSdkVersion())
                    put("app_version", CJPayBasicUtils.getAppVersion(CJPayHostInfo.applicationContext))
                    put(KEY_UPDATE_VERSION_CODE, CJPayHostInfo.appUpdateVersion)
                }
                // The extend-params callback supplies neither common params nor a session id,
                // returning null for both.
                SDKMonitorUtils.a(application, AID, defaultParams, object : SDKMonitor.IGetExtendParams {
                    override fun getCommonParams(): MutableMap<String, String>? {
                        return null
                    }

                    override fun getSessionId(): String? {
                        return null
                    }
                })
            }
        } catch (e: Throwable) {
        }
    }


    /*
    * 埋点工具类
    * serviceName：埋点名
    * categoryJson：归类数据
    * metricsJson：标量
    * extraJson：其他数据
    */
    @JvmStatic
    fun report(
            serviceName: String,
            categoryJson: JSONObject?,
            metricsJson: JSONObject?,
            extraJson: JSONObject?
    ) {
        // Null JSON arguments are passed through unchanged, and any Throwable from the lookup by
        // AID or from the call stays inside this method.
        try {
            SDKMonitorUtils.a(AID)
                    .a(
                            serviceName,
                            categoryJson,
                            metricsJson,
                            extraJson
                    )
        } catch (ex: Throwable) {
        }
    }
}
