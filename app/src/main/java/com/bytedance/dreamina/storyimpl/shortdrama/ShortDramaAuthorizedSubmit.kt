/*
 * Runs submit only when the suspending check passes, else returns null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

internal suspend fun <T> submitIfDramaAuthorized(
    check: suspend () -> Boolean,
    submit: suspend () -> T,
): T? {
    if (!check()) return null
    return submit()
}
