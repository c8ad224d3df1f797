/*
 * Lists the four kinds of content a share can carry: picture, video, link and text.
 */
package com.bytedance.dreamina.share

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class ShareFileType {
    PICTURE,
    VIDEO,
    LINK,
    TEXT;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
