/*
 * Result of an identity update: success, pending review, or failure with a numeric code.
 */
package com.bytedance.pippit.profileimpl.data

internal sealed class ProfileIdentityUpdateResult {
    object Success : ProfileIdentityUpdateResult()
    object InReview : ProfileIdentityUpdateResult()
    data class Failure(val code: Int) : ProfileIdentityUpdateResult()
}
