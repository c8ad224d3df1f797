/*
 * Keeps share state for the whole process in one singleton: the SDK and share configs set by init,
 * a registry of platform implementations keyed by SharePlatform, and a helper that sends events to
 * UGSdkManager. Configs read null until init runs. getPlatformImpl returns null for any platform
 * not yet registered.
 */
package com.mimenix.ug_share.impl

import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.api.ISharePlatform
import com.mimenix.ug_share.api.UGShareInitConfig
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.ShareTopicInfo
import com.mimenix.ug_share.util.LoggerUtils
import org.json.JSONObject

internal object UGShareManager {

    /**
     * A linked map keeps insertion order, and registering a platform again replaces its
     * implementation without moving its position.
     */
    private val platformImplMap = linkedMapOf<SharePlatform, ISharePlatform>()

    /**
     * The accessors are renamed because otherwise the JVM getter getSdkConfig would clash with the
     * explicit getSdkConfig and getShareConfig functions below.
     */
    @get:JvmName("sdkConfig") @set:JvmName("sdkConfig")
    var sdkConfig: UGSdkInitConfig? = null
    @get:JvmName("shareConfig") @set:JvmName("shareConfig")
    var shareConfig: UGShareInitConfig? = null

    fun getSdkConfig(): UGSdkInitConfig? = sdkConfig

    fun getShareConfig(): UGShareInitConfig? = shareConfig

    private val topicsCache = mutableMapOf<SharePlatform, List<ShareTopicInfo>>()

    /**
     * Each call overwrites both configs, and nothing stops a repeat call.
     */
    fun init(sdkConfig: UGSdkInitConfig, shareConfig: UGShareInitConfig) {
        this.sdkConfig = sdkConfig
        this.shareConfig = shareConfig
        LoggerUtils.i("[event=managerInit] ok")
    }

    fun getPlatformImpl(platform: SharePlatform) = platformImplMap[platform]

    fun register(sharePlatform: SharePlatform, platformImpl: ISharePlatform) {
        platformImplMap[sharePlatform] = platformImpl
    }

    /**
     * 上报事件
     * @param eventName 事件名
     * @param params 参数
     */
    fun reportEvent(eventName: String, params: Map<String, Any> = mapOf()) {
        // Empty params still send an empty JSON object.
        val jsonObject = JSONObject()
        params.forEach { (key, value) ->
            jsonObject.put(key, value)
        }
        UGSdkManager.onEvent(eventName, jsonObject)
    }
}
