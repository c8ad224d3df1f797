/*
 * Supplies, on each call, a new LynxEventFlow bound to the onCommentClose event name.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import com.bytedance.dreamina.utils.lynx.LynxEventFlow

object LynxEventFlowProvider : Function0<LynxEventFlow> {
    override fun invoke(): LynxEventFlow {
        return LynxEventFlow("onCommentClose")
    }
}
