/*
 * Shares text, images and videos to a friend by handing them to an IntentShareComponent aimed at
 * ShareQQ's package and JumpActivity component; link sharing does nothing. The component is built
 * lazily through the intentShare getter, which PatchProxy can override with its own instance.
 * Image and video shares report to the listener: onSuccess when the component returns true,
 * otherwise onFailure. Its hooks use patchRedirect2, which is separate from the parent's
 * patchRedirect.
 */
package com.bytedance.dreamina.share.qq

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.bytedance.dreamina.share.IShareListener
import com.bytedance.dreamina.share.IntentShareComponent
import com.bytedance.dreamina.share.util.ShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.bean.Sticker

class ShareQQFriend(context: Context, private val listener: IShareListener?) :
    ShareQQ(context, listener) {

    /**
     * The component is created once, on first access, from the constructor's context, and is then
     * reused for every share on this instance.
     */
    private val intentShareLazy = lazy {
        IntentShareComponent.create(context, getQQPackageName(), getComponentName())
    }

    private val intentShare: IntentShareComponent
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                patchRedirect2,
                false,
                10042
            )
            if (result.isSupported) {
                return result.result as IntentShareComponent
            }
            return intentShareLazy.value
        }

    override fun shareText2(content: String) {
        if (PatchProxy.proxy(arrayOf<Any>(content), this, patchRedirect2, false, 10043)
                .isSupported
        ) {
            return
        }
        // Text shares ignore the component's outcome and notify no listener.
        intentShare.shareText(content)
    }

    override fun shareFiles2(
        filePaths: List<String>,
        topic: List<String>,
        bundle: Bundle?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(filePaths, topic, bundle), this, patchRedirect2, false, 10040)
                .isSupported
        ) {
            return
        }
        // The parent implementation runs first. After that, only the first path is shared, and an
        // empty list passes an empty string to shareImage.
        super.shareFiles2(filePaths, topic, bundle)
        val shareResult =
            intentShare.shareImage(filePaths.firstOrNull() ?: "", topic)
        if (shareResult) {
            listener?.onSuccess()
        } else {
            // Every false result is reported with the same URI_LIST_IS_NULL_OR_EMPTY reason,
            // whatever the actual cause.
            listener?.onFailure(ShareManager.ShareFailReasonEnum.URI_LIST_IS_NULL_OR_EMPTY.value)
        }
    }

    override fun shareFile2(
        filePath: String,
        topic: List<String>,
        list: List<Sticker>?,
        bundle: Bundle?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(filePath, topic, list, bundle), this, patchRedirect2, false, 10041)
                .isSupported
        ) {
            return
        }
        // The sticker list and bundle are not passed to the component; only the path and topics
        // reach shareVideo.
        val shareResult = intentShare.shareVideo(filePath, topic)
        if (shareResult) {
            listener?.onSuccess()
        } else {
            listener?.onFailure(ShareManager.ShareFailReasonEnum.URI_LIST_IS_NULL_OR_EMPTY.value)
        }
    }

    override fun shareLink2(url: String, title: String, subtitle: String, bitmap: Bitmap?, extra: String?) {
        // 不处理链接分享
        if (PatchProxy.proxy(arrayOf<Any?>(url, title, subtitle, bitmap, extra), this, patchRedirect2, false, 10044)
                .isSupported
        ) {
            return
        }
    }

    companion object {
        @JvmField
        var patchRedirect2: ChangeQuickRedirect? = null
    }
}
