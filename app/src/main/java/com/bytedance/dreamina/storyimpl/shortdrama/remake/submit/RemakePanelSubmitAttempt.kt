/*
 * Two outcomes of a remake panel submit: skipped while another submit runs, or finished with a
 * result.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.submit

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitResult

sealed class RemakePanelSubmitAttempt {
    object IgnoredWhileInFlight : RemakePanelSubmitAttempt()

    data class Completed(
        val result: ShortDramaSubmitResult
    ) : RemakePanelSubmitAttempt()
}
