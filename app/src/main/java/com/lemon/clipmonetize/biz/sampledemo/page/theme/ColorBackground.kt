/*
 * Holds five background colours as an immutable value whose equality, hash and text form use all
 * five levels, the private ones included. Each of the three methods first passes the call to
 * PatchProxy.a when changeRedirect is set, and returns that result's value if its a field is true;
 * otherwise it runs its own field logic. Outside code reads only level4 and primary, which returns
 * level1.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.theme

import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 通⽤背景⾊，level1 ~ level5
 */
class ColorBackground(
    private val level1: Color,
    private val level2: Color,
    private val level3: Color,
    val level4: Color,
    private val level5: Color,
) {

    /** The page's base background, level1. */
    val primary: Color
        get() = level1

    override fun equals(other: Any?): Boolean {
        if (changeRedirect != null) {
            // This check comes before the identity test, so the redirect is consulted even for
            // x.equals(x) or a null argument; a non-Boolean e makes the cast throw.
            val dispatch = PatchProxy.a(other, this, changeRedirect, false, 127475)
            if (dispatch.a) {
                return dispatch.e as Boolean
            }
        }
        if (this === other) return true
        if (other !is ColorBackground) return false

        if (level1 != other.level1) return false
        if (level2 != other.level2) return false
        if (level3 != other.level3) return false
        if (level4 != other.level4) return false
        if (level5 != other.level5) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127474)
            if (dispatch.a) {
                return dispatch.g as Int
            }
        }
        // Level hashes of 1, 2, 0, 0, 0 give 1, 33, 1023, 31713 and then 983103; larger values
        // wrap silently on Int overflow.
        var result = level1.hashCode()
        result = 31 * result + level2.hashCode()
        result = 31 * result + level3.hashCode()
        result = 31 * result + level4.hashCode()
        result = 31 * result + level5.hashCode()
        return result
    }

    override fun toString(): String {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127477)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "ColorBackground(level1=$level1, level2=$level2, level3=$level3, level4=$level4, level5=$level5)"
    }

    companion object {
        // 补丁重定向，非空时方法先交由它处理
        @JvmField
        var changeRedirect: ChangeQuickRedirect? = null
    }
}
