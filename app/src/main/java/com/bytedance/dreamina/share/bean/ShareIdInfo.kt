/*
 * Immutable holder of three optional share strings, each null by default.
 */
package com.bytedance.dreamina.share.bean

data class ShareIdInfo(
    val shareId: String? = null,
    val anchorTitle: String? = null,
    val noAnchorAttachApps: String? = null
)
