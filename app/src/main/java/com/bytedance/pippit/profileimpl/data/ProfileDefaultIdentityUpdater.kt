/*
 * Sends the normalized description through the user-info operation and turns the status code it
 * returns into success, in-review or a failure that carries that code.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation

internal class ProfileDefaultIdentityUpdater(
    private val userInfoOperation: IBDUserInfoOperation,
) : ProfileIdentityUpdater {
    override suspend fun updateIdentity(description: String): ProfileIdentityUpdateResult {
        val updateResult = userInfoOperation.updateDescription(
            description = normalizeDescription(description),
        )
        // Only the pair's first element is read, and any code other than 0 or 1070 becomes
        // Failure.
        return when (updateResult.first) {
            0 -> ProfileIdentityUpdateResult.Success
            // 1070: the new description was accepted but is pending review
            1070 -> ProfileIdentityUpdateResult.InReview
            else -> ProfileIdentityUpdateResult.Failure(updateResult.first)
        }
    }
}
