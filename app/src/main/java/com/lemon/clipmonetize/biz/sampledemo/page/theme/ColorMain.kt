/*
 * Pairs a default colour and a pressed colour into an immutable value with field-based equality,
 * hashing and text form. Each method defers to PatchProxy.a through the class-wide changeRedirect
 * first, and uses its own logic only when the redirect is unset or the result's a field is false.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.theme

import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 主⾊：默认态与按下态
 */
class ColorMain(
    private val default: Color,
    private val pressed: Color,
) {

    override fun equals(other: Any?): Boolean {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(other, this, changeRedirect, false, 127488)
            if (dispatch.a) {
                return dispatch.e as Boolean
            }
        }
        if (this === other) return true
        if (other !is ColorMain) return false

        // Both states must match, so instances that differ only in pressed are unequal.
        if (default != other.default) return false
        if (pressed != other.pressed) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127487)
            if (dispatch.a) {
                return dispatch.g as Int
            }
        }
        // Hashes 2 and 5 for default and pressed give 31*2+5 = 67. Swapped, they give 31*5+2 =
        // 157, so field order affects the hash.
        var result = default.hashCode()
        result = 31 * result + pressed.hashCode()
        return result
    }

    override fun toString(): String {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127489)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "ColorMain(default=$default, pressed=$pressed)"
    }

    companion object {
        // 补丁重定向，非空时方法先交由它处理
        @JvmField
        var changeRedirect: ChangeQuickRedirect? = null
    }
}
