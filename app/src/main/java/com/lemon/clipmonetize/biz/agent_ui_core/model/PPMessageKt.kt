@file:JvmName("PPMessageKt")

package com.lemon.clipmonetize.biz.agent_ui_core.model

/**
 * Exact, case-sensitive match on the role string, so any other or empty role returns false.
 */
fun isAssistantMessage(message: PPMessage): Boolean {
    return message.role == AgentRole.ASSISTANT.value
}

// The same check, called on the message.
@JvmName("isAssistant")
fun PPMessage.isAssistantMessage(): Boolean = isAssistantMessage(this)
