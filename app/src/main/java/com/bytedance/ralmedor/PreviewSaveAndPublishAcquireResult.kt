/*
 * Tells a caller whether it newly acquired a save-and-publish execution or found one already in
 * flight.
 */
package com.bytedance.ralmedor

sealed class PreviewSaveAndPublishAcquireResult {
    data class Acquired(
        val execution: PreviewSaveAndPublishExecution,
    ) : PreviewSaveAndPublishAcquireResult()

    data class InFlight(
        val execution: PreviewSaveAndPublishExecution,
    ) : PreviewSaveAndPublishAcquireResult()
}
