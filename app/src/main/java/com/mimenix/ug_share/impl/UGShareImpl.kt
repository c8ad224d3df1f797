/*
 * Acts as the share module's entry point, set up by the SDK's auto-init framework and serving
 * every share request. init reads the module's config and passes it to UGShareManager, which holds
 * each platform implementation, so platform calls only find a platform after init has succeeded.
 * Topic requests ask the platform first and fall back to the local topicManager when the platform
 * is not registered or returns no topics. Settings, share IDs, links and metadata calls pass
 * straight through to singleton managers, with lifecycle logging around the stages that can fail.
 */
package com.mimenix.ug_share.impl

import android.app.Activity
import android.app.Application
import android.content.Context

import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import com.mimenix.ug_share.api.IShareChannelManager
import com.mimenix.ug_share.api.UGShareInitConfig
import com.mimenix.ug_share.api.UGShareInterface
import com.mimenix.ug_share.callback.ShareLinkCreateResultCallback
import com.mimenix.ug_share.data.UGShareRequest
import com.mimenix.ug_share.manager.GenShareIDData
import com.mimenix.ug_share.manager.ShareChannelManager
import com.mimenix.ug_share.manager.ShareLinkManager
import com.mimenix.ug_share.model.ShareLinkParams
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.SharePlatformInfo
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus
import com.mimenix.ug_share.model.ShareTopicInfo
import com.mimenix.ug_share.setting.UgShareSettingsHelper
import com.mimenix.ug_share.util.LoggerUtils
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.ug_share.utils.ShareFileMetadataManager
import com.mimenix.ug_share.utils.ShareIdManager
import com.mimenix.ug_share.utils.ShareTo

import org.json.JSONObject

class UGShareImpl : UGSdkAutoInit, UGShareInterface {

    /**
     * The fallback topic source, filled with its default providers only after UGShareManager.init
     * returns; if init exits early or throws, later fallbacks use it without those providers.
     */
    val topicManager: TopicManager = TopicManager()

    override fun getMetadataAppName(): String {
        // Turns a null app name into an empty string, so callers never receive null.
        return ShareFileMetadataManager.getMetadataAppName().orEmpty()
    }

    override fun start() {
        LoggerUtils.i(TAG, "[phase=start] ok")
        LoggerUtils.logLifecycle("start", Status.SUCCESS)
    }

    override fun registerLifeCycle(app: Application) {
        // Only logs; nothing is registered on the Application.
        LoggerUtils.logLifecycle("registerLifeCycle", Status.SUCCESS, "noop")
    }

    override fun init(config: UGSdkInitConfig) {
        LoggerUtils.i(TAG, "[phase=init] enter")
        LoggerUtils.logLifecycle("init", Status.RUNNING)

        // The config map is keyed by class, and the safe cast gives null when the entry is missing
        // or has another type.
        val shareInitConfig = config.modulesInitConfig[UGShareInitConfig::class.java] as? UGShareInitConfig
        if (shareInitConfig == null) {
            LoggerUtils.e(TAG, "[phase=init] failed, reason=UGShareInitConfig_not_found")
            LoggerUtils.logLifecycle("init", Status.FAILED, "reason=UGShareInitConfig_not_found")
            // The failure goes to the host's error handler instead of being thrown; if there is no
            // init data or handler, it is only logged. Returning here leaves UGShareManager
            // without platforms.
            config.ugConfigInitData?.errorHandler?.handleError(IllegalArgumentException("UGShareInitConfig not found"))
            return
        }

        try {
            UGShareManager.init(config, shareInitConfig)

            // Comes after UGShareManager.init, so a throw there leaves the default providers
            // unregistered.
            topicManager.registerDefaultProviders()

            // Logs the simple names of the configured channel keys, for example a list with one
            // entry per channel class.
            val channels = shareInitConfig.channelInitConfig.keys.map { it.simpleName }
            LoggerUtils.i(TAG, "[phase=init] ok, channels=$channels")
            LoggerUtils.logLifecycle("init", Status.SUCCESS, "channels=$channels")
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("init", Status.FAILED, throwable = e)
            // Rethrown after logging, so the caller still sees the init failure.
            throw e
        }
    }

    override fun getShareChannelManager(activity: Activity, ugShareRequest: UGShareRequest): IShareChannelManager {
        LoggerUtils.i(TAG, "[api=getShareChannelManager] enter, scene=${ugShareRequest.scene}")
        // The scene config comes from the settings for the scene, or from the empty-string key
        // when scene is null. If settings have nothing, it uses the request's default panel
        // config, and the manager gets null when both are missing.
        return ShareChannelManager(activity, ugShareRequest, UgShareSettingsHelper.getShareSceneConfig(ugShareRequest.scene ?: "") ?: ugShareRequest.panelParamsRequest?.defaultShareSceneConfig)
    }

    override fun isSupportShare(context: Context, platform: SharePlatform): Boolean {
        // An unregistered platform is an error here and throws instead of returning false, so call
        // this only after init has registered the platform.
        if (UGShareManager.getPlatformImpl(platform) == null) {
            LoggerUtils.e(TAG, "[api=isSupportShare] failed, reason=platform_not_registered, platform=$platform")
            throw Exception("Unsupported platform: $platform, please check init")
        }
        // For a registered platform, the result is whatever its installed check reports for the
        // given context.
        return UGShareManager.getPlatformImpl(platform)?.isInstalled(context) ?: false
    }

    override fun updateSettings(context: Context, appSettings: JSONObject?) {
        // The settings are reported to diagnostics before the null check, so a null settings
        // object is reported too.
        UGDiagnosticAPI.reportSettingFromJson("UGShare", "sdk_key_lv_ug_sdk", appSettings, null, "")
        if (appSettings == null) {
            LoggerUtils.i(TAG, "[api=updateSettings] skip, reason=null_settings")
            LoggerUtils.logLifecycle("updateSettings", Status.SKIPPED, "reason=null_settings")
            return
        }

        // Only the nested object under this key goes to the helper; a missing key or a non-object
        // value is logged as skipped.
        val shareSettings = appSettings.optJSONObject("sdk_key_lv_ug_sdk")
        if (shareSettings != null) {
            LoggerUtils.i(TAG, "[api=updateSettings] enter, hasShareSettings=${true}")
            try {
                UgShareSettingsHelper.updateSettings(context, shareSettings)
                LoggerUtils.i(TAG, "[api=updateSettings] ok")
                LoggerUtils.logLifecycle("updateSettings", Status.SUCCESS, "hasShareSettings=${true}")
            } catch (e: Throwable) {
                LoggerUtils.logLifecycle("updateSettings", Status.FAILED, throwable = e)
                // Rethrown after logging, so the caller still sees the failure.
                throw e
            }
        } else {
            LoggerUtils.logLifecycle("updateSettings", Status.SKIPPED, "reason=no_share_settings_key")
        }
    }

    override fun getRecommendMetaData(
        generateId: String?,
        templateId: String?,
        anchorInfoItems: List<AnchorInfoItem>?
    ): JSONObject {
        return ShareFileMetadataManager.getRecommendMetaData(generateId, templateId, anchorInfoItems)
    }

    override suspend fun getShareId(metadata: String?, shareTo: ShareTo?): UgApiResponse<GenShareIDData>? {
        LoggerUtils.i(TAG, "[api=getShareId] enter, shareTo=$shareTo")
        // A null destination falls back to ShareTo.AWEME.
        return ShareIdManager.getShareId(metadata, shareTo ?: ShareTo.AWEME)
    }

    override fun getShareTopics(platform: SharePlatform, shareParams: ShareParams, callback: (List<ShareTopicInfo>) -> Unit) {
        LoggerUtils.i(TAG, "[api=getShareTopics] enter, platform=$platform")
        val platformImpl = UGShareManager.getPlatformImpl(platform)
        if (platformImpl != null) {
            // The platform's own topics win whenever its list is non-empty; the local providers
            // are asked only for an empty list.
            platformImpl.getTopics { channelTopics ->
                if (channelTopics.isNotEmpty()) {
                    LoggerUtils.i(TAG, "[api=getShareTopics] callback platform=$platform source=channel size=${channelTopics.size}")
                    callback(channelTopics)
                } else {
                    // The channel gave no topics, use the built-in providers instead
                    LoggerUtils.i(TAG, "[api=getShareTopics] fallback platform=$platform reason=channel_returned_empty")
                    topicManager.getTopics(platform, shareParams, callback)
                }
            }
        } else {
            LoggerUtils.i(TAG, "[api=getShareTopics] fallback platform=$platform reason=channel_not_registered")
            // Same fallback as an empty channel list, so callers get topics even for platforms
            // that init never registered.
            topicManager.getTopics(platform, shareParams, callback)
        }
    }

    override fun getShareLink(
        scene: String,
        shareLinkParams: ShareLinkParams,
        sharePlatformInfo: SharePlatformInfo?,
        callback: ShareLinkCreateResultCallback
    ) {
        LoggerUtils.i(TAG, "[api=getShareLink] enter, scene=$scene")
        // Passes straight through; the link manager calls the callback.
        ShareLinkManager.getShareLink(scene, shareLinkParams, sharePlatformInfo, callback)
    }

    override fun share(
        context: Context,
        platform: SharePlatform,
        params: ShareParams,
        callback: SharePlatformCallback
    ) {
        LoggerUtils.i(TAG, "[api=share] enter, platform=$platform")
        val platformImpl = UGShareManager.getPlatformImpl(platform)
        if (platformImpl != null) {
            // The platform implementation owns the callback from here on.
            platformImpl.share(context, params, callback)
        } else {
            LoggerUtils.e(TAG, "[api=share] failed, reason=unsupported_platform, platform=$platform")
            // Unlike isSupportShare, an unregistered platform is reported through the callback
            // with FAILED status and code 3 instead of throwing.
            callback.shareResult(ShareResult(platform, ShareResultStatus.FAILED, 3, "不支持的分享平台"))
        }
    }

    companion object {
        private const val TAG = "UGShareImpl"
    }
}
