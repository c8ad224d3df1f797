/*
 * Function object that forwards a skill-use context to continueUsedSkill on the stored receiver.
 * When a set redirect's proxy reports support, the call returns without forwarding.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.service.InspirationSkillUseContext
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class ContinueUsedSkillReference(
    private val receiver: Any,
) : Function1<InspirationSkillUseContext, Unit> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(receiver, this, redirect, false, 4517)
        }
    }

    /**
     * The receiver must be a BaseInspirationFragment, or the cast on the forwarding line throws
     * ClassCastException.
     */
    override fun invoke(context: InspirationSkillUseContext) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(context, this, redirect, false, 4518).isSupported) {
            return
        }
        (receiver as BaseInspirationFragment).continueUsedSkill(context)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
