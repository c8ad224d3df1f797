/*
 * A singleton callback taking no arguments whose invoke does nothing. Its initializer only hands
 * itself to PatchProxy.a, with id 40021, when changeQuickRedirect is non-null.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object CreateCharacterScreen9Lambda5 : Function0<Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 40021)
        }
    }

    override fun invoke() {
        // do nothing
    }
}
