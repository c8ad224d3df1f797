/*
 * Optional first-launch inputs: the prompt may be null, while the media and character lists
 * default to empty.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem

data class FirstLaunchParams(
    val prompt: String? = null,
    val mediaList: List<ImagePreviewItem> = emptyList(),
    val selectedCharacters: List<CharacterItem> = emptyList(),
)
