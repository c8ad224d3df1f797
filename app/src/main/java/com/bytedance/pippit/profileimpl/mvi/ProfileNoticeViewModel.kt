/*
 * Drives the profile notice screen by turning UI intents into state replacements computed by the
 * repository or into one-shot events for navigation and errors. Loading and mark-all-read swap in
 * whole states returned by the repository. A message action starts a follow through the mutation
 * coordinator on the IO dispatcher inside viewModelScope. Follow failures are logged and reported
 * only as an error event, never written into state.
 */
package com.bytedance.pippit.profileimpl.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.profileapi.model.ProfileNoticeRouteRequest
import com.bytedance.pippit.profileapi.toFollowFailureMessage
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.data.ProfileFollowMutationCoordinator
import com.bytedance.pippit.profileimpl.data.ProfileNoticeRepository
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProfileNoticeViewModel(
    private val repository: ProfileNoticeRepository,
    private val followMutationCoordinator: ProfileFollowMutationCoordinator
) : BaseMviViewModel<ProfileNoticeUiState, ProfileNoticeIntent, ProfileNoticeEvent>() {
    override fun createInitialState(): ProfileNoticeUiState = ProfileNoticeUiState()

    /**
     * Replaces the whole state with the repository's result for this request, so the loading and
     * error fields come from the repository.
     */
    private fun loadNotice(request: ProfileNoticeRouteRequest) {
        setState { repository.getNoticeState(request) }
    }

    private fun updateFollowFromNotice(message: ProfileNoticeMessageUiState) {
        // Only primary-action messages with a target start a follow; any other message is
        // ignored without feedback.
        if (!message.isPrimaryActionWithTarget()) return
        val targetSecUid = message.actionTargetSecUid?.trim().orEmpty()
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    followMutationCoordinator.applyFollowMutation(
                        secUid = targetSecUid,
                        shouldFollow = true
                    )
                }
            } catch (throwable: CancellationException) {
                // Cancellation is rethrown so that clearing the ViewModel stops the coroutine
                // instead of reporting a follow failure.
                throw throwable
            } catch (throwable: Throwable) {
                BLog.e(TAG, "notice follow action failed", throwable)
                // The shown message comes from toFollowFailureMessage, which is given the
                // throwable and the localized follow-failed string.
                sendEvent(
                    ProfileNoticeEvent.ShowError(
                        throwable.toFollowFailureMessage(getString(R.string.pippit_profile_follow_failed))
                    )
                )
            }
        }
    }

    override fun handleIntent(uiIntent: ProfileNoticeIntent) {
        when (uiIntent) {
            is ProfileNoticeIntent.Initialize -> loadNotice(uiIntent.request)
            // Reloads with the route request held in the current state, which is still the default
            // request if no loaded state has replaced the initial one.
            ProfileNoticeIntent.Retry -> loadNotice(currentState().routeRequest)
            ProfileNoticeIntent.ClickBack -> sendEvent(ProfileNoticeEvent.ClosePage)
            ProfileNoticeIntent.MarkAllRead -> {
                // The repository receives the current state as the receiver and returns its
                // replacement.
                setState { repository.updateNoticeState(this) }
            }

            is ProfileNoticeIntent.ClickMessage -> {
                sendEvent(ProfileNoticeEvent.OpenSchema(uiIntent.message.jumpUrl))
            }

            is ProfileNoticeIntent.ClickMessageAction -> {
                updateFollowFromNotice(uiIntent.message)
            }
        }
    }

    private companion object {
        private const val TAG = "ProfileNoticeViewModel"
    }
}
