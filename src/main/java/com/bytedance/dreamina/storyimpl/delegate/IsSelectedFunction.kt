/*
 * Wraps a ChildPagerDelegate as a no-argument function that returns the delegate's isSelected()
 * result on each call.
 */
package com.bytedance.dreamina.storyimpl.delegate

import kotlin.jvm.internal.FunctionReferenceImpl

class IsSelectedFunction(
    receiver: Any
) : FunctionReferenceImpl(
    0, receiver, ChildPagerDelegate::class.java,
    "isSelected", "isSelected()Z", 0
), () -> Boolean {
    override fun invoke(): Boolean {
        return (receiver as ChildPagerDelegate).isSelected()
    }
}
