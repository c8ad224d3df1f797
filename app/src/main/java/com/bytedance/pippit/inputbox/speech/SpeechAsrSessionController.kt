/*
 * Tells whether a recognition payload has any result with non-blank text, so an empty result list
 * yields false.
 */
package com.bytedance.pippit.inputbox.speech

internal fun SpeechAsrRecognitionPayload.hasNonBlankText(): Boolean {
    return results.any { it.text.isNotBlank() }
}
