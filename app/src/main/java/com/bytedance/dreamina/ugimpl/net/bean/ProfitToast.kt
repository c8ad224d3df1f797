/*
 * Describes a toast's content, read from JSON through Gson's SerializedName keys: a title, a
 * subtitle and two buttons, each with a label and a schema string. It is the value nested inside
 * ProfitProgressData, so its equals and hashCode feed straight into that class's own. Every
 * override first passes through PatchProxy.proxy and falls back to the field logic only when the
 * proxy does not support the call.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ProfitToast(
    @SerializedName("title")
    var title: String,
    @SerializedName("sub_title")
    var subTitle: String,
    @SerializedName("button")
    var button: String,
    @SerializedName("button_schema")
    var buttonSchema: String,
    @SerializedName("sub_button")
    var subButton: String,
    @SerializedName("sub_button_schema")
    var subButtonSchema: String
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 12827)
        if (patchProxy.isSupported) {
            return patchProxy.result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is ProfitToast) {
            return false
        }
        // Fields are compared in declaration order, and the first mismatch returns false, so all
        // six must match for true.
        if (title != other.title) {
            return false
        }
        if (subTitle != other.subTitle) {
            return false
        }
        if (button != other.button) {
            return false
        }
        if (buttonSchema != other.buttonSchema) {
            return false
        }
        if (subButton != other.subButton) {
            return false
        }
        if (subButtonSchema != other.subButtonSchema) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12826)
        if (patchProxy.isSupported) {
            return patchProxy.result as Int
        }
        // Each step multiplies by 31 before adding the next field, so swapping two values usually
        // changes the hash. With hashes 1 and 2 for title and subTitle, the partial result is
        // 31*1+2 = 33, and swapped it is 31*2+1 = 63.
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + buttonSchema.hashCode()
        result = 31 * result + subButton.hashCode()
        result = 31 * result + subButtonSchema.hashCode()
        return result
    }

    override fun toString(): String {
        val patchProxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12829)
        if (patchProxy.isSupported) {
            return patchProxy.result as String
        }
        return "ProfitToast(title=$title, subTitle=$subTitle, button=$button, buttonSchema=$buttonSchema, subButton=$subButton, subButtonSchema=$subButtonSchema)"
    }
}
