/*
 * Filters author labels for the profile page and turns them into UI states, keeping input order.
 * Two private helpers trim the text and infer a style from the label name.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileimpl.mvi.ProfileAuthorLabelStyle
import com.bytedance.pippit.profileimpl.mvi.ProfileAuthorLabelUiState

private fun String?.toTrimmedLabelTextOrNull(): String? {
    return this?.trim()?.takeIf { it.isNotEmpty() }
}

/**
 * Spaces are removed before matching, so "超级 创作者" gives SUPER; any other name gives null.
 */
private fun String.toAuthorLabelStyleOrNull(): ProfileAuthorLabelStyle? {
    val normalized = replace(" ", "")
    return when (normalized) {
        "超级创作者", "超级作者" -> ProfileAuthorLabelStyle.SUPER
        "优质创作者", "优质作者" -> ProfileAuthorLabelStyle.QUALITY
        else -> null
    }
}

/**
 * 将个人页作者标签映射为 UI 状态：清洗文本、按类型与展示状态过滤、去重并映射 style。
 */
internal fun List<ProfilePersonalPageAuthorLabel>.toAuthorLabelUiStates(): List<ProfileAuthorLabelUiState> {
    // Holds the trimmed label IDs already emitted, so only the first surviving label for each ID
    // is kept.
    val dedupKeys = mutableSetOf<String>()
    return mapNotNull { label ->
        val labelId = label.labelId.toTrimmedLabelTextOrNull() ?: return@mapNotNull null
        val labelName = label.labelName.toTrimmedLabelTextOrNull() ?: return@mapNotNull null
        // Only type 2 with isShow exactly true passes; a null isShow drops the label.
        if (label.type != 2 || label.isShow != true) {
            return@mapNotNull null
        }
        // Style 1 or 2 wins; any other value falls back to the name, and a label with no
        // resolvable style is dropped.
        val style = when (label.style) {
            1 -> ProfileAuthorLabelStyle.QUALITY
            2 -> ProfileAuthorLabelStyle.SUPER
            else -> labelName.toAuthorLabelStyleOrNull()
        } ?: return@mapNotNull null
        // Deduplication runs after every filter, so a dropped earlier duplicate does not block a
        // later valid label with the same ID.
        if (!dedupKeys.add(labelId)) {
            return@mapNotNull null
        }
        ProfileAuthorLabelUiState(
            labelId = labelId,
            style = style,
        )
    }
}
