/*
 * Carries one index as a PreviewIntent, and two instances with the same index compare equal.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 请求重新下载资源
 * */
internal data class RetryDownload(val index: Int) : PreviewIntent {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
