/*
 * Pairs the id of an inspiration whose playback ended with a reason.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

data class InspirationPlayEndSignal(
    val inspirationId: String,
    val reason: String,
)
