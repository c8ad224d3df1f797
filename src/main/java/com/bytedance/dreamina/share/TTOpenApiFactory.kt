/*
 * Builds DouYin open API clients and returns them wrapped in TTOpenApiProxy. The object's init
 * block runs once, on first access to TTOpenApiFactory, before either create method runs. It hands
 * the SDK config to DouYinOpenApiFactory.a ahead of any client creation: the application context,
 * CLIENT_KEY, event reporting forwarded to ReportManagerWrapper, and host app info.
 * createOpenApiWithConfig also passes an explicit DouYinOpenConfig, while createOpenApi passes
 * only the activity.
 */
package com.bytedance.dreamina.share

import android.app.Activity
import android.util.SparseArray
import com.bytedance.sdk.open.aweme.core.OpenHostInfoService
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.mimenix.core.context.appInfo
import com.mimenix.core.context.runtimeInfo
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.report.ReportManagerWrapper

/**
 * description：@TT open API 工厂类
 */
object TTOpenApiFactory {
    private const val CLIENT_KEY = "YOUR_CLIENT_KEY"

    /**
     * Uses createDouYinLite with a DouYinOpenConfig built from CLIENT_KEY, so the key given here
     * matches the one in the SDK config set up in init.
     */
    fun createOpenApiWithConfig(activity: Activity): TTOpenApiProxy {
        val entryActivity = activity
        val openConfig = DouYinOpenConfig(CLIENT_KEY)
        val subject = DouYinOpenApiFactory.createDouYinLite(entryActivity, openConfig)
        return TTOpenApiProxy(subject)
    }

    // 不含config
    fun createOpenApi(activity: Activity): TTOpenApiProxy {
        val subject = DouYinOpenApiFactory.create(activity)
        return TTOpenApiProxy(subject)
    }

    init {
        val config: DouYinOpenSDKConfig =
            DouYinOpenSDKConfig.Builder().context(
                ModuleCommon.application
            ).clientKey(CLIENT_KEY)
                .eventService({ s, jsonObject ->
                    ReportManagerWrapper.onEvent(s, jsonObject)
                })
                .hostInfoService(object : OpenHostInfoService {
                    // Each getter is an expression body, so it reads appInfo() or runtimeInfo() on
                    // every call instead of caching values at init. Numeric ids and version codes
                    // are converted to strings.
                    override fun getAppName() = appInfo().appName

                    override fun getChannel() = appInfo().channel

                    override fun getInstallId() = appInfo().installId

                    override fun getVersionName() = appInfo().versionName
                    override fun getAppId() = appInfo().appId.toString()
                    override fun getDeviceId() = runtimeInfo().deviceInfo.deviceId
                    override fun getUpdateVersionCode() = runtimeInfo().versionInfo.updateVersionCode.toString()
                    override fun getVersionCode() = appInfo().versionCode.toString()
                    override fun extraInfo(): SparseArray<String>? = null
                }).build()
        DouYinOpenApiFactory.a(config)
    }

}
