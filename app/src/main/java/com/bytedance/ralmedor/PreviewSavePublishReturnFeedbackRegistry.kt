/*
 * Keeps one feedback observer per lifecycle owner and routes each arm call to it. The first arm
 * creates the observer, stores it and registers it with the owner's lifecycle; later arms reuse it
 * and only restart its feedback. The observer's destroy callback calls remove, and weak keys let
 * an entry go if the owner is collected.
 */
package com.bytedance.ralmedor

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope

object PreviewSavePublishReturnFeedbackRegistry {
    // One feedback owner per lifecycle owner; an entry is dropped when its owner releases it
    private val owners = WeakHashMap<LifecycleOwner, PreviewSavePublishReturnFeedbackOwner>()

    fun arm(
        owner: LifecycleOwner,
        scope: CoroutineScope,
        contextProvider: () -> Context?,
        token: String,
        coverUrl: String,
        isActivity: Boolean
    ) {
        // A destroyed owner will never resume, so nothing is armed.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Lookup and insert happen under one lock, so concurrent arms for the same owner get one
        // observer; a reused observer keeps its original scope and context provider.
        val helper = synchronized(owners) {
            owners[owner] ?: PreviewSavePublishReturnFeedbackOwner(
                scope = scope,
                contextProvider = contextProvider,
                onDestroyed = { released -> remove(released) }
            ).also {
                owners[owner] = it
                owner.lifecycle.addObserver(it)
            }
        }
        helper.startFeedback(token, coverUrl, isActivity)
    }

    fun remove(owner: LifecycleOwner) {
        synchronized(owners) {
            owners.remove(owner)
        }
    }
}
