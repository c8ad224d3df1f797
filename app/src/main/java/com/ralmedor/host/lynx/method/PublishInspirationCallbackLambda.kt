/*
 * Maps a publish outcome to a Lynx Callback; the outcome is a success flag plus an optional code
 * and message. On success the callback gets JSON built by PublishInspirationSuccessLambda.
 * Otherwise it gets failure data built by PublishInspirationFailureLambda from the code and
 * message. The redirect hook, when set and reporting true, returns before either branch.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

internal class PublishInspirationCallbackLambda(
    private val callback: Callback
) : (Boolean, Int?, String?) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(callback, this, redirect, false, 109943)
        }
    }

    override fun invoke(
        isSuccess: Boolean,
        errorCode: Int?,
        errorMessage: String?
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(isSuccess, errorCode, errorMessage, this, redirect, false, 109944).a) {
            return
        }
        // errorCode and errorMessage are not read on the success branch.
        if (isSuccess) {
            BaseMethod.Companion.finishWithSuccess(
                callback = callback,
                data = buildJsonObject(PublishInspirationSuccessLambda)
            )
        } else {
            // Code and message are left at their defaults
            BaseMethod.Companion.finishWithFailure(
                callback = callback,
                data = buildJsonObject(PublishInspirationFailureLambda(errorCode, errorMessage))
            )
        }
    }
}
