/*
 * Suspend function object that passes id and the follow flag to the model's
 * followMutationCoordinator.applyFollowMutation and returns its ProfileFollowMutationResult as is.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationResult
import kotlinx.coroutines.CoroutineScope

internal class UpdateFollowMutation(
    private val model: ProfileRelationViewModel,
    private val id: String,
    private val follow: Boolean,
) : suspend (CoroutineScope) -> ProfileFollowMutationResult {
    override suspend fun invoke(scope: CoroutineScope): ProfileFollowMutationResult {
        return model.followMutationCoordinator.applyFollowMutation(id, follow)
    }
}
