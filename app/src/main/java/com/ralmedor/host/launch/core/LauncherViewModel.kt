/*
 * Holds launcher state for an MVI screen. Privacy acceptance comes from PrivacyManager through an
 * observer registered when the view model is built, while deeplink data and push messages arrive
 * as intents. Each change goes through setState, copying the current LauncherState with one field
 * replaced.
 */
package com.ralmedor.host.launch.core

import androidx.lifecycle.Observer
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.mimenix.ui.mvi.BaseNoEventMviViewModel

class LauncherViewModel : BaseNoEventMviViewModel<LauncherState, LauncherIntent>() {
    private val privacyObserver: Observer<Boolean>

    init {
        // Kept in a field so onCleared can unregister the same instance that init added.
        privacyObserver = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                setState {
                    copy(hasPrivacyAccepted = value)
                }
            }
        }
        PrivacyManager.addPrivacyObserver(privacyObserver)
    }

    override fun onCleared() {
        super.onCleared()
        PrivacyManager.removePrivacyObserver(privacyObserver)
    }

    // Initial state: every field at its default.
    override fun createInitialState(): LauncherState = LauncherState()

    override fun handleIntent(uiIntent: LauncherIntent) {
        when (uiIntent) {
            is LauncherIntent.SetDeeplinkData -> setState {
                copy(deeplinkData = uiIntent.data)
            }

            is LauncherIntent.SetPushMessage -> setState {
                copy(pushMessage = uiIntent.message)
            }
        }
    }
}
