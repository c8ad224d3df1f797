/*
 * A singleton property reference to StoryFeedState.data, whose signature string declares an
 * InspirationItem result, so code taking a KProperty1 can pick that field out of the feed state.
 * get returns the field unless the changeQuickRedirect hook, when set, supplies a value first.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object InspirationItemRef : PropertyReference1Impl(
    StoryFeedState::class.java, "data", "getData()Lcom/bytedance/ralmedor/protocol/model/api/inspiration/kotlin/InspirationItem;", 0
) {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 43615)
        }
    }

    override fun get(receiver: Any?): Any? {
        if (changeQuickRedirect != null) {
            val proxy =
                PatchProxy.a(receiver, this, changeQuickRedirect, false, 43613)
            if (proxy.a) {
                return proxy.b
            }
        }
        // The cast throws for any other receiver type, and a null receiver also fails because the
        // cast is to a non-null type.
        return (receiver as StoryFeedState).data
    }
}
