/*
 * A condition that always passes: invoke returns true on every call.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

object HandleDeleteInspirationCondition : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
