/*
 * Carries one follow or unfollow request for a secUid and hands it to the view model's follow
 * mutation coordinator.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationResult
import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelUpdateFollow2Result(
    private val viewModel: ProfileViewModel,
    private val secUid: String,
    private val shouldFollow: Boolean
) {

    /**
     * Each call suspends until applyFollowMutation returns, using the secUid and shouldFollow
     * captured at construction.
     */
    suspend operator fun invoke(scope: CoroutineScope): ProfileFollowMutationResult {
        return viewModel.followMutationCoordinator.applyFollowMutation(secUid, shouldFollow)
    }
}
