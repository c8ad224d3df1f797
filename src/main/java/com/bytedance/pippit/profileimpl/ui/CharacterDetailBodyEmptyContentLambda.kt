/*
 * Renders one lazy list item showing EmptyContent for the presentation passed at construction,
 * sized to the full width and a fixed 180 dp height, so callers choose the presentation before
 * building the item.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CharacterDetailBodyEmptyContentLambda internal constructor(
    private val presentation: ProfileCharacterDetailEmptyPresentation,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptyContent(presentation = presentation, modifier = Modifier.fillMaxWidth().height(180.dp))
    }
}
