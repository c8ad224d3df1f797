/*
 * Turns the failure callback of a template check into a Boolean result for a suspended coroutine.
 * Invoking it resumes the held continuation with false, while CheckTemplateSuccessLambda resumes
 * the same kind of continuation with true.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CheckTemplateFailureLambda internal constructor(private val continuation: CancellableContinuation<Boolean>) :
    (Throwable) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(continuation, this, patchRedirect, false, 138018)
        }
    }

    override fun invoke(it: Throwable) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(it, this, patchRedirect, false, 138017)
            if (proxy.a) {
                return
            }
        }
        // The throwable is dropped here, so the suspended caller sees only false and cannot tell
        // one failure cause from another.
        continuation.resume(false)
    }
}
