/*
 * Shares notes with text and either images or a video through the Xhs share SDK. The singleton
 * registers the app with the SDK in its initializer, which runs on the first access to the object.
 * Each share call launches a coroutine on the IO dispatcher in GlobalScope and installs the
 * caller's callback as the SDK's share callback. It then builds an XhsNote whose content is the
 * given text followed by hashtagged topics, attaches any media and calls shareNote. The returned
 * Job only tracks that coroutine, and the session id is only logged.
 */
package com.bytedance.dreamina.ugimpl.share.base

import android.app.Activity
import android.text.TextUtils
import com.bytedance.dreamina.ugimpl.utils.ugTag
import com.mimenix.core.context.appEnv
import com.mimenix.core.context.appInfo
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.xingin.xhssharesdk.callback.XhsShareCallback
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean
import com.xingin.xhssharesdk.model.sharedata.XhsNote
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ShareXHSChannelBaseManager {
    private val TAG = "ShareXHSChannelBaseManager".ugTag()
    /**
     * This runs once, so registration happens before the body of any share call made through this
     * object.
     */
    init {
        registerApp()
    }

    private fun registerApp() {
        // SDK logging is only enabled outside release builds
        val enableLog = !appEnv().buildInfo().isRelease()

        // The file provider authority is the package name plus ".provider", for example
        // com.example.app.provider.
        XhsShareSdk.registerApp(
            ModuleCommon.application(), "YOUR_XHS_APP_ID",
            XhsShareGlobalConfig()
                .setFileProviderAuthority(appInfo().packageName() + ".provider")
                .setEnableLog(enableLog)
                .setClearCacheWhenShareComplete(true) /**分享完毕后清除缓存*/,
            object : XhsShareRegisterCallback {
                override fun onSuccess() {
                    BLog.c(
                        TAG,
                        "onSuccess: Register_SDK！"
                    )
                }

                // A failure is only logged. Because the initializer never runs again, registration
                // is not retried and later shares go ahead anyway.
                override fun onError(errorCode: Int, errorMessage: String, exception: Exception?) {
                    BLog.c(
                        TAG,
                        "onError: Register_SDK！errorCode: " + errorCode + " errorMessage: " + errorMessage + " exception: " + exception
                    )
                }
            }
        )
    }

    /**
     * Topics are joined by single spaces and appended with no separator. For example, content "Hi"
     * with topics ["a","b"] becomes "Hi#a #b". Null or empty topics leave the content unchanged.
     */
    private fun appendTopicToContent(
        topics: List<String>?, note: XhsNote, content: String
    ) {
        if (!topics.isNullOrEmpty()) {
            val appendTopic =
                topics.joinToString(" ") { topic -> "#" + topic }
            note.setContent(content + appendTopic)
        } else {
            note.setContent(content)
        }
    }

    /**
     * The call returns at once with the launched Job, and the note is built and shared on an IO
     * thread.
     */
    fun sharePic(
        activity: Activity,
        imageUrls: List<String>?,
        topics: List<String>?,
        shareContent: String,
        callback: XhsShareCallback?
    ): Job = GlobalScope.launch(Dispatchers.IO) {
        XhsShareSdk.setShareCallback(callback);

        val note = XhsNote()
        appendTopicToContent(topics, note, shareContent)

        // Null imageUrls leave the image info unset, while an empty list still sets an empty
        // XhsImageInfo.
        if (imageUrls != null) {
            note.imageInfo = XhsImageInfo(imageUrls.map { XhsImageResourceBean.fromUrl(it) })
        }

        val sessionId: String = XhsShareSdk.shareNote(activity, note)
        BLog.c(
            TAG,
            "sessionId:$sessionId shareNote end"
        )
    }

    fun shareVideo(
        activity: Activity,
        vidFilePath: String,
        coverUrl: String?,
        topics: List<String>?,
        shareContent: String,
        callback: XhsShareCallback?
    ): Job = GlobalScope.launch(Dispatchers.IO) {
        XhsShareSdk.setShareCallback(callback)

        // An empty video path gives no video bean, and an empty or null cover gives no image bean.
        val xhsVideoResourceBean: XhsVideoResourceBean? =
            if (!TextUtils.isEmpty(vidFilePath)) XhsVideoResourceBean.fromUrl(vidFilePath) else null
        val xhsImageResourceBean: XhsImageResourceBean? =
            if (!TextUtils.isEmpty(coverUrl)) XhsImageResourceBean.fromUrl(coverUrl) else null

        val note = XhsNote()

        appendTopicToContent(topics, note, shareContent)

        // Without a video bean, videoInfo is null even when a cover exists. The cover is then
        // dropped and only the text is shared.
        note.videoInfo =
            if (xhsVideoResourceBean != null) XhsVideoInfo(
                xhsVideoResourceBean,
                xhsImageResourceBean
            ) else null
        val sessionId: String = XhsShareSdk.shareNote(activity, note)
        BLog.c(
            TAG,
            "sessionId:$sessionId shareNote end"
        )
    }
}
