@file:JvmName("InteractiveEndingReturnScrollCoordinatorKt")

package com.bytedance.dreamina.storyimpl.delegate

/**
 * True when [targetInspirationId] is the root while [currentInspirationId] is not.
 */
fun isReturningToRoot(
    rootInspirationId: String,
    targetInspirationId: String?,
    currentInspirationId: String?
): Boolean {
    // A null target never counts as returning; a null current with a root target does.
    return targetInspirationId == rootInspirationId && currentInspirationId != rootInspirationId
}

/**
 * True when none of the given flags is set.
 */
fun areAllFalse(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): Boolean {
    return !first && !second && !third && !fourth
}
