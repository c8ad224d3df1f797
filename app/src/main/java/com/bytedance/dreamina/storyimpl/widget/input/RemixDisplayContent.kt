/*
 * Builds the horizontal strip of remix inputs from view model state: merged display characters
 * first, then the selected media, centered in a full-width box. Item taps are handled by
 * RemixImagePreviewClick, which asks the view model to re-upload by id.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bytedance.dreamina.storyimpl.widget.input.display.RemixDisplayItem
import com.bytedance.dreamina.storyimpl.widget.input.display.RemixHDisplayListComponent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingState
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty

@Composable
fun RemixDisplayContent(component: KeyboardFloatingComponent) {
    val addedCharacters = collectAsStateWithProperty(component.viewModelRef, FloatingState::mergedDisplayCharacters)
    val selectedMaterials = collectAsStateWithProperty(component.viewModelRef, FloatingState::mediaList)
    val characters = addedCharacters.value
    val materials = selectedMaterials.value
    // Rebuilt only when either list changes. Characters always come before materials, so two
    // characters and three media give Character, Character, Material 1, Material 2, Material 3.
    val displayItems = remember(characters, materials) {
        val result = ArrayList<RemixDisplayItem>()
        characters.forEach { character ->
            result.add(RemixDisplayItem.Character(character))
        }
        // Material numbers start at 1 and count media only, not characters.
        materials.forEachIndexed { index, item ->
            result.add(RemixDisplayItem.Material(item, index + 1))
        }
        result
    }
    // A full-width box with a wrap-content child keeps a short strip centered.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        RemixHDisplayListComponent(
            items = displayItems,
            modifier = Modifier.wrapContentWidth(),
            onClick = RemixImagePreviewClick(component)
        )
    }
}
