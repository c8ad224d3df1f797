/*
 * Base for share targets, turning each IShare share call into a guarded hand-off to an overridable
 * doXxx2 method. The constructor registers a non-null listener on the SharePolicy singleton,
 * replacing any listener set before, while null keeps the previous one. Each share method checks
 * canShare(): if true it reports onCancel through SharePolicy and then calls the matching
 * doShareFiles2, doShareFile2, doShareText2 or doShareLink2; if false it reports onNotSupported
 * and shares nothing. The doXxx2 methods do nothing here beyond the PatchProxy check, so
 * subclasses override them to perform the share.
 */
package com.bytedance.dreamina.share

import android.graphics.Bitmap
import android.os.Bundle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.bean.Sticker

abstract class AShare(shareListener: IShareListener?) : IShare {

    init {
        if (shareListener != null) {
            SharePolicy.setListener(shareListener)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun shareFiles(filePaths: List<String>, topic: List<String>, bundle: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(
                    filePaths,
                    topic,
                    bundle
                ), this, changeQuickRedirect, false, 9936
            ).isSupported
        ) {
            return
        }
        if (canShare()) {
            // onCancel is sent before the share runs; when SharePolicy's listener is a
            // ShareListenerWrapper, it reaches the callback as onStartResult(type, true).
            SharePolicy.onCancel()
            doShareFiles2(filePaths, topic, bundle)
        } else {
            // With a ShareListenerWrapper listener this shows a type-specific toast and reports
            // onStartResult with NOT_SUPPORT.
            SharePolicy.onNotSupported()
        }
    }

    override fun shareText(content: String) {
        if (PatchProxy.proxy(arrayOf(content), this, changeQuickRedirect, false, 9937).isSupported) {
            return
        }
        if (canShare()) {
            SharePolicy.onCancel()
            doShareText2(content)
        } else {
            SharePolicy.onNotSupported()
        }
    }

    override fun shareFile(
        filePath: String,
        topic: List<String>,
        stickers: List<Sticker>?,
        bundle: Bundle?
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    filePath,
                    topic,
                    stickers,
                    bundle
                ), this, changeQuickRedirect, false, 9942
            ).isSupported
        ) {
            return
        }
        if (canShare()) {
            SharePolicy.onCancel()
            doShareFile2(filePath, topic, stickers, bundle)
        } else {
            SharePolicy.onNotSupported()
        }
    }

    override fun shareLink(
        url: String,
        title: String,
        subtitle: String,
        bitmap: Bitmap?,
        shareUniqueId: String?
    ) {
        if (PatchProxy.proxy(arrayOf(url, title, subtitle, bitmap, shareUniqueId), this,
                changeQuickRedirect, false, 9943
            ).isSupported
        ) {
            return
        }
        if (canShare()) {
            SharePolicy.onCancel()
            doShareLink2(url, title, subtitle, bitmap, shareUniqueId)
        } else {
            SharePolicy.onNotSupported()
        }
    }

    /**
     * Empty by default: a subclass that does not override this makes shareFiles report onCancel
     * and then do nothing.
     */
    open fun doShareFiles2(filePaths: List<String>, topic: List<String>, bundle: Bundle?) {
        if (PatchProxy.proxy(arrayOf(filePaths, topic, bundle), this, changeQuickRedirect, false,
                9938
            ).isSupported
        ) {
            return
        }
    }

    open fun doShareFile2(
        filePath: String,
        topic: List<String>,
        stickers: List<Sticker>?,
        bundle: Bundle?
    ) {
        if (PatchProxy.proxy(
                arrayOf(
                    filePath,
                    topic,
                    stickers,
                    bundle
                ), this, changeQuickRedirect, false, 9940
            ).isSupported
        ) {
            return
        }
    }

    /**
     * Like the other doXxx2 methods, a no-op until overridden.
     */
    open fun doShareText2(content: String) {
        if (PatchProxy.proxy(arrayOf(content), this, changeQuickRedirect, false, 9945).isSupported) {
            return
        }
    }

    open fun doShareLink2(
        url: String,
        title: String,
        subtitle: String,
        bitmap: Bitmap?,
        shareUniqueId: String?
    ) {
        if (PatchProxy.proxy(arrayOf(url, title, subtitle, bitmap, shareUniqueId), this,
                changeQuickRedirect, false, 9946
            ).isSupported
        ) {
            return
        }
    }

}
