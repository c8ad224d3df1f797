/*
 * Abstract base for row data: id and text, plus an optional icon, report action, extras and title
 * badge.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.mimenix.compose.VegaTheme

abstract class BaseItemData(
    val id: String,
    val imageVector: ImageVector? = null,
    val text: String,
    val reportAction: String? = null,
    val extra: Map<String, String>? = null,
    val titleBadgeText: String? = null,
) {
    /**
     * This is a composable getter, so read it only during composition. Subclasses may override the
     * tone1 default.
     */
    open val color
        @Composable get() = VegaTheme.colorScheme.text.defaultStyle.tone1
}
