/*
 * Adapts a three-argument callback to the delegate's handleSubmitResult, passing the task id,
 * success flag and error message unchanged.
 */
package com.bytedance.dreamina.storyimpl.delegate

internal class SubmitResultHandler(
    private val delegate: KeyboardDelegate,
) : (String, Boolean, String) -> Unit {
    override fun invoke(taskId: String, success: Boolean, errorMessage: String) {
        delegate.handleSubmitResult(taskId, success, errorMessage)
    }
}
