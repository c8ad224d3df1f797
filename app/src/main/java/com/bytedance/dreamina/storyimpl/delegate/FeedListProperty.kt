/*
 * Supplies a property reference to StoryState.feedList, letting code that takes a KProperty1 read
 * a state's feed list.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object FeedListProperty : PropertyReference1Impl(
    StoryState::class.java, "feedList",
    "getFeedList()Ljava/util/List;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).feedList
}
