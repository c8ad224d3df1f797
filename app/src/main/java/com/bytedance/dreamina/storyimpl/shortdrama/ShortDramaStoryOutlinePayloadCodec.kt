/*
 * Replaces one character in a short-drama story outline while keeping the parsed StoryOutline and
 * its raw JSON text consistent with the model's character list. replaceCharacter first swaps the
 * entry in the model list. If there is no raw JSON, or it cannot be parsed, sourceOutline is
 * rebuilt through a Gson round-trip in withCharacters. Otherwise the single matching raw character
 * object is patched in place, and both the StoryOutline and the serialized JSON are re-derived
 * from that edited tree. Expected problems come back as Result.failure instead of thrown
 * exceptions.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.StoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutlineCharacter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal object ShortDramaStoryOutlinePayloadCodec {
    private val gson = Gson()

    // A raw character counts as deleted when extras.is_delete is "1" or "true".
    private fun isDeleted(json: JsonObject): Boolean {
        // A missing extras value, or one that is not an object, means the character is not
        // deleted.
        val extras = json.get("extras")?.takeIf { it.isJsonObject }?.asJsonObject ?: return false
        val deleted = extras.getStringField("is_delete")
        return deleted == "1" || deleted.equals("true", ignoreCase = true)
    }

    /**
     * Returns "" for absent, JSON-null, array or object values, so callers never see null; numbers
     * and booleans come back in string form, e.g. 1 becomes "1".
     */
    private fun JsonObject.getStringField(key: String): String {
        val value = get(key) ?: return ""
        return when {
            value.isJsonPrimitive && !value.isJsonNull -> value.asString
            else -> ""
        }
    }

    /**
     * A blank value removes the key, so an existing raw field is cleared rather than set to an
     * empty string.
     */
    private fun JsonObject.putNullableField(key: String, value: String) {
        if (value.isBlank()) {
            remove(key)
            return
        }
        addProperty(key, value)
    }

    /**
     * character_id and name are always written, even when blank. It returns the receiver so it can
     * be chained after JsonObject().
     */
    private fun JsonObject.addCharacterFields(character: ShortDramaStoryOutlineCharacter): JsonObject {
        addProperty("character_id", character.id)
        addProperty("name", character.name)
        putNullableField("avatar_url", character.avatarUrl)
        putNullableField("origin_url", character.originUrl)
        putNullableField("setting", character.description)
        return this
    }

    private fun StoryOutline.withCharacters(
        characters: List<ShortDramaStoryOutlineCharacter>,
    ): StoryOutline {
        // main_character_list is replaced wholesale with newly built objects, so any other keys
        // the old entries carried, such as extras, are not present in the result.
        val json = gson.toJsonTree(this).asJsonObject
        val charactersArray = JsonArray().apply {
            characters.forEach { character ->
                add(JsonObject().addCharacterFields(character))
            }
        }
        json.add("main_character_list", charactersArray)
        return gson.fromJson(json, StoryOutline::class.java)
    }

    /**
     * Replaces the character at [index] and keeps the source outline and its raw JSON in sync.
     */
    fun replaceCharacter(
        outline: ShortDramaStoryOutline,
        index: Int,
        replacement: ShortDramaStoryOutlineCharacter,
    ): Result<ShortDramaStoryOutline> {
        // An out-of-range index fails before anything is copied or parsed.
        val currentCharacter = outline.characters.getOrNull(index) ?: return Result.failure(
            IllegalArgumentException("角色位置无效"),
        )
        val updatedCharacters = outline.characters.toMutableList().apply {
            this[index] = replacement
        }
        // With no raw JSON there is nothing to patch, so only the typed outline is rebuilt; a null
        // sourceOutline stays null.
        if (outline.sourceOutlineRawJson.isBlank()) {
            return Result.success(
                outline.copy(
                    characters = updatedCharacters,
                    sourceOutline = outline.sourceOutline?.withCharacters(updatedCharacters),
                ),
            )
        }

        // Unparseable raw JSON still succeeds, but the raw text is cleared so that later calls
        // take the rebuild path.
        val rootJson = runCatching {
            gson.fromJson(outline.sourceOutlineRawJson, JsonObject::class.java)
        }.getOrNull() ?: return Result.success(
            outline.copy(
                characters = updatedCharacters,
                sourceOutline = outline.sourceOutline?.withCharacters(updatedCharacters),
                sourceOutlineRawJson = "",
            ),
        )
        val charactersArray = rootJson.get("main_character_list")
            ?.takeIf { element -> element.isJsonArray }?.asJsonArray
            ?: return Result.failure(IllegalStateException("原始角色列表缺失"))

        // Non-object array elements are skipped for matching but left untouched in the array.
        val rawCharacters = charactersArray
            .filter { element -> element.isJsonObject }
            .map { element -> element.asJsonObject }

        // Matching is by the current character's id, not by index, and skips entries flagged
        // deleted. Zero or several live matches both fail, e.g. two undeleted raw entries with id
        // "a".
        val matchingRaw = rawCharacters
            .filterNot { raw -> isDeleted(raw) }
            .filter { raw -> raw.getStringField("character_id") == currentCharacter.id }
            .singleOrNull() ?: return Result.failure(
            IllegalStateException("原始角色匹配不唯一"),
        )

        // This mutates the object held inside rootJson, so the tree used below carries the change
        // while keeping that entry's other keys.
        matchingRaw.addCharacterFields(replacement)

        // Gson errors while parsing or serializing the edited tree become a failed Result.
        return runCatching {
            val updatedOutline = gson.fromJson(rootJson, StoryOutline::class.java)
            val updatedRawJson = gson.toJson(rootJson)
            outline.copy(
                characters = updatedCharacters,
                sourceOutline = updatedOutline,
                sourceOutlineRawJson = updatedRawJson,
            )
        }
    }
}
