/*
 * Visual values for the top bar chip. The 19dp radius is half the 38dp height, which gives the
 * chip fully rounded ends.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val chipHeight = 38.dp

private val chipRadius = 19.dp

internal val chipShape = RoundedCornerShape(chipRadius)

internal val chipBackgroundColor = Color.White

internal val chipBorderWidth = 1.dp

internal val chipBorderColor = Color.White
