/*
 * Intents that each carry one launch payload, either deeplink data or a push message, into the MVI
 * intent flow.
 */
package com.ralmedor.host.launch.core

import com.bytedance.dreamina.libpush.PushMessage
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.mimenix.ui.mvi.MviUiIntent

sealed class LauncherIntent : MviUiIntent {
    data class SetDeeplinkData(val data: DeeplinkData) : LauncherIntent()

    data class SetPushMessage(val message: PushMessage) : LauncherIntent()
}
