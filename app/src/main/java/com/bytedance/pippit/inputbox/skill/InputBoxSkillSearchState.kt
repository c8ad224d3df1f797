package com.bytedance.pippit.inputbox.skill

/**
 * All states used by search mode.
 */
data class InputBoxSkillSearchState(
    val active: Boolean = false,
    val draft: String = "",
    val keyword: String = "",
    val generation: Int = 0,
    val phase: SkillSearchPhase = SkillSearchPhase.IDLE,
    val items: List<InputBoxSkillMenuItem> = emptyList(),
    val searchId: String? = null,
    val cursor: String? = null,
    val reportSearchId: String? = null,
    val hasMore: Boolean = false,
    val loadingMore: Boolean = false,
    val moreFailed: Boolean = false,
    val selectionFailed: Boolean = false,
)
