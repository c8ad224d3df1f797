/*
 * Provides an image composable that sizes a fixed drawable from its BoxWithConstraints limits,
 * keeping a width-to-height ratio of 0.9357143.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal object CreateCharacterSelectionScreenComposables {

    val imageComposable: @Composable BoxWithConstraintsScope.() -> Unit = {
        val screenHeight = this.maxHeight
        val screenWidth = this.maxWidth
        // Height derived from the configured width (capped to the available width), limited to 90% of the available height
        val expectHeight = (selectionSheetImageMaxWidth.coerceAtMost(screenWidth).value / 0.9357143f).dp
        val height = (if (expectHeight > screenHeight) screenHeight * 0.9f
        else expectHeight)
        val width = 0.9357143f * height
        Image(
            painter = painterResource(id = R.drawable.img_create_character_selection_sheet_all_passed),
            contentDescription = null,
            modifier = Modifier.size(width, height),
            contentScale = ContentScale.Crop
        )
    }

}
