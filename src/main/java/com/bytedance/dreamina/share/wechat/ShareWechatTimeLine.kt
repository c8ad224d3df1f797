/*
 * Shares to the WeChat timeline. Text is sent as an SDK WXTextObject request with the timeline
 * scene. Files and images are sent by intent to LauncherUI or ShareToTimeLineUI, depending on
 * isFile.
 */
package com.bytedance.dreamina.share.wechat

import android.content.Context

import com.bytedance.dreamina.share.IShareListener
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject

class ShareWechatTimeLine(context: Context, listener: IShareListener?) :
    ShareWeChat(context, listener) {
    companion object {
        @JvmField
        var patchRedirect5: ChangeQuickRedirect? =
            null
    }

    override fun doShareText2(content: String) {
        if (PatchProxy.proxy(arrayOf(content), this, patchRedirect5, false, 10103).isSupported) {
            return
        }
        // Unlike the friend variant, text here goes through the SDK, so its result arrives in
        // WXEntryActivity.onResp. When no handle exists, nothing is sent.
        val api = WeChatApi.getInstance().wxApi
        api?.let {
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            val obj = WXTextObject()
            obj.text = content
            val msg = WXMediaMessage(obj)
            // Title and description are set explicitly rather than left at their defaults.
            msg.title = ""
            msg.description = ""
            req.message = msg
            req.scene = scene
            it.sendReq(req)
        }
    }

    /**
     * isFile is true only when called from doShareFile2, so single-file video shares open
     * LauncherUI, while doShareFiles2 image shares open ShareToTimeLineUI.
     */
    override fun getActivityName(isFile: Boolean): String =
        if (isFile) "com.tencent.mm.ui.LauncherUI" else "com.tencent.mm.ui.tools.ShareToTimeLineUI"

    override val scene: Int
        get() {
            return SendMessageToWX.Req.WXSceneTimeline
        }
}
