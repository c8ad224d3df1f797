/*
 * Provides a parameterless lambda answering true, unless changeQuickRedirect is set and
 * PatchProxy.a returns a result with a true a, in which case that result's b is returned. It holds
 * no captured state, so the companion shares one INSTANCE. That INSTANCE is created unless its own
 * PatchProxy.a check reports a true a.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/** Condition lambda that always returns true. */
class StoryReviewStatusDelegateShow3 internal constructor() : Lambda<Boolean>(0), Function0<Boolean> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 45084)
        }
    }

    /**
     * Example: with no changeQuickRedirect set, the call skips PatchProxy and yields true.
     */
    override fun invoke(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 45085)
            if (result.a) {
                // The cast throws when b is null or is not a Boolean.
                return result.b as Boolean
            }
        }
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: StoryReviewStatusDelegateShow3? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 45083).a) {
                StoryReviewStatusDelegateShow3()
            } else {
                null
            }
        }
    }
}
