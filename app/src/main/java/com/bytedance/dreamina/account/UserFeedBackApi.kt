/*
 * Feedback contract; status query suspends, reporting new feedback by callback.
 */
package com.bytedance.dreamina.account

interface UserFeedBackApi {
    suspend fun queryFeedbackStatus(onResult: (isNewFeedback: Boolean) -> Unit)
    fun openFeedback()
    fun closeFeedback()
    fun clearFeedback()
}
