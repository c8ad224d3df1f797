/*
 * Models a one-shot state: runOnce lets one caller run a block and complete a CompletableDeferred,
 * after which isCompleted turns true and blocks registered through invokeOnCompletion fire.
 * dispose drops those registrations and stops new ones, using a volatile flag checked before and
 * again inside the lock.
 */
package com.mimenix.container.session.state

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DisposableHandle

class LiteStateMachine {

    private val deferred = CompletableDeferred<Int>()

    private val started = AtomicBoolean(false)

    /**
     * Weak references let the handles be collected, and a collected handle is skipped on dispose.
     */
    private val handles: MutableList<WeakReference<DisposableHandle>> = mutableListOf()

    fun isCompleted(): Boolean = deferred.isCompleted


    @Volatile
    private var disposed: Boolean = false

    // Disposes all registered completion handlers once; later registrations are ignored.
    fun dispose() {
        if (disposed) {
            return
        }

        synchronized(this) {
            if (!disposed) {
                disposed = true
                handles.forEach {
                    it.get()?.dispose()
                }
                handles.clear()
            }
        }
    }

    // Only the first call runs the block and completes the state.
    fun runOnce(success: () -> Unit): Boolean {
        return if (started.compareAndSet(false, true)) {
            success()
            // Only this branch completes the deferred, so the first caller gets true and every
            // later caller gets false.
            deferred.complete(0)
        } else {
            false
        }
    }

    fun invokeOnCompletion(block: () -> Unit) {
        if (disposed) {
            return
        }

        synchronized(this) {
            if (!disposed) {
                handles.add(
                    WeakReference(
                        deferred.invokeOnCompletion {
                            block()
                        }
                    )
                )
            }
        }
    }
}
