/*
 * Holds a role's id, name and avatar URL; the other fields have defaults, so callers may leave
 * them out.
 */
package com.bytedance.dreamina.storyapi

data class EditableRoleInfo(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val originUrl: String? = null,
    val isPublic: Boolean? = null,
    val isMyPersonCharacter: Boolean = false,
    val extras: Map<String, String>? = null,
)
