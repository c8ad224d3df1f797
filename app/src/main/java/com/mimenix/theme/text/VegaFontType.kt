/*
 * Font families as integer codes: Display is 2 and Text is 1.
 */
package com.mimenix.theme.text

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class VegaFontType(val value: Int) {

    Display(2),
    Text(1);

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
