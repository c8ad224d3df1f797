/*
 * Property-reference singleton for StoryState.msgCnt, a Map-typed getter; get reads it directly
 * from the cast receiver without reflection.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import kotlin.jvm.internal.PropertyReference1Impl

object MsgCntProperty : PropertyReference1Impl(
    StoryState::class.java,
    "msgCnt",
    "getMsgCnt()Ljava/util/Map;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as StoryState).msgCnt
}
