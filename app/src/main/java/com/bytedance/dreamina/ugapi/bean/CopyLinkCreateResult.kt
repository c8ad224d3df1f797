/*
 * Holds the result of creating a copyable link: the share URL, its token, and a URL that carries
 * campaign info.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class CopyLinkCreateResult(
    val shareUrl: String? = "",
    val shareToken: String? = "",
    val shareUrlWithCampaignInfo: String? = ""
) {
    public companion object {
        @JvmField
        public var quickRedirect: ChangeQuickRedirect? = null
    }
}
