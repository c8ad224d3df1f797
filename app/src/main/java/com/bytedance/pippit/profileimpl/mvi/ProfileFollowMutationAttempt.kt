/*
 * Pairs a trimmed target with the store generation seen when a follow mutation began.
 */
package com.bytedance.pippit.profileimpl.mvi

internal data class ProfileFollowMutationAttempt(
    val targetSecUid: String,
    val storeGeneration: Long,
)
