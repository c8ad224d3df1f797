/*
 * Identifies a session holder by source and session id, and gate ownership compares both fields
 * through data-class equality.
 */
package com.bytedance.pippit.inputbox.speech

import java.util.UUID

data class SpeechAsrSessionOwner(
    val source: SpeechAsrSessionSource,
    private val sessionId: String
) {
    companion object {
        /**
         * Each call without an id gets a fresh random UUID, so two such owners never compare
         * equal.
         */
        fun createNative(sessionId: String = UUID.randomUUID().toString()): SpeechAsrSessionOwner {
            return SpeechAsrSessionOwner(
                source = SpeechAsrSessionSource.NATIVE,
                sessionId = sessionId
            )
        }

        fun createLynx(sessionId: String): SpeechAsrSessionOwner {
            return SpeechAsrSessionOwner(
                source = SpeechAsrSessionSource.LYNX,
                sessionId = sessionId
            )
        }
    }
}
