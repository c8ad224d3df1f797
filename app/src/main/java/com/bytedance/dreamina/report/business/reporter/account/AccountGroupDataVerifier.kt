/*
 * A BooleanVerifier for the account group data event whose allowed-field list holds only the key
 * "is_success", the JSON name of the reporter's isSuccess field.
 */
package com.bytedance.dreamina.report.business.reporter.account

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AccountGroupDataVerifier internal constructor(event: String) : BooleanVerifier(event) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * The PatchProxy result is ignored, so construction continues either way once the superclass
     * has received the event.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(event, this, redirect, false, 32468)
        }
    }

    @Override
    public override fun getAllowedFields(): List<String> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32469)
            if (patchProxy.a) {
                @Suppress("UNCHECKED_CAST")
                return patchProxy.b as List<String>
            }
        }
        // Returns a new one-element list on each call, unless a redirect returns its own list.
        return listOf("is_success")
    }
}
