/*
 * Carries a single open flag as a PreviewIntent, so SwitchVideoCut(true) and SwitchVideoCut(false)
 * are distinct values.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 进入/退出裁剪模式
 * */
internal data class SwitchVideoCut(val open: Boolean) : PreviewIntent {
        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
