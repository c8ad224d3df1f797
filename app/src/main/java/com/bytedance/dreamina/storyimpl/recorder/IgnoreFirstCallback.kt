/*
 * A one-argument callback that ignores its argument and does nothing.
 */
package com.bytedance.dreamina.storyimpl.recorder

object IgnoreFirstCallback : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
    }
}
