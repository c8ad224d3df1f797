/*
 * Wraps a composable that draws a 20 dp white share icon from the icon pack in a singleton, so
 * every caller reuses the same lambda.
 */
package com.bytedance.ralmedor.htmlimage

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.Share

/**
 * As a Kotlin object, this is initialized once on first access, so the lambda is built a single
 * time.
 */
object ComposableSingletons {
    // Share icon shown in the bottom action bar
    val shareIcon: @Composable () -> Unit = {
        Icon(
            imageVector = IconPack.Common.Share,
            contentDescription = "\u5206\u4eab",
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
    }
}
