package com.ralmedor.host.launch.core

import androidx.lifecycle.Observer
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.mimenix.ui.mvi.BaseMviViewModel

/**
 * Privacy changes are mirrored into state for the view model's whole life.
 */
class LauncherViewModel : BaseMviViewModel<LauncherIntent, LauncherState>() {
    private val privacyObserver: Observer<Boolean>

    init {
        privacyObserver = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Each privacy change replaces only privacyAccepted and keeps the other fields.
                setState {
                    copy(privacyAccepted = value)
                }
            }
        }
        // onCleared removes this same instance, which is why the observer is held in a field.
        PrivacyManager.addPrivacyObserver(privacyObserver)
    }

    override fun onCleared() {
        super.onCleared()
        PrivacyManager.removePrivacyObserver(privacyObserver)
    }

    // Initial state: every field at its default.
    override fun getState(): LauncherState = LauncherState()

    override fun handleIntent(uiIntent: LauncherIntent) {
        when (uiIntent) {
            is LauncherIntent.SetDeeplinkData -> setState {
                copy(deeplinkData = uiIntent.deeplinkData)
            }

            is LauncherIntent.SetPushMessage -> setState {
                copy(pushMessage = uiIntent.pushMessage)
            }
        }
    }
}
