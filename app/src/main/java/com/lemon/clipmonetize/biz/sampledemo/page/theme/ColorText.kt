/*
 * Holds six text colours as an immutable value. Only primary and secondary are public, but the
 * private colours still take part in equality, hashing and the string form. Each method passes the
 * call to PatchProxy.a through the shared changeRedirect first and returns that result's value
 * when its a field is true; otherwise it runs the field logic.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.theme

import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 通⽤字体⾊
 */
class ColorText(
    val primary: Color,
    val secondary: Color,
    private val placeholder: Color,
    private val tertiary: Color,
    private val disable: Color,
    private val inverted: Color
) {

    override fun equals(other: Any?): Boolean {
        if (changeRedirect != null) {
            // The redirect is consulted even when other is this or null, and the returned e must
            // be a Boolean or the cast throws.
            val dispatch = PatchProxy.a(other, this, changeRedirect, false, 127497)
            if (dispatch.a) {
                return dispatch.e as Boolean
            }
        }
        if (this === other) return true
        if (other !is ColorText) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (placeholder != other.placeholder) return false
        if (tertiary != other.tertiary) return false
        if (disable != other.disable) return false
        if (inverted != other.inverted) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127496)
            if (dispatch.a) {
                return dispatch.g as Int
            }
        }
        // With hashes of 1 for primary and secondary and 0 for the rest, the steps give 1, 32,
        // 992, 30752, 953312 and 29552672.
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + disable.hashCode()
        result = 31 * result + inverted.hashCode()
        return result
    }

    override fun toString(): String {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127498)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        // The private colours are printed too, so the string shows all six values even though
        // outside code can read only two of them.
        return "ColorText(primary=$primary, secondary=$secondary, placeholder=$placeholder, tertiary=$tertiary, disable=$disable, inverted=$inverted)"
    }

    companion object {
        // 补丁重定向，非空时方法先交由它处理
        @JvmField
        var changeRedirect: ChangeQuickRedirect? = null
    }
}
