/*
 * Answers, as a no-argument predicate, whether the owner's lifecycle is resumed; RESUMED is the
 * highest state, so only it passes.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

private class LifecycleResumedCheck(private val owner: LifecycleOwner) : () -> Boolean {
    override fun invoke(): Boolean {
        return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }
}
