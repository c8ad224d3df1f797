/*
 * A property reference object for StoryFeedState.initPrams, so the getter can be passed as a value
 * wherever a one-argument property reference is expected.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.PropertyReference1Impl

object StoryFeedInitParamsRef : PropertyReference1Impl(
    StoryFeedState::class.java, "initPrams",
    "getInitPrams()Lcom/bytedance/dreamina/storyimpl/model/FeedInitParams;", 0
) {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun get(receiver: Any?): Any? {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(receiver), this, changeQuickRedirect, false, 11064)
        if (proxy.isSupported) {
            return proxy.result
        }
        // Any receiver that is not a StoryFeedState fails here with a ClassCastException.
        return (receiver as StoryFeedState).initPrams
    }
}
