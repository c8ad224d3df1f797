/*
 * Shows the remix display strip of the floating input box. It collects the media list and the
 * merged display characters from the fragment's floating view model. It joins them into one list
 * of display items and draws the strip only when that list has entries.
 */
package com.bytedance.dreamina.storyimpl.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.display.RemixDisplayItem
import com.bytedance.dreamina.storyimpl.widget.input.display.remixDisplayComponent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty

@Composable
fun RemixDisplayContent(fragment: FloatingInputBoxFragment) {
    val medias by fragment.floatingViewModel.collectAsStateWithProperty(FloatingState::mediaList)
    val mergedCharacters by fragment.floatingViewModel.collectAsStateWithProperty(FloatingState::mergedDisplayCharacters)
    // Rebuilt only when the medias or the merged characters change
    val displayItems by remember(medias, mergedCharacters) {
        // For example, two characters and three medias give five items: both characters, then
        // materials numbered 1, 2 and 3.
        derivedStateOf {
            medias.displayItems(mergedCharacters)
        }
    }
    // Nothing is drawn when there are neither characters nor medias.
    if (displayItems.isNotEmpty()) {
        displayItems.remixDisplayComponent()
    }
}

/**
 * Characters first, then the materials numbered from 1, as the keyboard component lists them.
 */
private fun List<ImagePreviewItem>.displayItems(characters: List<CharacterItem>): List<RemixDisplayItem> =
    characters.map { RemixDisplayItem.Character(it) } +
        mapIndexed { index, item -> RemixDisplayItem.Material(item, index + 1) }
