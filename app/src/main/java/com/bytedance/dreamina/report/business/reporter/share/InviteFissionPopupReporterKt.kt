/*
 * Maps a handful of fixed source strings to shorter scene labels through a top-level extension
 * getter, after first giving PatchProxy the chance to supply the answer with the receiver string
 * as its only argument.
 */
@file:JvmName("InviteFissionPopupReporterKt")

package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

val String.toScene: String
    get() {
        val proxyResult = PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true,
            8462
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // The match is exact and case-sensitive: "save_to_local_toast" becomes "local_save", and
        // any string not listed, including a differently cased one, falls to the else branch.
        return when(this) {
            "like_comment_share_toast" -> "after_like"
            "save_to_local_toast" -> "local_save"
            "lucky_point_share_popup" -> "daily"
            "copy_share_link_toast" -> "copy_link"
            "insufficient_point_share_toast" -> "low_points"
            "my_task_share" -> "after_generate_v2"
            else -> ""
        }
    }
