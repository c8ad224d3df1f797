/*
 * Configures the Douyin open SDK with the application context, a client key, an event hook and a
 * host info callback, then wraps per-activity SDK API objects in the app's own TTOpenApi type. The
 * SDK reads app, install, device, channel and version details through the host info callback, and
 * its events are passed to reportEvent, which forwards them to the app's reporter.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Context
import android.util.SparseArray
import com.bytedance.dreamina.lv.bdopen.TTOpenApi
import com.bytedance.sdk.open.aweme.core.OpenHostInfoService
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

object TTOpenApiFactory {

    fun init() {
        DouYinOpenApiFactory.initConfig(
            DouYinOpenSDKConfig.Builder()
                .context(ModuleCommon.getApplication() as Context)
                .clientKey("YOUR_DOUYIN_CLIENT_KEY")
                // SDK events are forwarded to the app's own reporter
                .eventService { eventName, params ->
                    reportEvent(eventName, params)
                }
                .hostInfoService(object : OpenHostInfoService {
                    // Each getter calls getAppProperty or getHostEnv again on every call, so the
                    // SDK sees the values current at that moment rather than ones captured during
                    // init.
                    override fun getAppId(): String {
                        return getAppProperty().getAppId().toString()
                    }

                    override fun getInstallId(): String {
                        return AppLogManagerWrapper.getInstallId()
                    }

                    override fun getAppName(): String {
                        return getAppProperty().getAppName()
                    }

                    override fun getChannel(): String {
                        return getAppProperty().appChannel
                    }

                    override fun getDeviceId(): String {
                        return getHostEnv().deviceInfo.deviceId
                    }

                    override fun extraInfo(): SparseArray<String>? {
                        return null
                    }

                    // The update version code comes from the host environment, while
                    // getVersionCode below reads the plain version code from the app properties.
                    override fun getUpdateVersionCode(): String {
                        return getHostEnv().versionInfo.updateVersionCode.toString()
                    }

                    override fun getVersionCode(): String {
                        return getAppProperty().getVersionCode().toString()
                    }

                    override fun getVersionName(): String {
                        return getAppProperty().appVersionName
                    }
                })
                .build()
        )
    }

    /**
     * Each call creates a new SDK API bound to the given activity and wraps it in TTOpenApiProxy,
     * so callers depend only on the TTOpenApi interface.
     */
    fun createOpenApi(activity: Activity): TTOpenApi {
        val realApi: DouYinOpenApi = DouYinOpenApiFactory.create(activity)
        return TTOpenApiProxy(realApi)
    }

    /**
     * Passes the SDK's event name and its possibly null params straight to the reporter, with no
     * filtering or renaming.
     */
    private fun reportEvent(eventName: String, params: JSONObject?): Unit {
        ReportManagerWrapper.reportEventWithJson(eventName, params)
    }

}
