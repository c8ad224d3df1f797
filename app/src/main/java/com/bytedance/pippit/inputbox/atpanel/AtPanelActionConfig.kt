/*
 * Serializable value type holding two independent on/off flags, both true by default.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

/**
 * Being a data class, two configs are equal only when both flags match, and copy() can switch off
 * one flag while keeping the other.
 */
data class AtPanelActionConfig(
    val roleEnabled: Boolean = true,
    val uploadEnabled: Boolean = true
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
