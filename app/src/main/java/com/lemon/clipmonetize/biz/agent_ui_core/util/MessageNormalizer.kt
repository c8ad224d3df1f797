package com.lemon.clipmonetize.biz.agent_ui_core.util

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage

/**
 * Joins the messages of one run that share a messageId into the first of them, their parts in
 * order, as the run stream merges its chunks. A message without an id stays on its own.
 */
fun normalizeMessages(messages: List<PPMessage>): List<PPMessage> {
    val merged = LinkedHashMap<Any, PPMessage>()
    messages.forEach { message ->
        val key: Any = message.messageId.ifEmpty { Any() }
        val existing = merged[key]
        merged[key] = existing?.copy(content = existing.content + message.content) ?: message
    }
    return merged.values.toList()
}
