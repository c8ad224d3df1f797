/*
 * Immutable, serializable model of a selectable character whose typed flags are parsed from the
 * string extras map on every access rather than stored.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import java.io.Serializable

data class CharacterItem(
    val id: Long? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
    val isSelected: Boolean = false,
    val originUrl: String? = null,
    val extras: Map<String, String>? = null
) : Serializable {

    /**
     * A missing map, missing key or non-numeric value all fall back to 1.
     */
    val createType: Int
        get() = extras?.get("create_type")?.toIntOrNull() ?: 1

    val creatorUid: String
        get() = extras?.get("creator_uid") ?: ""

    /**
     * These flag getters treat only "1" or any casing of "true" as set; "0", absent or other text
     * read as false.
     */
    val isDeleted: Boolean
        get() = extras?.get("is_delete")?.let { it == "1" || it.equals("true", ignoreCase = true) } ?: false

    val isLastUsed: Boolean
        get() = extras?.get("is_last_used")?.let { it == "1" || it.equals("true", ignoreCase = true) } ?: false

    val isMyPersonCharacter: Boolean
        get() = extras?.get("is_my_person_character")?.let { it == "1" || it.equals("true", ignoreCase = true) } ?: false

    val isPublic: Boolean
        get() = extras?.get("is_public")?.let { it == "1" || it.equals("true", ignoreCase = true) } ?: false

}
