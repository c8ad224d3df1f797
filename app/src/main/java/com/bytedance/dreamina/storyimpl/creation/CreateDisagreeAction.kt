/*
 * Returns a click handler for the disagree choice. It reports "disagree" with the current method
 * before clearing it, then resets submitting, and leaves the agreement state unchanged.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

internal fun createDisagreeAction(
    selectedMethod: MutableState<CreateMethod?>,
    submitting: MutableState<Boolean>,
    reportKeyA: String,
    reportKeyB: String,
    reportKeyC: String,
    reportKeyD: String
): () -> Unit = {
    showNotificationPopup(
        "disagree",
        selectedMethod.value,
        reportKeyA,
        reportKeyB,
        reportKeyC,
        reportKeyD
    )
    submitting.value = false
    selectedMethod.value = null
}
