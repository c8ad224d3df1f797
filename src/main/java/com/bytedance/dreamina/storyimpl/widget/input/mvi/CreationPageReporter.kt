/*
 * Fills a report JSON object for a creation-page action: first the remix detail params and common
 * fields, then keys that depend on the branch. Remix reports use fixed values, while other reports
 * copy the state's enter-from text when it is set. The generate action also adds page and payload
 * fields plus a character info object. View-model values are read at invocation time.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import org.json.JSONObject

internal class CreationPageReporter(
    private val action: String,
    private val viewModel: FloatingViewModel,
    private val inspirationItem: InspirationItem,
    private val templateInfo: String,
    private val isFirstPublish: Int,
    private val isRemix: Boolean,
) : (JSONObject) -> Unit {
    override fun invoke(it: JSONObject) {
        it.put("action", action)
        putRemixDetailParams(it)
        it.put("edit_type", viewModel.resolveFeedSource(inspirationItem))
        it.put("template_info", templateInfo)
        it.put("is_first_publish", isFirstPublish)
        if (isRemix) {
            it.put("tab_name", "remix")
            it.put("page_from", "reshoot_panel")
            // JSONObject.put replaces the edit_type written above, so remix reports always send
            // drama.
            it.put("edit_type", "drama")
            it.put("enter_from", "reshoot")
            it.put("is_remix", "1")
        } else {
            if (viewModel.currentState().creationPageEnterFromText != null) {
                it.put("enter_from", viewModel.currentState().creationPageEnterFromText ?: "")
            }
        }
        if (action == "generate") {
            it.put("page_type", viewModel.getReportSource())
            it.put("entrance_from", viewModel.currentState().initialEnterFrom)
            it.put("input_info", viewModel.buildSubmitPayload())
            val characters: List<CharacterItem> =
                if (isRemix) viewModel.displayCharacters else viewModel.currentState().distinctSelectedCharacters
            val characterInfo = JSONObject()
            characters.forEachIndexed { index, characterItem ->
                val characterId = characterItem.id
                if (characterId != null) {
                    val idStr = characterId.toString()
                    // Ranks follow list position, so characters without an id leave gaps: ids [5,
                    // null, 7] produce character_rank1 and character_rank3.
                    val rankKey = "character_rank${index + 1}"
                    val obj = JSONObject()
                    obj.put("character_id", idStr)
                    obj.put("is_preset", 0)
                    characterInfo.put(rankKey,obj)
                }
            }
            // Non-remix reports leave the key out when no character had an id, while remix reports
            // send an empty {}.
            if (characterInfo.length() > 0 || isRemix) {
                it.put("remix_character_info", characterInfo.toString())
            }
        }
    }
}
