/*
 * Share target built on ShareQQ. It overrides the four public share methods only to give each one
 * a PatchProxy hook under patchRedirect3. When no hook takes the call, each method hands its
 * arguments unchanged to the inherited implementation. Unlike ShareQQFriend, it overrides
 * shareText, shareFiles, shareFile and shareLink rather than their numbered variants, so it adds
 * no sharing behavior of its own.
 */
package com.bytedance.dreamina.share.qq

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import com.bytedance.dreamina.share.IShareListener
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.bean.Sticker

/**
 * isReady, which checks the installed packages, and canShare, which returns false, are inherited
 * from ShareQQ unchanged.
 */
class ShareQZone(
    context: Context,
    private val listener: IShareListener?
) : ShareQQ(context, listener) {

    override fun shareText(content: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(content), this, patchRedirect3, false, 10046)
                .isSupported
        ) {
            return
        }
        super.shareText(content)
    }

    override fun shareFiles(
        filePaths: List<String>,
        topic: List<String>,
        bundle: Bundle?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(filePaths, topic, bundle), this, patchRedirect3, false, 10045)
                .isSupported
        ) {
            return
        }
        super.shareFiles(filePaths, topic, bundle)
    }

    override fun shareFile(
        filePath: String,
        topic: List<String>,
        list: List<Sticker>?,
        bundle: Bundle?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(filePath, topic, list, bundle), this, patchRedirect3, false, 10047)
                .isSupported
        ) {
            return
        }
        // The sticker list and bundle are forwarded exactly as received; nothing is filtered here.
        super.shareFile(filePath, topic, list, bundle)
    }

    override fun shareLink(url: String, title: String, subtitle: String, bitmap: Bitmap?, extra: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(url, title, subtitle, bitmap, extra), this, patchRedirect3, false, 10048)
                .isSupported
        ) {
            return
        }
        // A handled hook skips the parent call entirely, including any listener notification it
        // would make.
        super.shareLink(url, title, subtitle, bitmap, extra)
    }

    companion object {
        @JvmField
        var patchRedirect3: ChangeQuickRedirect? = null
    }
}
