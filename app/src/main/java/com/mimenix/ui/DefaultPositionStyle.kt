/*
 * Two position styles, DEFAULT and SPECIAL, with the shared patch hook.
 */
package com.mimenix.ui

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class DefaultPositionStyle {
    DEFAULT,
    SPECIAL;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
