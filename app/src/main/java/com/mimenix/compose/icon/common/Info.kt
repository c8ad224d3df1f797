package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

private var infoIcon: ImageVector? = null

/** An "i": a dot above a bar, in a 24 × 24 box; built once on first access. */
val IconPack.Common.Info: ImageVector
    get() {
        infoIcon?.let { return it }
        return ImageVector.Builder(
            name = "Common.Info",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color(4278782996))) {
                moveTo(11.0f, 7.0f)
                horizontalLineTo(13.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(11.0f)
                close()
                moveTo(11.0f, 10.5f)
                horizontalLineTo(13.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(11.0f)
                close()
            }
        }.build().also { infoIcon = it }
    }
