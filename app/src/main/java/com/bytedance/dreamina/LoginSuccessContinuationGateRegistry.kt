/*
 * Holds process-wide state for login continuations: the current gate, a counter for continuation
 * ids and an optional status callback. It sends success and login-result continuations through one
 * dispatcher. The dispatcher reads the gate field through its lambda on each use, so a gate
 * registered later is still seen. Status strings from registration and from the dispatcher reach
 * whichever callback is stored.
 */
package com.bytedance.dreamina

import android.app.Activity
import java.util.concurrent.atomic.AtomicLong

object LoginSuccessContinuationGateRegistry {
    @JvmField
    val continuationCounter = AtomicLong(0L)

    @Volatile
    @JvmField
    var gate: LoginSuccessContinuationGate? = null

    @Volatile
    private var successCallback: ((String) -> Unit)? = null

    // Supplies the current gate, a unique id per continuation and a sink for status events.
    private val dispatcher = LoginSuccessContinuationDispatcher(
        { gate },
        { "login_success_continuation_" + continuationCounter.incrementAndGet() },
        ::reportStatus
    )

    // Errors thrown by the registered callback are swallowed.
    fun reportStatus(status: String) {
        runCatching {
            successCallback?.invoke(status)
        }
    }

    fun isActivityValid(owner: Any?): Boolean {
        // Any owner that is not an Activity, including null, counts as invalid.
        val activity = owner as? Activity ?: return false
        return !activity.isFinishing && !activity.isDestroyed
    }

    fun registerGate(gate: LoginSuccessContinuationGate, callback: ((String) -> Unit)?) {
        // The callback is stored before the status below is reported, so gate_registered reaches
        // the new callback.
        successCallback = callback
        this.gate = gate
        reportStatus("gate_registered")
    }

    /**
     * Same as registerGate.
     */
    fun register(gate: LoginSuccessContinuationGate, callback: ((String) -> Unit)?) = registerGate(gate, callback)

    fun dispatchSuccess(owner: Activity, continuation: () -> Unit): Boolean {
        return dispatcher.dispatch(owner, ::isActivityValid, continuation)
    }

    fun dispatchLoginResult(owner: Activity?, success: Boolean, continuation: (Boolean) -> Unit): Boolean {
        return dispatcher.dispatch(success, owner, ::isActivityValid, continuation)
    }
}
