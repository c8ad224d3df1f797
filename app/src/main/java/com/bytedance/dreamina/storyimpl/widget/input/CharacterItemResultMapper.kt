/*
 * Converts a creation result into a CharacterItem, preferring non-null result fields and falling
 * back to an existing item.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult

internal fun CreateCharacterResult.toCharacterItem(existing: CharacterItem? = null): CharacterItem {
    val merged = linkedMapOf<String, String>().apply {
        existing?.extras?.let(::putAll)
        extras?.let(::putAll)
        // An explicit isPublic overrides any is_public key copied from either extras map, because
        // later puts win.
        isPublic?.let { put("is_public", if (it) "1" else "0") }
    }
    return CharacterItem(
        id = id ?: existing?.id,
        name = name ?: characterName ?: existing?.name ?: "",
        avatarUrl = avatarUrl ?: avatarPath ?: existing?.avatarUrl ?: "",
        isSelected = false,
        // originUrl 按“新 originUrl -> 旧 originUrl -> 新 avatarPath/avatarUrl”的顺序补齐。
        originUrl = originUrl ?: existing?.originUrl ?: avatarPath ?: avatarUrl ?: "",
        extras = merged.takeIf { it.isNotEmpty() }
    )
}
