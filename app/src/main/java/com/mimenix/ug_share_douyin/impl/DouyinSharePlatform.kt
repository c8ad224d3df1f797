/*
 * Shares images, videos or text to Douyin through its open SDK, on behalf of the shared share
 * framework. doShare creates an OpenAPI object from the Activity, stores the callback, then calls
 * shareWithSdk. shareWithSdk grants read access to private files and picks a mixed, image or video
 * media object. It then fills the request's extras from caller parameters, app metadata and the
 * share-id response, reports BEFORE_CALL_SDK_SHARE, and sends the request. Callbacks are also kept
 * in a companion map keyed by Lifecycle, and each entry is dropped when its lifecycle is
 * destroyed.
 */
package com.mimenix.ug_share_douyin.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.MixObject
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.impl.AbstractSharePlatform
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.manager.GenShareIDData
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus
import com.mimenix.ug_share.model.ShareType
import com.mimenix.ug_share.utils.isInPrivateDir
import com.mimenix.ug_share_douyin.api.DouyinShareChannelConfig
import com.mimenix.ug_share_douyin.api.DouyinShareParams
import com.mimenix.ug_share_douyin.callback.DouyinShareCallbackImpl
import com.mimenix.ug_share_douyin.util.LoggerUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * 抖音分享平台实现类
 */
class DouyinSharePlatform : AbstractSharePlatform() {

    /**
     * State shared by every instance: one callback per Lifecycle, plus a single observer reused
     * for all activities.
     */
    companion object {
        /**
         * Written by storeCallback, which registerCallback runs on the main thread, and cleared by
         * lifecycleObserver.onDestroy.
         */
        private val callbacksByLifecycle = HashMap<Lifecycle, SharePlatformCallback>()

        /**
         * Removing the entry on destroy keeps the map from holding a callback after its activity
         * is gone.
         */
        private val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                callbacksByLifecycle.remove(owner.lifecycle)
            }
        }

        /**
         * On a background thread the store is posted, so it happens after this method returns, not
         * at once.
         */
        fun registerCallback(activity: ComponentActivity, callback: SharePlatformCallback) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                storeCallback(activity, callback)
            } else {
                Handler(Looper.getMainLooper()).post {
                    storeCallback(activity, callback)
                }
            }
        }

        /**
         * A second registration for the same activity replaces the earlier callback.
         */
        private fun storeCallback(activity: ComponentActivity, callback: SharePlatformCallback) {
            callbacksByLifecycle[activity.lifecycle] = callback
            // Removing before adding keeps the shared observer attached only once, however often
            // the same lifecycle registers.
            activity.lifecycle.removeObserver(lifecycleObserver)
            activity.lifecycle.addObserver(lifecycleObserver)
        }
    }

    override fun getPlatformType(): SharePlatform {
        return SharePlatform.DOUYIN
    }

    /**
     * Returns false for a non-Activity context, because createOpenApi then returns null, and also
     * when any exception is thrown.
     */
    override fun isInstalled(context: Context): Boolean {
        return try {
            createOpenApi(context)?.isAppInstalled ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 创建抖音OpenAPI实例，仅支持Activity
     */
    private fun createOpenApi(context: Context): DouYinOpenApi? {
        // Failures are logged and turned into a null result, so callers only need a null check.
        try {
            if (context is Activity) {
                val douYinOpenApi = DouyinOpenApiFactory.createApi(context)
                LoggerUtils.logInfo("Douyin OpenAPI initialized successfully")
                return douYinOpenApi
            }
            LoggerUtils.logError("Context is not an Activity, cannot initialize Douyin OpenAPI")
        } catch (e: Throwable) {
            LoggerUtils.logError("Failed to initialize Douyin OpenAPI: ${e.message}", e)
        }
        return null
    }

    /**
     * True only when the configured app id equals the single listed id; with a missing config it
     * is false. This flag decides whether the share id goes into request.mState or into the
     * extras.
     */
    private val isLegacyConfig: Boolean
        get() {
            return listOf("1775").contains(UGSdkManager.config?.ugConfigInitData?.appId)
        }

    /**
     * Each key is written only when its value is non-blank, so a missing config leaves
     * version_number absent.
     */
    private fun putVersionExtras(extras: Bundle, extraParams: Bundle?) {
        val versionName = UGShareAPI.getMetadataAppName().takeIf { it.isNotBlank() }
        if (versionName != null) {
            extras.putString("contribute_app_name", versionName)
        }
        val versionNumber = UGSdkManager.config?.ugConfigInitData?.appContext?.versionName
            ?.invoke()
            ?.takeIf { it.isNotBlank() }
        if (versionNumber != null) {
            extras.putString("version_number", versionNumber)
        }
    }

    /**
     * Caller extras are copied first, so a non-blank caller shoot_way wins. For example, shoot_way
     * "" is replaced by the metadata app name when that name is non-blank.
     */
    private fun putShareExtras(extras: Bundle, extraParams: Bundle?) {
        if (extraParams != null) {
            extras.putAll(extraParams)
        }

        val shootWay = extras.getString("shoot_way")
        if (shootWay.isNullOrBlank()) {
            val appName = UGShareAPI.getMetadataAppName().takeIf { it.isNotBlank() }
            if (appName != null) {
                extras.putString("shoot_way", appName)
            }
        }

        // Runs after the caller's values are copied, so contribute_app_name and version_number
        // overwrite any caller value under the same key.
        putVersionExtras(extras, extraParams)
    }

    /**
     * Copies each response field only when it is non-blank; a null response writes only the error
     * number "-1".
     */
    private fun putShareIdExtras(extras: Bundle, response: UgApiResponse<GenShareIDData>?) {
        response?.data?.anchorTitle?.takeIf { it.isNotBlank() }?.let {
            extras.putString("share_anchor_title", it)
        }

        response?.data?.icon?.takeIf { it.isNotBlank() }?.let {
            extras.putString("share_anchor_icon", it)
        }

        response?.data?.noAnchorAttachApps?.takeIf { it.isNotBlank() }?.let {
            extras.putString("share_anchor_no_anchor_attach_apps", it)
        }

        // A null response or null errNo gives "-1". An errNo of 0 writes nothing, and any other
        // value is written as text, e.g. 1002 gives "1002".
        val errNo = response?.errNo
        if (errNo == null) {
            extras.putString("share_anchor_error_no", "-1")
        } else if (errNo != 0) {
            extras.putString("share_anchor_error_no", errNo.toString())
        }

        // Outside the legacy config the share id travels in the extras; in the legacy config
        // shareWithSdk puts it in request.mState instead.
        if (!isLegacyConfig) {
            response?.data?.shareId?.takeIf { it.isNotBlank() }?.let {
                extras.putString("share_anchor_share_id", it)
            }
        }

        response?.data?.openPlatformKey?.takeIf { it.isNotBlank() }?.let {
            extras.putString("share_anchor_open_platform_key", it)
        }

        response?.data?.effectInfo?.effectType?.takeIf { it.isNotBlank() }?.let {
            extras.putString("effect_type", it)
        }

        response?.data?.effectInfo?.effectID?.takeIf { it.isNotBlank() }?.let {
            extras.putString("effect_id", it)
        }
    }

    /**
     * Reports FAILED with code 4 when no OpenAPI can be created or any exception escapes the steps
     * below.
     */
    override fun doShare(context: Context, params: ShareParams, callback: SharePlatformCallback) {
        try {
            val openApi = createOpenApi(context)
            if (openApi == null) {
                LoggerUtils.logError("Douyin OpenAPI not initialized")
                callback.shareResult(
                    ShareResult(
                        platform = getPlatformType(),
                        status = ShareResultStatus.FAILED,
                        errorCode = 4,
                        errorMessage = "抖音SDK未初始化"
                    )
                )
                return
            }

            // 设置回调
            if (context is ComponentActivity) {
                registerCallback(context, callback)
            }

            DouyinShareCallbackImpl.setCallback(callback)

            // 使用SDK分享
            shareWithSdk(openApi, context, params, callback)

        } catch (e: Exception) {
            LoggerUtils.logError("Share failed: ${e.message}", e)
            callback.shareResult(
                ShareResult(
                    platform = getPlatformType(),
                    status = ShareResultStatus.FAILED,
                    errorCode = 4,
                    errorMessage = "分享失败: ${e.message}"
                )
            )
        }
    }

    /**
     * 使用SDK进行分享
     */
    private fun shareWithSdk(openApi: DouYinOpenApi, context: Context, params: ShareParams, callback: SharePlatformCallback) {
        // 检查是否支持分享
        val isSupportShare = openApi.isAppSupportShare
        // Code 8 means the installed app does not support sharing; nothing is sent.
        if (!isSupportShare) {
            callback.shareResult(
                ShareResult(
                    platform = getPlatformType(),
                    status = ShareResultStatus.FAILED,
                    errorCode = 8,
                    errorMessage = "分享失败: 抖音不支持分享"
                )
            )
            return
        }

        try {
            val extra = JSONObject()
            val request = Share.Request()
            // Each entry is (isImage, path), holding either the plain path or the granted Uri
            // string.
            val grantFilePairs = mutableListOf<Pair<Boolean, String>>()

            // 私有目录中的文件转换为Uri并授权给抖音读取
            fun addGrantPath(isImg: Boolean, path: String?) {
                // Blank paths are skipped. A file in the private directory is passed to the
                // configured shareFilePermission; the resulting Uri gets a read grant for both
                // listed packages and replaces the path. With no provider, the file is dropped.
                // Paths outside the private directory are kept as they are.
                var newPath = path
                if (newPath.isNullOrBlank()) return

                if (PolarisFileWrapper(newPath).isInPrivateDir(context)) {
                    val provider = (UGShareManager.shareConfig?.channelInitConfig
                        ?.get(DouyinShareChannelConfig::class.java) as? DouyinShareChannelConfig)?.shareFilePermission?.invoke(newPath)
                    if (provider != null) {
                        listOf("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite").forEach {
                            context.grantUriPermission(it, provider, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        newPath = provider.toString()
                    } else {
                        newPath = null
                    }
                }
                if (!newPath.isNullOrBlank()) {
                    grantFilePairs.add(isImg to newPath)
                }
            }

            ((params as? DouyinShareParams)?.paths)?.forEach {
                addGrantPath(it.first, it.second)
            }

            val mediaContent = MediaContent()
            // Mixed sharing sends every collected path whatever its image flag, with mode "media".
            // Otherwise the share type picks the paths by flag.
            if (openApi.isAppSupportMixShare && grantFilePairs.isNotEmpty()) {
                val mixObject = MixObject()
                val paths = ArrayList(grantFilePairs.map { it.second })
                // runCatching swallows JSON errors, so shareDataInfo may lack paths or mode while
                // the share still goes ahead.
                runCatching {
                    extra.put("paths", JSONArray(paths))
                    extra.put("mode", "media")
                }
                mixObject.mMediaPaths = paths
                mediaContent.mMediaObject = mixObject

            } else {
                when (params.type) {
                    ShareType.IMAGE -> {
                        val imageObject = ImageObject()
                        // Keeps only image-flagged entries. For example, [(true,a),(false,b)]
                        // gives [a] here and [b] in the VIDEO branch.
                        val paths = grantFilePairs.filter { it.first }.map { it.second }
                        // With no matching paths, the object is still attached but has no paths
                        // set.
                        if (paths.isNotEmpty()) {
                            imageObject.mImagePaths = ArrayList(paths)
                            runCatching {
                                extra.put("paths", JSONArray(paths))
                                extra.put("mode", "image")
                            }
                        }
                        mediaContent.mMediaObject = imageObject
                    }

                    ShareType.VIDEO -> {
                        val videoObject = VideoObject()
                        val paths = grantFilePairs.filterNot { it.first }.map { it.second }
                        if (paths.isNotEmpty()) {
                            videoObject.mVideoPaths = ArrayList(paths)
                            runCatching {
                                extra.put("paths", JSONArray(paths))
                                extra.put("mode", "video")
                            }
                        }
                        mediaContent.mMediaObject = videoObject
                    }

                    // A text share leaves mediaContent with no media object; only the title info
                    // carries content.
                    ShareType.TEXT -> {}

                    else -> {
                        LoggerUtils.logError("Unsupported share type: ${params.type}")
                        callback.shareResult(
                            ShareResult(
                                platform = getPlatformType(),
                                status = ShareResultStatus.FAILED,
                                errorCode = 3,
                                errorMessage = "不支持的分享类型"
                            )
                        )
                        return
                    }
                }
            }

            request.mMediaContent = mediaContent
            request.callerLocalEntry = entryActivityName
            if (isLegacyConfig) {
                (params as? DouyinShareParams)?.shareIdData?.data?.shareId.takeIf { !it.isNullOrBlank() }?.let {
                    request.mState = it
                }
            }
            val param = ShareParam()
            param.addTitleInfo(params.title, params.backupTopic)
            request.shareParam = param

            // Share-id extras are written last, so they overwrite caller extras that use the same
            // keys.
            val extras = Bundle()
            putShareExtras(extras, (params as? DouyinShareParams)?.openPlatformExtraParams)
            putShareIdExtras(extras, (params as? DouyinShareParams)?.shareIdData)
            request.extras = extras

            // Reported before the SDK call and carrying the paths and mode JSON. If share then
            // throws, the callback also receives a FAILED result.
            callback.shareResult(
                ShareResult(
                    platform = getPlatformType(),
                    status = ShareResultStatus.BEFORE_CALL_SDK_SHARE,
                    shareDataInfo = extra
                )
            )

            openApi.share(request)

            LoggerUtils.logInfo("Share request sent successfully")

        } catch (e: Exception) {
            // Code 4, with the exception message attached.
            LoggerUtils.logError("SDK share failed: ${e.message}", e)
            callback.shareResult(
                ShareResult(
                    platform = getPlatformType(),
                    status = ShareResultStatus.FAILED,
                    errorCode = 4,
                    errorMessage = "SDK分享失败: ${e.message}"
                )
            )
        }
    }

    /**
     * Nothing to set up here; createOpenApi builds a fresh API object on each isInstalled and
     * doShare call.
     */
    override fun doInitialize(context: Context) {
    }

}
