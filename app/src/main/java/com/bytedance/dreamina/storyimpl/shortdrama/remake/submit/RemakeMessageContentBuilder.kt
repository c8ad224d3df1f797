/*
 * Turns a remake submission context into the message parts sent for it, and formats panel words
 * for display. buildMessageParts checks the inspiration id and normalizes the instruction source
 * through normalizeInstruction and normalizeItems. It then assembles one text part and four data
 * parts, whose payloads come from buildInstructionText and toJsonString. Invalid input is rejected
 * with an IllegalArgumentException carrying a fixed message code rather than being repaired. All
 * these functions share one top-level changeQuickRedirect; when it is non-null, each consults
 * PatchProxy first.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.submit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.JsonObject
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Allows an empty list, which gives an empty string. For example, [" a ", "b"] becomes "a，b",
 * joined with a full-width comma, while four words throw.
 */
fun formatSelectedWords(selectedWords: List<String>): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(selectedWords, null, redirect, true, 49326)
        if (result.a) {
            return result.b as String
        }
    }
    return normalizeItems(selectedWords, true).joinToString("，")
}

private fun toJsonString(vararg pairArr: Pair<String, String>): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(pairArr as Any, null, redirect, true, 49324)
        if (result.a) {
            return result.b as String
        }
    }
    // Each pair becomes a string property; a repeated key keeps the later value.
    val jsonObject = JsonObject()
    for (pair in pairArr) {
        jsonObject.addProperty(pair.component1(), pair.component2())
    }
    return jsonObject.toString()
}

private fun buildInstructionText(list: List<String>): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(list, null, redirect, true, 49322)
        if (result.a) {
            return result.b as String
        }
    }
    // Each item goes on its own line after a "- " marker, so ["a","b"] yields the prefix followed
    // by "\n- a\n- b"; an empty list yields only the prefix.
    return "翻拍指令:" + list.joinToString("") { item -> "\n- $item" }
}

private fun normalizeInstruction(remakeInstructionSource: RemakeInstructionSource): NormalizedInstruction {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(remakeInstructionSource, null, redirect, true, 49321)
        if (result.a) {
            return result.b as NormalizedInstruction
        }
    }
    // Panel words must number one to three, and they always use the fixed model id. Custom text
    // stays a single item, not split into lines, and the user-chosen model is kept.
    return when (remakeInstructionSource) {
        is RemakeInstructionSource.Panel -> NormalizedInstruction(normalizeItems(remakeInstructionSource.selectedWords, false), "seedance2_mini_480p_drama")
        is RemakeInstructionSource.Custom -> {
            val strTrim = remakeInstructionSource.finalText.trim()
            val strTrim2 = remakeInstructionSource.selectedVideoModelId.trim()
            if (strTrim.isEmpty()) {
                throw IllegalArgumentException("remake_instruction_empty")
            }
            if (strTrim2.isEmpty()) {
                throw IllegalArgumentException("remake_video_model_empty")
            }
            NormalizedInstruction(listOf(strTrim), strTrim2)
        }
    }
}

fun buildMessageParts(remakeSubmitContext: RemakeSubmitContext): List<MessagePart> {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(remakeSubmitContext, null, redirect, true, 49323)
        if (result.a) {
            @Suppress("UNCHECKED_CAST")
            return result.b as List<MessagePart>
        }
    }
    // A null id is treated like a blank one. This check runs before normalization, so a missing id
    // is reported even when the instruction is also invalid.
    val strTrim = remakeSubmitContext.sourceInspirationId?.trim() ?: ""
    if (strTrim.isEmpty()) {
        throw IllegalArgumentException("remake_inspiration_id_empty")
    }
    val normalizedInstruction = normalizeInstruction(remakeSubmitContext.instructionSource)
    // Five parts in fixed order: the instruction text, then data parts for the general settings
    // (language and the normalized video model), the preloaded skill, the play description, and
    // the trimmed inspiration id.
    return listOf(
        MessagePart(PartType.TEXT.value, "text", null, null, null, null, null, null, null, buildInstructionText(normalizedInstruction.items)),
        MessagePart(PartType.DATA.value, "biz/general_agent_settings", null, null, null, null, null, null, null, toJsonString("language" to "zh", "video_model" to normalizedInstruction.videoModelId)),
        MessagePart(PartType.DATA.value, "biz/preload_skill", null, null, null, null, null, null, null, toJsonString("skill_name" to "short-drama-setting-pre-create")),
        MessagePart(PartType.DATA.value, "biz/short_drama_play", null, null, null, null, null, null, null, toJsonString("type" to "remake", "name" to "翻拍", "gameplay_skill_name" to "remake.md", "world_view_json" to "")),
        MessagePart(PartType.DATA.value, "biz/short_drama_remake", null, null, null, null, null, null, null, toJsonString("insp_id" to strTrim))
    )
}

// Panel instructions need one to three words; formatting for display also accepts none.
private fun normalizeItems(list: List<String>, allowEmptySelection: Boolean): List<String> {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(list, allowEmptySelection, null, redirect, true, 49325)
        if (result.a) {
            @Suppress("UNCHECKED_CAST")
            return result.b as List<String>
        }
    }
    // The count is checked before the contents. With allowEmptySelection false, [] throws
    // remake_selection_count_invalid, while [" x ", "y"] passes and becomes ["x","y"].
    val intRange = if (allowEmptySelection) IntRange(0, 3) else IntRange(1, 3)
    val size = list.size
    if (intRange.first > size || size > intRange.last) {
        throw IllegalArgumentException("remake_selection_count_invalid")
    }
    val arrayList = ArrayList<String>(list.size)
    for (str in list) {
        val strTrim = str.trim()
        // Blank items are not dropped: a single blank word rejects the whole list. Duplicates and
        // order are kept.
        if (strTrim.isEmpty()) {
            throw IllegalArgumentException("remake_instruction_empty")
        }
        arrayList.add(strTrim)
    }
    return arrayList
}
