/*
 * Draws one toolbar icon from a drawable resource at a square size in dp, and dims its tint when
 * the icon is disabled.
 */
package com.bytedance.pippit.inputbox.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
internal fun ModelToolbarIcon(
    model: com.bytedance.pippit.inputbox.model.ModelOption?,
    iconRes: Int,
    tint: androidx.compose.ui.graphics.Color,
    enabled: Boolean,
    sizeDp: Float,
    contentDescription: String
) {
    // A resource id of 0 means there is no icon, so nothing is composed.
    if (iconRes == 0) return
    // When disabled, the tint keeps its colour but its alpha is forced to 0.36. Opaque white, for
    // example, becomes 36% white. When enabled, the tint's own alpha is kept.
    androidx.compose.material3.Icon(
        painter = androidx.compose.ui.res.painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = androidx.compose.ui.Modifier.size(sizeDp.dp),
        tint = tint.copy(
            alpha = if (enabled) tint.alpha else 0.36f
        )
    )
}
