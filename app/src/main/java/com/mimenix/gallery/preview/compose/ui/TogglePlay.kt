/*
 * A PreviewIntent with no payload; as an object, every use shares one instance.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

object TogglePlay : PreviewIntent {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
