/*
 * Returns the text of the first clip item only, or null when the clip has no items or that text is
 * blank.
 */
@file:JvmName("ClipboardReplicateTokenRecognitionKt")

package com.ralmedor.host.clipboard

import android.content.ClipData

internal fun extractText(data: ClipData): String? {
    if (data.itemCount <= 0) {
        return null
    }
    return data.getItemAt(0).text?.toString()?.takeIf { it.isNotBlank() }
}
