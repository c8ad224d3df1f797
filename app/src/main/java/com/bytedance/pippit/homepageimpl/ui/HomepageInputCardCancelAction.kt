/*
 * No-argument callback for the voice input card's cancel action. It sends a tracking intent, then
 * an intent that cancels inline speech recognition.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent

class HomepageInputCardCancelAction internal constructor(
    private val onIntent: (HomepageIntent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Tracking is sent first, so the cancel event is logged before the cancel intent is
        // handled.
        onIntent(HomepageIntent.Track(HomepageTrackingIntent.InputVoiceCancel))
        onIntent(HomepageIntent.CancelInlineSpeechAsr.instance!!)
    }
}
