/*
 * A singleton property reference to StoryFeedState.contentVisible that can be passed wherever a
 * KProperty1 is expected, for example to select that field from a state. The name and JVM getter
 * signature identify the property, and get reads the field directly unless the changeQuickRedirect
 * hook answers first.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object ContentVisibleRef : PropertyReference1Impl(
    StoryFeedState::class.java, "contentVisible", "getContentVisible()Z", 0
) {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 43626)
        }
    }

    override fun get(receiver: Any?): Any? {
        if (changeQuickRedirect != null) {
            val proxy =
                PatchProxy.a(receiver, this, changeQuickRedirect, false, 43624)
            if (proxy.a) {
                return proxy.b
            }
        }
        // Any receiver that is not a StoryFeedState fails the cast with an exception; the Boolean
        // result is returned boxed as Any.
        return (receiver as StoryFeedState).contentVisible
    }
}
