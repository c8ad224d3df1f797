/*
 * Turns configured short-drama pre-message entries into agent message parts, ordered by sequence;
 * resolveFromSettings loads the settings and hands them to resolve, which checks each entry via
 * toMessagePart and drops the whole list if any entry fails.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.settings.story.ShortDramaConversationalPreMessagePart
import com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptConfig
import com.bytedance.dreamina.settings.story.ShortDramaConversationalScriptSettings
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.mimenix.config.obtainConfig

object ShortDramaConversationalScriptResolver {

    fun resolveFromSettings(): List<MessagePart>? {
        return resolve(obtainConfig(ShortDramaConversationalScriptSettings::class))
    }

    fun resolve(config: ShortDramaConversationalScriptConfig): List<MessagePart>? {
        val configuredParts = config.preMessage
        if (!config.enabled || configuredParts.isNullOrEmpty()) {
            return null
        }
        // Ties on sequence keep configured order via the index: sequences 2, 1, 1 at indexes 0, 1,
        // 2 give indexes 1, 2, 0. The non-local return yields null if any part failed.
        return configuredParts
            .mapIndexed { index, part -> index to toMessagePart(part) }
            .sortedWith(
                compareBy<Pair<Int, MessagePart?>> { it.second?.sequence ?: 0 }
                    .thenBy { it.first }
            )
            .map { it.second ?: return null }
    }

    private fun toMessagePart(part: ShortDramaConversationalPreMessagePart): MessagePart? {
        val text = part.data?.takeIf { it.isNotBlank() } ?: return null
        val sequence = part.sequence ?: return null
        // Null hidden or isThought also rejects the part, since each must be exactly false.
        if (part.type != "text" || part.subType != "text/plain" || part.hidden != false || part.isThought != false) {
            return null
        }
        return MessagePart(
            type = part.type,
            subType = part.subType,
            sequence = sequence,
            hidden = false,
            isThought = false,
            data = text
        )
    }
}
