/*
 * Models one home-page suggestion from the preset or agent source and converts it to an input box
 * item.
 */
package com.bytedance.pippit.homepage.sug

import com.bytedance.pippit.inputbox.sug.AgentSugListItem
import com.bytedance.pippit.inputbox.widget.InputBoxSugItem
import com.bytedance.pippit.inputbox.widget.InputBoxSugKind

data class HomePromptSugItem(
    val id: String,
    val title: String,
    val prompt: String,
    val promptSugId: String?,
    val promptSugRatio: Int?,
    val assetList: List<HomePromptSugAsset>,
    val source: HomePromptSugSource,
    val agentSug: AgentSugListItem? = null,
) {
    val isAgent: Boolean
        get() = source == HomePromptSugSource.Agent

    /**
     * False when agentSug is null, so only an agent item whose isFork is explicitly false counts.
     */
    val isNotFork: Boolean
        get() = agentSug?.isFork == false

    /**
     * Non-fork agent items become Skill, and every other item, including all preset prompts,
     * becomes Prompt.
     */
    fun toInputBoxItem(): InputBoxSugItem {
        return InputBoxSugItem(
            id,
            title,
            if (isNotFork) InputBoxSugKind.Skill else InputBoxSugKind.Prompt
        )
    }
}
