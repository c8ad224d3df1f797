/*
 * Fills a report JSON object for an action on a single character in the remix tab. The feed source
 * and the prompt-empty flag are read from the view model when the reporter is invoked.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import org.json.JSONObject

internal class CharacterActionReporter(
    private val action: String,
    private val viewModel: FloatingViewModel,
    private val characterItem: CharacterItem?,
    private val rank: Int,
    private val enterFrom: String,
) : (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        it.put("action", action)
        it.put("tab_name", "remix")
        it.put("edit_type", viewModel.resolveFeedSource(viewModel.currentState().inspirationItem))
        // A null item or a null id gives an empty character_id, and is_preset is 1 only when
        // createType equals 2.
        it.put("character_id", characterItem?.id?.toString() ?: "")
        it.put("is_preset", if (characterItem?.createType == 2) 1 else 0)
        it.put("character_rank", rank)
        it.put("enter_from", enterFrom)
        it.put("page_from", "remix_detail")
        it.put("is_first_publish", viewModel.promptEmptyState)
    }
}
