/*
 * A no-op action: invoking it never does anything.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

object HandleDeleteInspirationAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
