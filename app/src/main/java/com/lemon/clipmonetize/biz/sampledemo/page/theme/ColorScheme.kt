/*
 * Bundles the colour groups a theme needs into one immutable value: main, text, background, line
 * and three StateColor values. Its equals and hashCode delegate to each group's own methods, so
 * two schemes match only when every group reports equal, and a redirect set on a nested class such
 * as ColorText also changes how schemes compare. Each method first offers the call to PatchProxy.a
 * through this class's own changeRedirect.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.theme

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 主题配色方案
 */
class ColorScheme(
    private val main: ColorMain,
    val text: ColorText,
    val background: ColorBackground,
    private val line: ColorLine,
    private val backgroundState: StateColor,
    private val primaryState: StateColor,
    private val activeState: StateColor,
) {

    override fun equals(other: Any?): Boolean {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(other, this, changeRedirect, false, 127491)
            if (dispatch.a) {
                return dispatch.e as Boolean
            }
        }
        if (this === other) return true
        if (other !is ColorScheme) return false

        // Groups are checked in declaration order, and the first unequal one ends the check, so
        // the nested equals calls after it are skipped.
        if (main != other.main) return false
        if (text != other.text) return false
        if (background != other.background) return false
        if (line != other.line) return false
        if (backgroundState != other.backgroundState) return false
        if (primaryState != other.primaryState) return false
        if (activeState != other.activeState) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127490)
            if (dispatch.a) {
                return dispatch.g as Int
            }
        }
        // Seven group hashes are folded with the factor 31, wrapping on Int overflow. For hashes
        // 1, 0, 0, 0, 0, 0, 0 the result is 31 to the sixth power, 887503681.
        var result = main.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + line.hashCode()
        result = 31 * result + backgroundState.hashCode()
        result = 31 * result + primaryState.hashCode()
        result = 31 * result + activeState.hashCode()
        return result
    }

    override fun toString(): String {
        if (changeRedirect != null) {
            val dispatch = PatchProxy.a(this, changeRedirect, false, 127493)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        // The string nests each group's own toString, so its content follows whatever those
        // classes, or their redirects, return.
        return "ColorScheme(main=$main, text=$text, background=$background, line=$line, backgroundState=$backgroundState, primaryState=$primaryState, activeState=$activeState)"
    }

    companion object {
        // 补丁重定向，非空时方法先交由它处理
        @JvmField
        var changeRedirect: ChangeQuickRedirect? = null
    }
}
