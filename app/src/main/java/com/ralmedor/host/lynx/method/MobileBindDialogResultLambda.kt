/*
 * Turns a mobile-bind dialog result into a bridge reply. Each instance holds the Lynx Callback,
 * and when invoked with a result it finishes that callback successfully, with result.toJson() as
 * the data. The static changeQuickRedirect hook can skip this default body when it is set and the
 * proxy result's flag is true.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogResult
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

internal class MobileBindDialogResultLambda(
    private val callback: Callback
) : (UnifiedAgentMobileBindRequiredDialogResult) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(callback, this, redirect, false, 109947)
        }
    }

    override fun invoke(result: UnifiedAgentMobileBindRequiredDialogResult) {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(result, this, redirect, false, 109948).a) {
            // This path reports through finishWithSuccess whatever the dialog result holds, so any
            // distinction between outcomes has to be read from the JSON data.
            BaseMethod.Companion.finishWithSuccess(
                callback = callback,
                data = result.toJson()
            )
        }
    }
}
