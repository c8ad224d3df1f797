/*
 * Function object that holds one submit request and the view model. Invoking it passes the strings
 * and flag straight to request.onSubmitResult and afterwards resets model.submitRequestState to
 * null.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SubmitResultHandler(
    private val request: FloatingSubmitRequest,
    private val model: FloatingViewModel
) : (String, Boolean, String) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(request, model, this, redirect, false, 53709).a) {
        }
    }

    override fun invoke(p1: String, p2: Boolean, p3: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(p1, p2, p3, this, redirect, false, 53708).a) {
            return
        }
        request.onSubmitResult(p1, p2, p3)
        // This runs only after onSubmitResult returns. If that call throws, submitRequestState
        // keeps its value.
        model.submitRequestState.value = null
    }
}
