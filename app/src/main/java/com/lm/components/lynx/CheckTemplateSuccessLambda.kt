/*
 * Success counterpart of CheckTemplateFailureLambda: as a (ResourceInfo) -> Unit callback, it
 * resumes the held continuation with true, so a caller suspended on the template check continues
 * with a positive result.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ies.bullet.service.base.ResourceInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CheckTemplateSuccessLambda internal constructor(private val continuation: CancellableContinuation<Boolean>) :
    (ResourceInfo) -> Unit {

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
            PatchProxy.a(continuation, this, patchRedirect, false, 138016)
        }
    }

    override fun invoke(it: ResourceInfo) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(it, this, patchRedirect, false, 138015)
            if (proxy.a) {
                return
            }
        }
        // The ResourceInfo argument is not forwarded, so the resumed caller receives only true and
        // none of the resource's details.
        continuation.resume(true)
    }
}
