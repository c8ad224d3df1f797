/*
 * Registers a login-success continuation gate that hands every deferral decision to the caller's
 * enqueue function, passing along the continuation's owner, its validity check and its consume
 * action.
 */
package com.bytedance.pippit.homepageapi.popup

import com.bytedance.dreamina.LoginSuccessContinuation
import com.bytedance.dreamina.LoginSuccessContinuationGate
import com.bytedance.dreamina.LoginSuccessContinuationGateRegistry

internal object HomepageLoginSuccessContinuationGateInstaller {
    /**
     * reportStatus is not called here; it goes straight to the registry with the gate.
     */
    fun install(
        enqueue: (owner: String, isOwnerValid: () -> Boolean, consume: () -> Unit) -> Boolean,
        reportStatus: (String) -> Unit,
    ) {
        LoginSuccessContinuationGateRegistry.register(
            object : LoginSuccessContinuationGate {
                override fun deferIfNeeded(continuation: LoginSuccessContinuation): Boolean {
                    // The Boolean from enqueue is returned unchanged as the gate's answer; bound
                    // references let the queue check validity and consume after this call returns.
                    return enqueue(
                        continuation.owner,
                        continuation::isOwnerValid,
                        continuation::consume,
                    )
                }
            },
            reportStatus,
        )
    }
}
