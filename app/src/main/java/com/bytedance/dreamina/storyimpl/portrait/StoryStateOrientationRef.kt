/*
 * A property reference object for StoryState.orientation, an Int getter, so it can be passed where
 * a one-argument property reference is expected.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object StoryStateOrientationRef : PropertyReference1Impl(
    StoryState::class.java, "orientation", "getOrientation()I", 0
) {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun get(receiver: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(receiver), this, changeQuickRedirect, false, 11038)
        if (proxy.isSupported) {
            return proxy.result
        }
        // The Int is boxed on return, and receivers that are not a StoryState fail with a
        // ClassCastException.
        return (receiver as StoryState).orientation
    }
}
