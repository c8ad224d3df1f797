/*
 * Reads the enterFrom value from the current state's init params, which may be null.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

class TalkCaseConversationState(
    private val model: ShortDramaCreationViewModel
) : () -> String? {

    override fun invoke(): String? {
        return model.currentState().initParams.enterFrom
    }
}
