/*
 * Connects the generic share flow to the Xiaohongshu share SDK: doInitialize registers the app
 * with the appId from the channel config, and doShare turns XHSShareParams into an XhsNote that
 * XhsShareSdk.shareNote sends. doShare first checks XHSInitializer.isInitialized(), then points
 * one lazily created XHSShareCallbackImpl at the caller's callback before dispatching by share
 * type. TEXT and LINK shares reuse the image or video path, and any exception raised during
 * dispatch becomes a FAILED result with code 4.
 */
package com.mimenix.ug_share_xiaohongshu.impl

import android.content.Context
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.impl.AbstractSharePlatform
import com.mimenix.ug_share.impl.UGShareManager
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus
import com.mimenix.ug_share.model.ShareType
import com.mimenix.ug_share_xiaohongshu.api.XHSShareChannelConfig
import com.mimenix.ug_share_xiaohongshu.api.XHSShareParams
import com.mimenix.ug_share_xiaohongshu.callback.XHSShareCallbackImpl
import com.mimenix.ug_share_xiaohongshu.util.LoggerUtils
import com.mimenix.ug_share_xiaohongshu.util.XHSShareResourceHelper
import com.xingin.xhssharesdk.XhsShareSdkTools
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo
import com.xingin.xhssharesdk.model.sharedata.XhsNote
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo

class XHSSharePlatform : AbstractSharePlatform() {

    /**
     * Created on the first share and reused after that; each doShare replaces the
     * SharePlatformCallback it holds, so SDK results go to the callback set by the latest share.
     */
    private val shareCallbackDelegate: Lazy<XHSShareCallbackImpl> = lazy {
        XHSShareCallbackImpl()
    }

    private val shareCallback: XHSShareCallbackImpl
        get() = shareCallbackDelegate.value

    override fun getPlatformType(): SharePlatform = SharePlatform.XIAOHONGSHU

    override fun isInstalled(context: Context): Boolean {
        return XhsShareSdkTools.isXhsInstalled(context)
    }


    /**
     * Joins content, hashtag topics and link with single spaces and trims the end, e.g. content
     * "Hi", topics ["a","b"], empty link gives "Hi #a #b "; trimmed, that is "Hi #a #b". If all
     * three are empty, the result is "".
     */
    private fun buildShareContent(params: XHSShareParams): String {
        return StringBuilder().apply {
            // Add main content
            if (params.content.isNotEmpty()) {
                append(params.content).append(" ")
            }

            // Add topics
            if (params.topics.isNotEmpty()) {
                params.topics.forEach { topic ->
                    append("#").append(topic).append(" ")
                }
            }

            // Add link
            if (params.link.isNotEmpty()) {
                append(params.link)
            }
        }.toString().trim()
    }

    override fun doInitialize(context: Context) {
        // The channel config map is keyed by the XHSShareChannelConfig class, and the safe cast
        // yields null if the entry is missing or has another type.
        val channelConfig = UGShareManager.shareConfig?.channelInitConfig?.get(XHSShareChannelConfig::class.java) as? XHSShareChannelConfig
        val appId = channelConfig?.appId
        // This throws an Error, not an Exception, so handlers that catch only Exception will not
        // stop it.
        if (appId == null) {
            throw Error("can't find xhs appId, please check channelInitConfig")
        }

        // The file provider authority is the package name plus ".provider", e.g.
        // "app.pkg.provider". SDK logging is enabled only when isDebug is exactly true.
        val globalConfig = XhsShareGlobalConfig()
            .setFileProviderAuthority(context.packageName + ".provider")

        // Initialize with callback
        XhsShareSdk.registerApp(
            context.applicationContext,
            appId,
            globalConfig.setEnableLog(UGSdkManager.config?.ugConfigInitData?.isDebug == true)
                .setClearCacheWhenShareComplete(true),
            object : XhsShareRegisterCallback {
                override fun onSuccess() {
                    LoggerUtils.i("xhs initialized successfully")
                }

                // Registration reports its outcome through this callback, so a failure here does
                // not throw out of doInitialize; it is logged and passed to the configured
                // errorHandler, if one exists.
                override fun onError(errorCode: Int, errorMessage: String, e: Exception?) {
                    LoggerUtils.e("[event=xhs.init] failed code=$errorCode msg=$errorMessage", e)
                    UGSdkManager.config?.ugConfigInitData?.errorHandler?.handleError(Exception("Failed to initialize XHS SDK: $errorMessage"))
                }
            }
        )
    }

    override fun doShare(
        context: Context,
        params: ShareParams,
        callback: SharePlatformCallback
    ) {
        // This cast sits outside the try, so params of another class raise ClassCastException to
        // the caller instead of a FAILED result.
        val xhsParams = params as XHSShareParams

        // Before initialization, the share fails with code 4 and the SDK is never called.
        if (!XHSInitializer.isInitialized()) {
            LoggerUtils.e("xhs not initialized")
            callback.shareResult(
                ShareResult(
                    getPlatformType(),
                    ShareResultStatus.FAILED,
                    4,
                    "xhs not initialized"
                )
            )
            return
        }

        // The callback must be set before dispatch so that the SDK has somewhere to report the
        // share result.
        try {
            // Set callback for share result
            shareCallback.setCallback(callback)
            XhsShareSdk.setShareCallback(shareCallback)

            when (params.type) {
                ShareType.TEXT -> {
                    shareText(context, params as XHSShareParams)
                }

                ShareType.IMAGE -> {
                    shareImage(context, params as XHSShareParams)
                }

                ShareType.VIDEO -> {
                    shareVideo(context, params as XHSShareParams)
                }

                ShareType.LINK -> {
                    shareLink(context, params as XHSShareParams)
                }

                else -> {
                    LoggerUtils.e("Unsupported share type: ${params.type}")
                    // Code 3 marks an unsupported share type; the other failures in this method
                    // use code 4.
                    callback.shareResult(
                        ShareResult(
                            getPlatformType(),
                            ShareResultStatus.FAILED,
                            3,
                            "不支持的分享类型"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            LoggerUtils.e("Share failed: ${e.message}")
            // A missing video, for example, is reported as "分享失败: No video provided for video
            // share".
            callback.shareResult(
                ShareResult(
                    getPlatformType(),
                    ShareResultStatus.FAILED,
                    4,
                    "分享失败: ${e.message}",
                )
            )
        }
    }

    private fun shareVideo(context: Context, params: XHSShareParams) {
        val xhsNote = XhsNote().apply {
            title = params.title
            content = buildShareContent(params)
        }

        // A null videoUrl throws here, and doShare turns that into a FAILED result.
        val videoUri = params.videoUrl ?: throw IllegalArgumentException("No video provided for video share")
        val coverUrl = params.coverUrl
        // A cover resource is built only when coverUrl is non-null and non-empty; otherwise the
        // video has no cover.
        val coverUri = if (coverUrl?.isNotEmpty() == true)
            XHSShareResourceHelper.buildImageResource(context, coverUrl) else null

        xhsNote.videoInfo = XhsVideoInfo(
            XHSShareResourceHelper.buildVideoResource(context, videoUri),
            coverUri
        )

        // The session id is only logged; the outcome arrives later through shareCallback.
        val sessionId = XhsShareSdk.shareNote(context, xhsNote)

        LoggerUtils.i("Video share initiated, sessionId: $sessionId")
    }

    private fun shareText(context: Context, params: XHSShareParams) {
        // TEXT needs media. If both lists are null or empty, the exception is caught by doShare
        // and reported as FAILED code 4.
        if (params.multiImageUrl.isNullOrEmpty() && params.videoUrl.isNullOrEmpty()) {
            throw Exception("lark media uri")
        }

        // Images take precedence: if both images and a video are given, only the images are
        // shared.
        if (!params.multiImageUrl.isNullOrEmpty()) {
            shareImage(context, params)
        } else if (!params.videoUrl.isNullOrEmpty()) {
            shareVideo(context, params)
        }
    }

    private fun shareImage(context: Context, params: XHSShareParams) {
        val xhsNote = XhsNote().apply {
            title = params.title
            content = buildShareContent(params)
        }

        // If multiImageUrl is null, the note is still shared, but without imageInfo.
        params.multiImageUrl?.let { imageUrls ->
            val imageResources = imageUrls.map { imageUrl ->
                XHSShareResourceHelper.buildImageResource(context, imageUrl)
            }

            xhsNote.imageInfo = XhsImageInfo(imageResources)
        }

        val sessionId = XhsShareSdk.shareNote(context, xhsNote)
        LoggerUtils.i("Image share initiated, sessionId: $sessionId")
    }

    /**
     * The link only appears in the note text via buildShareContent, so LINK follows the same media
     * rules as TEXT.
     */
    private fun shareLink(context: Context, params: XHSShareParams) {
        shareText(context, params)
    }

}
