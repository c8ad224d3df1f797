package com.bytedance.pippit.homepage.sug

import com.mimenix.ui.mvi.MviUiEvent

/**
 * What the free-fork skill entry asks the home input box to do.
 */
sealed class FreeForkSkillEntryEvent : MviUiEvent {
    /** No recommendation is offered; the home prompt suggestions load instead. */
    object LoadLegacy : FreeForkSkillEntryEvent()

    /** A fork needs a logged-in user; answer with LoginResult for the same template. */
    class Login(private val templateId: String) : FreeForkSkillEntryEvent() {
        fun templateId(): String = templateId
    }

    /** A fork made a new conversation; open it if the call is still current. */
    class OpenFork(
        private val skillKey: String,
        private val callKey: String,
        private val conversationId: String,
        private val agentId: String,
        private val agentMessageId: String,
    ) : FreeForkSkillEntryEvent() {
        fun skillKey(): String = skillKey
        fun callKey(): String = callKey
        fun conversationId(): String = conversationId
        fun agentId(): String = agentId
        fun agentMessageId(): String = agentMessageId
    }

    /** A rail skill was tapped; apply it to the input, then send SkillSelectionFinished. */
    class SelectSkill(
        private val skillKey: String,
        private val callKey: String,
        private val name: String,
        private val commandText: String,
    ) : FreeForkSkillEntryEvent() {
        fun skillKey(): String = skillKey
        fun callKey(): String = callKey
        fun name(): String = name
        fun commandText(): String = commandText
    }

    /** Something failed; the user is told to try again. */
    object Error : FreeForkSkillEntryEvent()
}
