/*
 * Slider states NORMAL, RESET and GRAY, with the shared patch hook.
 */
package com.mimenix.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class SliderViewStatus {
    NORMAL,
    RESET,
    GRAY;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
