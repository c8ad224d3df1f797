/*
 * Drives a dialog's enter and exit animation, keeping its content and visible flag in Compose
 * state so readers recompose. The update method compares the new value with the current content
 * and runs one suspending transition, each moving progress between 0 and 1 over 200 ms. The
 * visible flag is raised during a transition and cleared when it ends.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.delay

internal class SubscriptionCancelDialogMotionState<T> {
    private val contentState: MutableState<T?> = mutableStateOf(null)
    private val visibleState: MutableState<Boolean> = mutableStateOf(false)

    var content: T?
        get() = contentState.value
        private set(value) {
            contentState.value = value
        }

    var visible: Boolean
        get() = visibleState.value
        private set(value) {
            visibleState.value = value
        }

    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f)

    /**
     * Chooses the transition from the current content to [value]: enter, exit,
     * continue the running entry for the same content, or replace it.
     */
    suspend fun update(value: T?) {
        val current: T? = content
        if (current == null && value == null) return
        if (current == null && value != null) {
            enter(value)
            return
        }
        if (value == null) {
            exit()
            return
        }
        // Compares with equals, so an equal but distinct value takes the resume path and still
        // replaces the stored content.
        if (current == value) {
            resumeEntry(value)
            return
        }
        replace(value)
    }

    suspend fun enter(value: T) {
        visible = true
        content = value
        // Snapping to 0 makes every entry play the full 200 ms from wherever progress was left.
        progress.snapTo(0f)
        progress.animateTo(1f, animationSpec = tween(200))
        visible = false
    }

    suspend fun exit() {
        visible = true
        progress.animateTo(0f, animationSpec = tween(200))
        // Content is cleared only after progress reaches 0, so the old value stays readable while
        // animating out.
        content = null
        visible = false
    }

    suspend fun resumeEntry(value: T) {
        content = value
        // When an entry already finished at 1, nothing animates and visible is just cleared.
        if (progress.value < 1f) {
            visible = true
            progress.animateTo(1f, animationSpec = tween(200))
        }
        visible = false
    }

    suspend fun replace(value: T) {
        visible = true
        progress.animateTo(0f, animationSpec = tween(200))
        // The extra 200 ms pause means a replacement takes about 600 ms in total.
        delay(200)
        content = value
        progress.snapTo(0f)
        progress.animateTo(1f, animationSpec = tween(200))
        visible = false
    }
}
