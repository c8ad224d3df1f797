/*
 * Picks a tool's display text: the first of name, default prompt and description that is non-blank
 * after trimming, returned trimmed, or null if none is.
 */
@file:JvmName("TheaterPromptInfoKt")

package com.bytedance.dreamina.storyimpl.model

import com.bytedance.ralmedor.protocol.model.remixtools.kotlin.ToolDesp

fun ToolDesp.firstNonBlankText(): String? {
    val candidates = listOf(toolName, defaultPrompt, toolDesc)
    for (text in candidates) {
        val normalized = text?.trim()?.takeIf { it.isNotEmpty() }
        if (normalized != null) {
            return normalized
        }
    }
    return null
}
