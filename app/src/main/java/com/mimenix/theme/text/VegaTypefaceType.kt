/*
 * Six typeface choices, each pairing a Display or Text family with a bold, medium or regular
 * weight.
 */
package com.mimenix.theme.text

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class VegaTypefaceType {
    DISPLAY_BOLD,
    DISPLAY_MEDIUM,
    DISPLAY_REGULAR,
    TEXT_BOLD,
    TEXT_MEDIUM,
    TEXT_REGULAR;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
