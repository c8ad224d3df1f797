/*
 * Shares to a WeChat chat. Text and files are sent by intent to the same ShareImgUI activity
 * whatever isFile is, and link requests use the session scene.
 */
package com.bytedance.dreamina.share.wechat

import android.content.ComponentName
import android.content.Context

import com.bytedance.dreamina.share.IShareListener
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

class ShareWechatFriend(context: Context, listener: IShareListener?) :
    ShareWeChat(context, listener) {
    companion object {
        @JvmField
        var patchRedirect4: ChangeQuickRedirect? =
            null
    }

    override fun doShareText2(content: String) {
        if (PatchProxy.proxy(arrayOf(content), this, patchRedirect4, false, 10102).isSupported) {
            return
        }
        // Text goes through the intent component, not the SDK. No SDK response comes back to
        // WXEntryActivity for it, and this method calls no listener callback.
        val componentName = ComponentName(packageName, getActivityName(false))
        intentShare.componentName = componentName
        intentShare.shareText(content)
    }

    override fun getActivityName(isFile: Boolean): String {
        return "com.tencent.mm.ui.tools.ShareImgUI"
    }

    override val scene: Int
        get() {
            return SendMessageToWX.Req.WXSceneSession
        }
}
