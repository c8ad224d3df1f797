package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageAction

/**
 * The homepage's bottom input: its placeholder, the action a tap runs and which entry buttons it
 * shows. The defaults describe an enabled input with no action and no extra buttons.
 */
data class HomepageP1GInputState(
    val placeholder: String = "",
    val action: HomepageAction? = null,
    val isEnabled: Boolean = true,
    val hasSkillEntry: Boolean = false,
    val skillEntryId: String = "skills",
    val skillEntryTitle: String? = null,
    val skillEntryIcon: String? = null,
    val showsReplicateButton: Boolean = false,
    val showsAgentModeButton: Boolean = false,
)
