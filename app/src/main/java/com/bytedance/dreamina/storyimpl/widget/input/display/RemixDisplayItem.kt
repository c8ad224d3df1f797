/*
 * Entries shown in the remix display: either an image preview paired with an index, or a selected
 * character.
 */
package com.bytedance.dreamina.storyimpl.widget.input.display

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem

sealed class RemixDisplayItem {
    data class Material(
        val material: ImagePreviewItem,
        val index: Int
    ) : RemixDisplayItem()

    data class Character(
        val role: CharacterItem
    ) : RemixDisplayItem()
}
