/*
 * Stateless helpers that turn tab key strings, a portfolio status and a theme into bottom-tab
 * choices: visibility, loading state, icon color, padding and capped badge text. Functions that
 * read patchRedirect first pass their arguments to PatchProxy and return its value when the result
 * reports the call handled; the others always compute directly. No state is kept apart from
 * patchRedirect, so calls may come in any order.
 */
package com.ralmedor.main.creation

import com.bytedance.dreamina.mainapi.model.MainTabKey
import com.bytedance.dreamina.mainapi.model.ThemeMode
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

object CommonTabContentMode {
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    /**
     * Runs once on first access of the object; the PatchProxy result is discarded here.
     */
    init {
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 113102)
        }
    }

    public final fun isCreationTab(@MainTabKey tabKey: String): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(tabKey, this, redirect, false, 113098)
            if (result.a) {
                return result.e
            }
        }
        return tabKey == "creation"
    }

    /**
     * Returns null unless the text is one optional "+" followed by at least one digit; counts
     * above 99 become "99+", otherwise the input returns unchanged, so "+5" stays "+5".
     */
    public final fun formatBadgeText(text: String): String? {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(text, this, redirect, false, 113103)
            if (result.a) {
                return result.b as String?
            }
        }
        val visible = text
        // Only one leading "+" is removed, so "++3" keeps a "+" and fails the digit check below.
        val digits = visible.removePrefix("+")
        if (digits.isNotEmpty() == false) {
            return null
        }
        // 非数字就忽略
        val isAllDigits = digits.all { it.isDigit() }
        if (isAllDigits == false) {
            return null
        }
        // Stripping leading zeros makes "0099" count as 99; "000" becomes empty, toIntOrNull gives
        // null and the count is taken as 0.
        val normalized = digits.trimStart('0')
        // For example "0100" trims to "100", whose length 3 gives "99+".
        val overMax = normalized.length > 2 || (normalized.toIntOrNull() ?: 0) > 99
        val outText = if (overMax == true) {
            "99+"
        } else {
            visible
        }
        return outText
    }

    public final fun getTabIconColor(@MainTabKey tabKey: String, themeMode: ThemeMode): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(tabKey, themeMode, this, redirect, false, 113097)
            if (result.a) {
                return result.g
            }
        }
        // Only the portfolio tab follows the theme; every other key gets the light-mode color.
        return if (tabKey == "portfolio") {
            themeMode.iconColor
        } else {
            ThemeMode.LIGHT_MODE.iconColor
        }
    }

    public final fun shouldShowTab(@MainTabKey tabKey: String, status: String?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(tabKey, status, this, redirect, false, 113099)
            if (result.a) {
                return result.e
            }
        }
        // Portfolio shows only for "loading", "success" or "failed", so a null or other status
        // hides it, as does any other key.
        if (tabKey == "creation") {
            return true
        }
        if (tabKey == "portfolio") {
            return (status == "loading") || (status == "success") || (status == "failed")
        }
        return false
    }

    public final fun isPortfolioLoading(
        @MainTabKey tabKey: String,
        status: String?,
        shimmerEnabled: Boolean
    ): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(tabKey, status, shimmerEnabled, this, redirect, false, 113101)
            if (result.a) {
                return result.e
            }
        }
        return (tabKey == "portfolio") && (status == "loading") && (shimmerEnabled == true)
    }

    public final fun getTabPadding(isCreation: Boolean): Int {
        return if (isCreation == true) {
            6
        } else {
            8
        }
    }

    public final fun anyOf(first: Boolean, second: Boolean): Boolean {
        return first || second
    }

    /**
     * False only when first is false and second is true.
     */
    public final fun firstOrNotSecond(first: Boolean, second: Boolean): Boolean {
        return first || !second
    }

    /** Logical implication: false only when first holds and second does not. */
    public final fun implies(first: Boolean, second: Boolean): Boolean {
        return !first || second
    }

    /**
     * Whether the tab's result loads without an image: only the portfolio tab shows a result
     * image while it loads.
     */
    public final fun getResultType(@MainTabKey tabKey: String): Boolean {
        return tabKey != "portfolio"
    }
}
