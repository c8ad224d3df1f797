/*
 * Suspending helper: only a link that actually reached the clipboard is recorded with
 * UGShareManager, and a failed copy is only logged under the InviteFissionImpl tag.
 */
package com.bytedance.dreamina.ugimpl.spi

import android.content.Context
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.dreamina.ugimpl.utils.ShareUtil
import com.mimenix.log.BLog

internal suspend fun copyShareLinkToClipboard(
    shareLink: String,
    context: Context
) {
    // 复制分享链接到剪贴板，成功后交给 UGShareManager 处理
    val copyContentToClipboard = ShareUtil.copyContentToClipboard(shareLink, context)
    if (copyContentToClipboard) {
        UGShareManager.recordCopiedLink(shareLink)
    } else {
        BLog.e("InviteFissionImpl", "copyContentToClipboard failed!")
    }
}
