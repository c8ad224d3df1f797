/*
 * Exposes FloatingState.commercialBubbleText as a KProperty1 object, so code that takes a property
 * reference can read that String from a state instance. The get call lets PatchProxy supply the
 * value when changeQuickRedirect is set and its result has a true. Otherwise it returns the field.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object KeyboardFloatingComponentObserveViewModel31 :
    PropertyReference1Impl(FloatingState::class.java, "commercialBubbleText", "getCommercialBubbleText()Ljava/lang/String;", 0) {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 52890);
        }
    }

    override fun get(receiver: Any?): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            var patchProxyResult =
                PatchProxy.a(receiver, this, redirect, false, 52888);
            if (patchProxyResult.a)  {
                return patchProxyResult.b;
            }
        }
        // The cast throws for a null receiver or for any receiver other than a FloatingState.
        return (receiver as FloatingState).commercialBubbleText;
    }
}
