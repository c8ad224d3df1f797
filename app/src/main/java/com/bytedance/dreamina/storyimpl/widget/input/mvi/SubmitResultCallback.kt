/*
 * Callback that receives a submit outcome as two strings and a flag. It forwards all three to the
 * request's onSubmitResult and then sets the view model's submitRequestState to null, so that
 * state is cleared only after the request has seen the result.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SubmitResultCallback(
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
        if (redirect != null && PatchProxy.a(request, model, this, redirect, false, 53711).a) {
        }
    }

    override fun invoke(p1: String, p2: Boolean, p3: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(p1, p2, p3, this, redirect, false, 53710).a) {
            return
        }
        request.onSubmitResult(p1, p2, p3)
        model.submitRequestState.value = null
    }
}
