/*
 * Configures the Douyin open SDK on first use of this object, then creates API instances bound to
 * an activity. Setup takes the app context from the SDK config and the client key from the share
 * config's Douyin channel entry, and sends SDK events to the host's event handler. Host info is
 * read from the SDK config each time the SDK asks for it, so calling createApi or getClientKey
 * first also triggers setup.
 */
package com.mimenix.ug_share_douyin.impl

import android.app.Activity
import android.util.SparseArray

import com.bytedance.sdk.open.aweme.core.OpenHostInfoService
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share_douyin.api.DouyinShareChannelConfig

import org.json.JSONObject

object DouyinOpenApiFactory {
    init {
        // Runs when the object is first accessed. If the SDK config, its init data or the client
        // key is missing, that first access throws, and the JVM does not rerun the initializer.
        DouYinOpenApiFactory.initConfig(
            DouYinOpenSDKConfig.Builder()
                .context(UGSdkManager.getConfig()!!.ugConfigInitData!!.appContext.app)
                .clientKey(getClientKey())
                .eventService { name, extraData -> dispatchEvent(name, extraData) }
                .hostInfoService(object : OpenHostInfoService {
                    override fun getVersionCode(): String {
                        // Each host-info getter returns an empty string when any link in the
                        // config chain is null.
                        return UGSdkManager.getConfig()?.ugConfigInitData?.appContext?.versionCode?.invoke()?.toString() ?: ""
                    }

                    override fun getVersionName(): String {
                        return UGSdkManager.getConfig()?.ugConfigInitData?.appContext?.versionName?.invoke() ?: ""
                    }

                    override fun getChannel(): String {
                        return UGSdkManager.getConfig()?.ugConfigInitData?.appContext?.channel?.invoke() ?: ""
                    }

                    override fun getAppId(): String {
                        return UGSdkManager.getConfig()?.ugConfigInitData?.appId ?: ""
                    }

                    override fun getAppName(): String {
                        return UGSdkManager.getConfig()?.ugConfigInitData?.appContext?.appName?.invoke() ?: ""
                    }

                    override fun extraInfo(): SparseArray<String>? {
                        return null
                    }

                    override fun getInstallId(): String {
                        return UGSdkManager.getConfig()?.ugConfigInitData?.appContext?.installID?.invoke() ?: ""
                    }

                    override fun getDeviceId(): String {
                        return UGSdkManager.getConfig()?.ugConfigInitData?.appContext?.deviceIdCallback?.invoke() ?: ""
                    }

                    override fun getUpdateVersionCode(): String {
                        return UGSdkManager.getConfig()?.ugConfigInitData?.appContext?.updateVersionCode?.invoke()?.toString() ?: ""
                    }

                })
                .build()
        )
    }

    fun createApi(activity: Activity): DouYinOpenApi {
        return DouYinOpenApiFactory.create(activity)
    }

    /**
     * Looks up the entry keyed by DouyinShareChannelConfig's class and casts it. A missing share
     * config, a missing entry or an entry of another type throws an Error instead of returning.
     */
    fun getClientKey(): String {
        return UGShareManager.getShareConfig()?.channelInitConfig?.get(DouyinShareChannelConfig::class.java)
            ?.let { it as? DouyinShareChannelConfig }?.clientKey
            ?: throw Error("can't find douyin clientKey, please check channelInitConfig")
    }

    @JvmStatic
    private fun dispatchEvent(name: String, extraData: JSONObject) {
        // Events are dropped when no event handler is configured.
        UGSdkManager.getConfig()?.ugConfigInitData?.eventHandler?.onEvent(name, extraData)
    }
}
