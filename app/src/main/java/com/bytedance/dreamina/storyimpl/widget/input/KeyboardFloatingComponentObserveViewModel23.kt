/*
 * Exposes FloatingState.showCharacterList as a second KProperty1 object, read the same way but
 * with its own PatchProxy numbers. The get call returns the PatchProxy result when
 * changeQuickRedirect is set and that result reports a true a. Otherwise it returns the receiver's
 * field.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel23 :
    PropertyReference1Impl(FloatingState::class.java, "showCharacterList", "getShowCharacterList()Z", 0) {

    /**
     * While this is null, neither init nor get calls PatchProxy.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 52853);
        }
    }

    override fun get(receiver: Any?): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            var patchProxyResult =
                PatchProxy.a(receiver, this, redirect, false, 52851);
            if (patchProxyResult.a)  {
                return patchProxyResult.b;
            }
        }
        return (receiver as FloatingState).showCharacterList;
    }
}
