/*
 * Resumes a coroutine continuation only while it is still active; otherwise a message with the
 * value is passed to EnsureManager.a.
 */
package com.mimenix.core.ext

import com.bytedance.services.apm.api.EnsureManager
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (isActive) {
        resumeWith(Result.success(value))
    }
    else {
        EnsureManager.a("Already resumed, but got value = $value")
    }
}
fun <T> CancellableContinuation<T>.resumeSafelyRaw(value: Result<T>) {
    if (isActive) {
        try {
            // Catches exceptions thrown by resumeWith, such as a resume that lands after the
            // isActive check.
            resumeWith(value)
        }
        catch (e: Exception) {
            EnsureManager.a("Already resumed, error msg=${e.message}")
        }
    }
    else {
        EnsureManager.a("Already resumed, but got value = $value")
    }
}
