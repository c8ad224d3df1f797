package com.bytedance.dreamina

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * What runs after a successful login, held under an id ([owner]) so a gate can run it later:
 * [isOwnerValid] tells whether the page that asked for it can still take it, [consume] runs it.
 */
class LoginSuccessContinuation(
    val owner: String,
    private val ownerValid: () -> Boolean,
    private val action: () -> Unit,
) {
    fun isOwnerValid(): Boolean = ownerValid()

    fun consume() = action()
}

/** A gate that may hold a login-success continuation back (for example behind a popup) and run it later. */
interface LoginSuccessContinuationGate {
    /** True when the gate took the continuation; it then runs it itself. */
    fun deferIfNeeded(continuation: LoginSuccessContinuation): Boolean
}

/**
 * Runs login-success continuations: the current gate may take one to run later; otherwise it runs at
 * once while its page is still valid. Each step is reported as a status.
 */
class LoginSuccessContinuationDispatcher(
    private val gate: () -> LoginSuccessContinuationGate?,
    private val nextId: () -> String,
    private val reportStatus: (String) -> Unit,
) {
    fun dispatch(owner: Activity, isOwnerValid: (Any?) -> Boolean, continuation: () -> Unit): Boolean {
        val ownerRef = WeakReference(owner)
        val pending = LoginSuccessContinuation(nextId(), { isOwnerValid(ownerRef.get()) }, continuation)
        if (gate()?.deferIfNeeded(pending) == true) {
            reportStatus("deferred")
            return true
        }
        if (!pending.isOwnerValid()) {
            reportStatus("owner_invalid")
            return false
        }
        pending.consume()
        reportStatus("dispatched")
        return true
    }

    /** A failed login is handed back at once; a successful one goes through the gate as above. */
    fun dispatch(success: Boolean, owner: Activity?, isOwnerValid: (Any?) -> Boolean, continuation: (Boolean) -> Unit): Boolean {
        if (!success || owner == null) {
            continuation(false)
            return false
        }
        return dispatch(owner, isOwnerValid) { continuation(true) }
    }
}
