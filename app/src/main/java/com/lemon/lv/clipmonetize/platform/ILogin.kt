/*
 * Login hooks defaulting to logged out, zero timeout and zero user id; default login never
 * completes the deferred.
 */
package com.lemon.lv.clipmonetize.platform

import kotlinx.coroutines.CompletableDeferred

open class ILogin {

    open fun isLoggedIn(): Boolean = false

    open fun login(
        entryPoint: String,
        deffer: CompletableDeferred<Boolean>,
        extra: Map<String, String> = emptyMap(),
    ) {
    }

    open fun getTimeout(): Long = 0L

    open fun getUserId(): Long = 0L
}
