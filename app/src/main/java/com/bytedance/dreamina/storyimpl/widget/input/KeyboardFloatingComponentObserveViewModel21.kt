/*
 * Exposes FloatingState.showCharacterList as a KProperty1 object, so code that takes a property
 * reference can read that Boolean from a state instance. The get call defers to PatchProxy when
 * changeQuickRedirect is set. Otherwise it reads the field directly.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel21 :
    PropertyReference1Impl(FloatingState::class.java, "showCharacterList", "getShowCharacterList()Z", 0) {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 52847);
        }
    }

    override fun get(receiver: Any?): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            var patchProxyResult =
                PatchProxy.a(receiver, this, redirect, false, 52845);
            if (patchProxyResult.a)  {
                return patchProxyResult.b;
            }
        }
        // The cast is unchecked until runtime, so any receiver that is not a FloatingState throws
        // here.
        return (receiver as FloatingState).showCharacterList;
    }
}
