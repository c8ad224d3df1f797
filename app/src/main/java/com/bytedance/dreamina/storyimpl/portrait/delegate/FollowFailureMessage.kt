/*
 * Returns null when the call succeeded, otherwise the given failure message.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

fun pickFailureMessage(success: Boolean, followFailureMessage: String): String? {
    if (success) return null
    return followFailureMessage
}
