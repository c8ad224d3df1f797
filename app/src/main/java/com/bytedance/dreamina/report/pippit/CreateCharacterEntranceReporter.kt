/*
 * Defines the "create_character_entrance" report with four required string fields whose
 * @SerializedName annotations give their JSON keys. init copies the arguments unless the redirect
 * intercepts. equals, hashCode and toString cover the four fields in order, and getVerifiers
 * supplies a single BooleanVerifier. Each method checks the shared changeQuickRedirect first and
 * returns the intercepted result when that result has a set.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class CreateCharacterEntranceReporter(
    action: String,
    editType: String,
    tabName: String,
    enterFrom: String,
) : Reportable("create_character_entrance") {
    /**
     * All four fields are lateinit and set only in init. If the redirect skips the assignments,
     * any later read throws UninitializedPropertyAccessException.
     */
    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("edit_type")
    private lateinit var editType: String

    @SerializedName("tab_name")
    private lateinit var tabName: String

    @SerializedName("enter_from")
    private lateinit var enterFrom: String

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(
                action,
                editType,
                tabName,
                enterFrom,
                this,
                redirect,
                false,
                33383
            ).a
        ) {
            this.action = action
            this.editType = editType
            this.tabName = tabName
            this.enterFrom = enterFrom
        }
    }

    /**
     * Supplies one BooleanVerifier built from the inherited event. A redirect result is cast to a
     * verifier list without a type check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getVerifiers(): List<ReportVerifier>
        {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 33384)
                if (result.a) {
                    return result.b as List<ReportVerifier>
                }
            }
            return listOf(BooleanVerifier(event))
        }

    /**
     * Equal only when action, editType, tabName and enterFrom all match, checked in that order,
     * with the first mismatch returning false.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 33386)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        else if (other !is CreateCharacterEntranceReporter) return false
        else {
            if (action != other.action) {
                return false
            } else if (editType != other.editType) {
                return false
            } else if (tabName != other.tabName) {
                return false
            } else if (enterFrom != other.enterFrom) {
                return false
            } else return true
        }
    }

    /**
     * Uses the same 31-multiplier fold as equals, over the same field order. With all four fields
     * set to "", the result is 0, because each empty string hashes to 0.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33385)
            if (result.a) {
                return result.g
            }
        }
        var r = action.hashCode()
        r = 31 * r + editType.hashCode()
        r = 31 * r + tabName.hashCode()
        return 31 * r + enterFrom.hashCode()
    }

    /**
     * Renders the four fields by name in declaration order.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33388)
            if (result.a) {
                return result.b as String
            }
        }
        return "CreateCharacterEntranceReporter(action=$action, editType=$editType, tabName=$tabName, enterFrom=$enterFrom)"
    }

    /**
     * The redirect is shared by all instances. The companion's init runs once and ignores the
     * result of PatchProxy.a.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(null, redirect, true, 33389)
            }
        }
    }
}
