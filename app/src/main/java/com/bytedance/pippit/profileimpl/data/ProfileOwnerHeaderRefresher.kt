/*
 * Loads a profile header for one secUid and passes it to a callback, running inside the given view
 * model's scope. The header can load once at start, then again each time the coordinator's
 * follow-count flow emits a newer version. load wraps the repository call and sends failures,
 * except cancellation, to onFailure. observe drives it and returns the Job so the caller can
 * cancel it.
 */
package com.bytedance.pippit.profileimpl.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

internal class ProfileOwnerHeaderRefresher(
    private val mutationCoordinator: ProfileFollowMutationCoordinator,
    private val repository: ProfileRepository,
) {
    // Failures of both the header request and the onHeader callback are reported to onFailure.
    private suspend fun load(
        targetSecUid: String,
        onHeader: (ProfileHeaderData) -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        runCatching {
            // The repository call runs on the IO dispatcher, while onHeader runs back on the
            // launching coroutine's context.
            val header = withContext(Dispatchers.IO) {
                repository.loadHeader(
                    request = ProfileRouteRequest(),
                    expectedSecUid = targetSecUid,
                )
            }
            onHeader(header)
        }.onFailure { throwable ->
            if (throwable is CancellationException) {
                // Rethrown so that cancellation still stops the coroutine and is never reported as
                // a failure.
                throw throwable
            }
            onFailure(throwable)
        }
    }

    fun observe(
        viewModel: ViewModel,
        targetSecUid: String,
        refreshOnStart: Boolean,
        observeFollowCount: Boolean,
        initialVersion: Long = mutationCoordinator.followCountFlow.value,
        onHeader: (ProfileHeaderData) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): Job {
        return viewModel.viewModelScope.launch {
            if (refreshOnStart) {
                load(
                    targetSecUid = targetSecUid,
                    onHeader = onHeader,
                    onFailure = onFailure,
                )
            }
            if (!observeFollowCount) {
                return@launch
            }
            // Starting from initialVersion means a version that was already current is skipped.
            // For example, with initialVersion 3, a replayed 3 is ignored and a later 4 triggers a
            // refresh.
            var lastVersion = initialVersion
            mutationCoordinator.followCountFlow.collectLatest { version ->
                // Only refresh when the version moves past the last one handled.
                if (version <= lastVersion) {
                    return@collectLatest
                }
                lastVersion = version
                // collectLatest cancels this block when a newer version arrives during the delay
                // or load. Emissions 4 then 5 within 150 ms therefore produce a single load, for
                // version 5.
                delay(REFRESH_DELAY_MS)
                load(
                    targetSecUid = targetSecUid,
                    onHeader = onHeader,
                    onFailure = onFailure,
                )
            }
        }
    }

    private companion object {
        private const val REFRESH_DELAY_MS = 150L
    }
}
