package com.bytedance.pippit.profileimpl.ui

import com.bytedance.dreamina.storyapi.model.ShortDramaBusinessContext
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitialCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacter

// Returns null when the character has no usable id or name.
internal fun ProfileCharacter.buildInitParams(): ShortDramaInitParams? {
    // A blank or whitespace-only id counts as missing, and the trimmed id is what the init params
    // carry.
    val characterId = characterId.trim().ifEmpty { null } ?: return null
    val characterName = name.trim().ifEmpty { null } ?: return null
    // A missing avatar URL is passed on as an empty string, not null.
    return ShortDramaInitParams(
        enterFrom = "remix_detail_click",
        initialCharacter = ShortDramaInitialCharacter(
            id = characterId,
            name = characterName,
            imageUrl = avatarUrl.orEmpty(),
            null,
        ),
        businessContext = createBusinessContext(),
        openInputOnStart = true,
    )
}

internal fun ProfileCharacter.createBusinessContext(): ShortDramaBusinessContext {
    return ShortDramaBusinessContext(
        creationTabName = "personal_character_page",
        generateSource = "character_go_create",
        characterId = characterId,
        isReal = isRealPersonCharacter,
    )
}
