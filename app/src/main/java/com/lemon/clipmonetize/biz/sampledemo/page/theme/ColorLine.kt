/*
 * Wraps three line colours as an immutable value whose equals, hashCode and toString cover all
 * three private levels. Each method first tries PatchProxy.a through the class-wide changeRedirect
 * and returns that result when its a field is true; otherwise it uses the field logic below.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.theme

import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 线⾊值，level1 ~ level3
 */
class ColorLine(
    private val level1: Color,
    private val level2: Color,
    private val level3: Color,
) {

    override fun equals(other: Any?): Boolean {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(other, this, changeRedirect, false, 127482)
            if (dispatch.a) {
                return dispatch.e as Boolean
            }
        }
        if (this === other) return true
        if (other !is ColorLine) return false

        // Levels are compared in declaration order, and the first mismatch returns false. Color
        // equality is by value, so instances built from equal literals are equal.
        if (level1 != other.level1) return false
        if (level2 != other.level2) return false
        if (level3 != other.level3) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127480)
            if (dispatch.a) {
                return dispatch.g as Int
            }
        }
        // With level hashes 1, 2 and 3 this gives 1, then 33, then 31*33+3 = 1026.
        var result = level1.hashCode()
        result = 31 * result + level2.hashCode()
        result = 31 * result + level3.hashCode()
        return result
    }

    override fun toString(): String {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127484)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "ColorLine(level1=$level1, level2=$level2, level3=$level3)"
    }

    companion object {
        // 补丁重定向，非空时方法先交由它处理
        @JvmField
        var changeRedirect: ChangeQuickRedirect? = null
    }
}
