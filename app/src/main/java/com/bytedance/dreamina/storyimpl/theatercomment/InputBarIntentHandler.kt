/*
 * Forwards every intent unchanged to onIntent.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal class InputBarIntentHandler(
    private val controller: TheaterCommentKeyboardRestoreController,
    private val onIntent: (TheaterCommentIntent) -> Unit,
) : (TheaterCommentIntent) -> Unit {

    override fun invoke(intent: TheaterCommentIntent) {
        // A ClickSend intent first clears the controller's keyboard restore.
        if (intent == TheaterCommentIntent.ClickSend) {
            controller.clearRestore()
        }
        onIntent(intent)
    }
}
