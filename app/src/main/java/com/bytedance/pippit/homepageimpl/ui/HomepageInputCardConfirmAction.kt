/*
 * No-argument callback for the voice input card's confirm action. It sends a tracking intent, then
 * an intent that finishes inline speech recognition.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent

class HomepageInputCardConfirmAction internal constructor(
    private val onIntent: (HomepageIntent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onIntent(HomepageIntent.Track(HomepageTrackingIntent.InputVoiceConfirm))
        // The `!!` throws a NullPointerException if instance is null, after the tracking intent
        // has already been sent.
        onIntent(HomepageIntent.FinishInlineSpeechAsr.instance!!)
    }
}
