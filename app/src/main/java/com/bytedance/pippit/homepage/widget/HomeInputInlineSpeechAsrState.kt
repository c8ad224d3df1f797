/*
 * Holds the inline speech input state: the recognizer state, the current average input power, and
 * an optional error code. The defaults give zero power and no error.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.speech.SpeechAsrErrorCode
import com.bytedance.pippit.inputbox.speech.SpeechAsrState

data class HomeInputInlineSpeechAsrState(
    val speechState: SpeechAsrState = SpeechAsrState(),
    val averagePower: Float = 0f,
    val errorCode: SpeechAsrErrorCode? = null
) {
    /**
     * Delegates to the wrapped speech state, so it changes only when speechState is replaced.
     */
    val isActive: Boolean
        get() = speechState.isActive
}
