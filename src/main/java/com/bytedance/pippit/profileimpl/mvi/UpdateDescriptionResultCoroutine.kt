/*
 * Packages a description change as a coroutine block; running it calls the view model's
 * identityUpdater with only the description argument and returns that result.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileIdentityUpdateResult
import kotlinx.coroutines.CoroutineScope

internal class UpdateDescriptionResultCoroutine(
    private val viewModel: ProfileViewModel,
    private val description: String,
) : suspend CoroutineScope.() -> ProfileIdentityUpdateResult {
    override suspend operator fun invoke(scope: CoroutineScope): ProfileIdentityUpdateResult {
        return viewModel.identityUpdater.updateIdentity(description = description)
    }
}
