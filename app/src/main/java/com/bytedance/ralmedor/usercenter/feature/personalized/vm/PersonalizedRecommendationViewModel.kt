/*
 * Backs a settings screen with a single on/off switch for personalized recommendations, kept in an
 * MVI state that pairs config-driven texts with loading, updating and error flags. Intents go
 * through handleIntent to loadData or updateRecommendation, which write state in two steps: first
 * a pending state, then the outcome after the service call in viewModelScope. Toggling is
 * optimistic: the switch flips at once and is set back if the update call fails. The extension
 * functions at the bottom build each result state, and every write re-applies the page config
 * texts last.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.vm

import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.utils.personalization.PersonalizedRecommendationRuntimeState
import com.bytedance.ralmedor.usercenter.feature.personalized.config.PersonalizedRecommendationPageConfig
import com.bytedance.ralmedor.usercenter.feature.personalized.config.loadPageConfig
import com.bytedance.ralmedor.usercenter.feature.personalized.model.PersonalizedRecommendationStatus
import com.bytedance.ralmedor.usercenter.service.IPersonalizedRecommendationService
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.launch

class PersonalizedRecommendationViewModel(
    private val recommendationService: IPersonalizedRecommendationService,
    private val pageConfigProvider: () -> PersonalizedRecommendationPageConfig = {
        loadPageConfig()
    }
) : BaseMviViewModel<
        PersonalizedRecommendationUiState,
        PersonalizedRecommendationIntent,
        PersonalizedRecommendationEvent
    >() {

    init {
        // Starts the first status load as soon as the view model is built, so the screen does not
        // have to send LoadData itself.
        sendIntent(PersonalizedRecommendationIntent.LoadData)
    }

    companion object {
        private const val TAG = "PersonalizedRecommendationVM"
    }

    override fun createInitialState(): PersonalizedRecommendationUiState {
        return PersonalizedRecommendationUiState().fromConfig(loadPageConfig())
    }

    override fun handleIntent(uiIntent: PersonalizedRecommendationIntent) {
        when (uiIntent) {
            // A first load and a retry run the same path, so a retry also resets the error and
            // re-reads the config.
            PersonalizedRecommendationIntent.LoadData,
            PersonalizedRecommendationIntent.Retry -> loadData()

            is PersonalizedRecommendationIntent.ToggleRecommendation -> updateRecommendation(uiIntent.enabled)

            PersonalizedRecommendationIntent.ClearError -> {
                setState {
                    copy(errorMessage = null)
                }
            }
        }
    }

    private fun loadData() {
        // The config is read fresh on each load and applied to every state write of that load.
        val config = pageConfigProvider()
        setState {
            copy(
                loading = true,
                updating = false,
                errorMessage = null
            ).fromConfig(config)
        }

        viewModelScope.launch {
            try {
                // checkNotNull turns a null status into an IllegalStateException, so a null result
                // takes the same catch path as a thrown failure.
                val status = checkNotNull(recommendationService.getStatus())
                setState {
                    copy(
                        loading = false,
                        switchEnabled = status.enabled,
                        updating = false,
                        errorMessage = null
                    ).fromConfig(config)
                }
            } catch (throwable: Exception) {
                BLog.logThrowableWithMessage(
                    TAG,
                    "加载个性化推荐状态失败",
                    throwable
                )
                // switchEnabled is left as it was, so after a failed load the switch keeps its
                // earlier value while the failure toast text is shown as the error.
                setState {
                    copy(
                        loading = false,
                        updating = false,
                        errorMessage = config.updateFailedToast
                    ).fromConfig(config)
                }
            }
        }
    }

    private fun updateRecommendation(enabled: Boolean) {
        // Ignore toggles while a request is in flight or when nothing changes.
        if (currentState.loading || currentState.updating || currentState.switchEnabled == enabled) {
            return
        }

        // Captured before the optimistic write so it can be restored. Example: the switch is off
        // and the user turns it on; the state shows on and updating, and a failure sets it back to
        // off.
        val previousEnabled = currentState.switchEnabled
        val config = pageConfigProvider()
        setState {
            copy(
                switchEnabled = enabled,
                updating = true,
                errorMessage = null
            ).fromConfig(config)
        }

        viewModelScope.launch {
            try {
                val status = checkNotNull(recommendationService.updateStatus(enabled))
                setState {
                    applyStatus(status, config)
                }
                // Posts only when the server's value differs from the value before the toggle.
                // Example: previous false, request true, server returns false; nothing is posted
                // and the switch ends at false.
                if (previousEnabled != status.enabled) {
                    PersonalizedRecommendationRuntimeState.postEnabled(status.enabled)
                }
            } catch (throwable: Exception) {
                BLog.logThrowableWithMessage(
                    TAG,
                    "更新个性化推荐状态失败，enabled=$enabled",
                    throwable
                )
                setState {
                    applySwitchEnabled(previousEnabled, config)
                }
                // Sent as a one-off event as well as the persistent errorMessage, so the screen
                // can show a toast once.
                sendEvent(
                    PersonalizedRecommendationEvent.UpdateFailed(
                        config.updateFailedToast
                    )
                )
            }
        }
    }

}

/**
 * Copies only the text fields, so flags such as loading or switchEnabled are never touched here.
 */
fun PersonalizedRecommendationUiState.fromConfig(
    config: PersonalizedRecommendationPageConfig
): PersonalizedRecommendationUiState {
    return copy(
        title = config.title,
        description = config.description,
        switchTitle = config.switchTitle,
        switchDescription = config.switchDescription,
        updateFailedToast = config.updateFailedToast
    )
}

/**
 * Produces the same state as a successful load: all flags cleared and the switch set to the
 * server's value.
 */
fun PersonalizedRecommendationUiState.applyStatus(
    status: PersonalizedRecommendationStatus,
    config: PersonalizedRecommendationPageConfig
): PersonalizedRecommendationUiState {
    return copy(
        loading = false,
        switchEnabled = status.enabled,
        updating = false,
        errorMessage = null
    ).fromConfig(config)
}

// Used when an update fails: the switch is set back and the failure toast becomes the error message.
fun PersonalizedRecommendationUiState.applySwitchEnabled(
    enabled: Boolean,
    config: PersonalizedRecommendationPageConfig
): PersonalizedRecommendationUiState {
    return copy(
        loading = false,
        switchEnabled = enabled,
        updating = false,
        errorMessage = config.updateFailedToast
    ).fromConfig(config)
}
