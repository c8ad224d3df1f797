/*
 * Launcher MVI state. Privacy acceptance defaults to PrivacyManager's value at the moment each
 * state is built, and the deeplink and push payloads start null.
 */
package com.ralmedor.host.launch.core

import com.bytedance.dreamina.libpush.PushMessage
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.mimenix.ui.mvi.MviUiState

data class LauncherState(
    val hasPrivacyAccepted: Boolean = PrivacyManager.isPrivacyAccepted,
    val deeplinkData: DeeplinkData? = null,
    val pushMessage: PushMessage? = null
) : MviUiState
