/*
 * Base for sharing to WeChat, where subclasses supply the target activity and the SDK scene.
 * Creating any instance initialises the shared WeChatApi handle, which canShare and link shares
 * then read. File and image shares send an intent through one reusable IntentShareComponent aimed
 * at a WeChat activity, and they report success or failure to the listener straight away. Link
 * shares go out as an SDK SendMessageToWX request. This class never reports their outcome to the
 * listener; the SDK result arrives later in WXEntryActivity.onResp.
 */
package com.bytedance.dreamina.share.wechat

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle

import com.bytedance.dreamina.share.AShare
import com.bytedance.dreamina.share.IShareListener
import com.bytedance.dreamina.share.IntentShareComponent
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.mimenix.core.bean.Sticker
import com.mimenix.share.util.SharePkgUtils

abstract class ShareWeChat(val context: Context, private val listener: IShareListener?) : AShare(listener) {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Built on the first read of intentShare, not at construction. packageName has no backing
     * field, so reading it here works even though it is declared lower in the class.
     */
    private val intentShareLazy: Lazy<IntentShareComponent> = lazy {
        val patchResult = PatchProxy.proxy(emptyArray(), this, patchRedirect, false, 10095)
        if (patchResult.isSupported) {
            patchResult.result as IntentShareComponent
        } else {
            IntentShareComponent.create(context, packageName)
        }
    }

    /**
     * Every intent-based share reuses this one component and overwrites its componentName, so the
     * target set by the last call stays until the next call changes it.
     */
    val intentShare: IntentShareComponent
        get() {
            val patchResult = PatchProxy.proxy(emptyArray(), this, patchRedirect, false, 10099)
            if (patchResult.isSupported) {
                return patchResult.result as IntentShareComponent
            }
            return intentShareLazy.value
        }

    /**
     * SDK scene written into link requests here and into the timeline subclass's text requests; it
     * decides whether the message goes to a chat or to the timeline.
     */
    abstract val scene: Int

    /**
     * Returns the WeChat activity class the intent is aimed at. doShareFile2 passes true, while
     * doShareFiles2 and the friend text share pass false.
     */
    abstract fun getActivityName(isFile: Boolean): String

    init {
        // This runs for every instance before canShare can be called, and canShare relies on it
        // because checkNotNull throws if wxApi was never created.
        WeChatApi.getInstance().initApi(context)
    }

    override fun canShare(): Boolean {
        val patchResult = PatchProxy.proxy(emptyArray(), this, patchRedirect, false, 10100)
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        } else {
            // wxAppSupportAPI is the API level reported by the installed WeChat; any value below
            // the threshold makes canShare false.
            val api = checkNotNull(WeChatApi.getInstance().wxApi)
            // minimum WeChat API level required for sharing
            return api.wxAppSupportAPI >= 0x21020001
        }
    }

    override fun isReady(): Boolean {
        val patchResult = PatchProxy.proxy(emptyArray(), this, patchRedirect, false, 10098)
        if (patchResult.isSupported) {
            return patchResult.result as Boolean
        } else {
            // Checks only that the WeChat package is installed; the API level check is done
            // separately by canShare.
            return SharePkgUtils.instance.isPackageInstalled(context, packageName)
        }
    }

    val packageName: String
        get() = "com.tencent.mm"

    override fun doShareFiles2(
        filePaths: List<String>,
        topic: List<String>,
        bundle: Bundle?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(filePaths, topic, bundle),
                this,
                patchRedirect,
                false,
                10096
            ).isSupported
        ) {
            return
        }
        // Only the first path is shared, and an empty list becomes an empty path. Any false result
        // from shareImage is reported with the same URI_LIST_IS_NULL_OR_EMPTY reason.
        val componentName = ComponentName(packageName, getActivityName(false))
        intentShare.componentName = componentName
        if (intentShare.shareImage(filePaths.firstOrNull() ?: "", topic)) {
            listener?.onSuccess()
        } else {
            listener?.onFailure(ShareManager.ShareFailReasonEnum.URI_LIST_IS_NULL_OR_EMPTY.value)
        }
    }

    override fun doShareFile2(
        filePath: String,
        topic: List<String>,
        stickers: List<Sticker>?,
        bundle: Bundle?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(filePath, topic, stickers, bundle),
                this,
                patchRedirect,
                false,
                10097
            ).isSupported
        ) {
            return
        }
        val componentName = ComponentName(packageName, getActivityName(true))
        intentShare.componentName = componentName
        // The listener result follows only shareVideo's boolean, and every failure uses the same
        // reason as the image path.
        if (intentShare.shareVideo(filePath, topic)) {
            listener?.onSuccess()
        } else {
            listener?.onFailure(ShareManager.ShareFailReasonEnum.URI_LIST_IS_NULL_OR_EMPTY.value)
        }
    }

    override fun doShareLink2(
        url: String,
        title: String,
        subtitle: String,
        thumb: Bitmap?,
        thumbCompressFormatStr: String?,
    ) {
        if (PatchProxy.proxy(
                arrayOf(url, title, subtitle, thumb, thumbCompressFormatStr),
                this,
                patchRedirect,
                false,
                10101
            ).isSupported
        ) {
            return
        }
        // If the handle was never created, nothing is sent and no callback fires.
        val api = WeChatApi.getInstance().wxApi
        api?.let {
            val req = SendMessageToWX.Req()
            // The current time in milliseconds becomes the request's transaction string, so two
            // shares made in the same millisecond get the same value.
            req.transaction = System.currentTimeMillis().toString()
            val webpage = WXWebpageObject()
            webpage.webpageUrl = url
            val msg = WXMediaMessage(webpage)
            msg.title = title
            msg.description = subtitle
            // When thumb is null, the message is sent without a thumbnail.
            thumb?.apply {
                msg.setThumbImage(thumb)
            }
            req.message = msg
            req.scene = scene
            it.sendReq(req)
        }
    }
}
