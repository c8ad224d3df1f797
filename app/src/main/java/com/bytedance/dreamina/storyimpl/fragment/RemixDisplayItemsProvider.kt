/*
 * Builds the remix display list from two Compose states on every call, reading their current
 * values so each call reflects the latest images and characters.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.compose.runtime.State
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.display.RemixDisplayItem

internal class RemixDisplayItemsProvider(
    private val imageState: State<List<ImagePreviewItem>>,
    private val characterState: State<List<CharacterItem>>
) : () -> List<RemixDisplayItem> {
    override fun invoke(): List<RemixDisplayItem> {
        // 构建展示列表，优先展示角色展示，然后展示素材展示
        val materialDisplayItems = imageState.value.mapIndexed { index, item ->
            RemixDisplayItem.Material(item, index + 1)
        }
        val characterDisplayItems = characterState.value.map { item ->
            RemixDisplayItem.Character(role = item)
        }
        // Characters come first, then materials, and material numbering is 1-based and ignores
        // characters: two characters and three images give Character, Character, Material 1,
        // Material 2, Material 3.
        return characterDisplayItems + materialDisplayItems
    }
}
