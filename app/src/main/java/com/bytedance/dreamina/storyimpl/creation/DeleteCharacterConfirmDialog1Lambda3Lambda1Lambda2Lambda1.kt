/*
 * Wraps a caller-supplied action as a callback taking no arguments that runs the action on each
 * invoke. The redirect lives in the companion object, so it is shared by every instance.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class DeleteCharacterConfirmDialog1Lambda3Lambda1Lambda2Lambda1(
    private val action: () -> Unit,
) : Function0<Unit> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(action, this, redirect, false, 40029)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        // When the redirect is set and PatchProxy.a reports its a flag as true, the wrapped action
        // is skipped.
        if (redirect != null && PatchProxy.a(this, redirect, false, 40028).a) return
        action.invoke()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
