package com.lemon.clipmonetize.biz.agent_ui_core.model

/**
 * Sender of a message; value is the message's role string.
 */
enum class AgentRole(val value: String) {
    USER("user"),
    ASSISTANT("assistant"),
    TOOL("tool")
}
