/*
 * Text weights with integer codes 0 to 2, and None as -1.
 */
package com.mimenix.theme.text

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class VegaTextStyle(val value: Int) {
    Regular(0),
    Medium(1),
    Bold(2),
    None(-1);

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
