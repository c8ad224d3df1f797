/*
 * Turns a schema string into an open-talk-conversation event and sends it through the view model.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent

class TalkCaseOpenConversationEvent(
    private val model: ShortDramaCreationViewModel
) : (String) -> Unit {

    override fun invoke(schema: String) {
        model.sendEvent(ShortDramaEvent.OpenDramaTalkConversation(schema))
    }
}
