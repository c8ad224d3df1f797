/*
 * Enum with two theme constants, Dark and Light, plus a nullable hot-patch redirect field.
 */
package com.bytedance.dreamina.ui.theme

import com.bytedance.hotfix.base.ChangeQuickRedirect

public enum class ColorToken {
    Dark,
    Light;

    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
