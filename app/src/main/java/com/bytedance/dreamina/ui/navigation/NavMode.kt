/*
 * Enum with two constants, REPLACE and ADD, plus a nullable hot-patch redirect field.
 */
package com.bytedance.dreamina.ui.navigation

import com.bytedance.hotfix.base.ChangeQuickRedirect

public enum class NavMode {
    REPLACE,
    ADD;

    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
