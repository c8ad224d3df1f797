/*
 * Runs the callback only when the status is exactly "success", and returns whether it ran.
 */
@file:JvmName("ClipboardReplicateEntryCoordinatorKt")

package com.ralmedor.host.clipboard

fun invokeOnSuccess(status: String, onSuccess: () -> Unit): Boolean {
    val accepted = status == "success"
    if (accepted) {
        onSuccess()
    }
    return accepted
}
