/*
 * Function object that returns an UpdateFollowResponse's data without checking ret.
 */
package com.bytedance.pippit.profileimpl.data.network

internal object UpdateBlockResponseMapper : (UpdateFollowResponse) -> UpdateFollowData {
    override fun invoke(response: UpdateFollowResponse): UpdateFollowData = response.data
}
