/*
 * Sealed set of media picker outcomes: proceed, stop silently, or fail with an optional message.
 */
package com.bytedance.ralmedor.inspiration.service

sealed class InspirationMediaPickerAction {
    object Proceed : InspirationMediaPickerAction()

    object StopSilently : InspirationMediaPickerAction()

    data class ShowFailure(val message: String?) : InspirationMediaPickerAction()
}
