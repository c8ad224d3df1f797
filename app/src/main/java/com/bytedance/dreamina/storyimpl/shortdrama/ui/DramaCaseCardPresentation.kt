/*
 * Picks a card title by trying the outline's titles in order, then falling back to the caller's
 * placeholder.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem

fun DramaCaseItem.resolveTitle(untitledTitle: String): String {
    return outline.titleZh.trimOrNull()
        ?: outline.titleEn.trimOrNull()
        ?: outline.randomTitle.trimOrNull()
        ?: untitledTitle.trim()
}

/**
 * Null, empty or whitespace-only input yields null, so "  " lets the elvis chain fall through to
 * the next candidate.
 */
fun String?.trimOrNull(): String? = this?.trim()?.takeIf { it.isNotBlank() }
