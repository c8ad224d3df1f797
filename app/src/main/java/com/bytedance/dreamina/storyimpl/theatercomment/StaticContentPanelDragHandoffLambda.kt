/*
 * Takes no input and always returns true, a fixed answer for any caller.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import kotlin.jvm.internal.Lambda

@Suppress("FunctionOnlyReturningConstant")
internal object StaticContentPanelDragHandoffLambda : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean = true
}
