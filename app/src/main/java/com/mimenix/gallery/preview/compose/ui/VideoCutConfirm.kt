/*
 * A PreviewIntent with no payload, declared as an object so there is one shared instance.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

object VideoCutConfirm : PreviewIntent {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
