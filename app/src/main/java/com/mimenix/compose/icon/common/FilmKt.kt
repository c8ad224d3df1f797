package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

private var cachedFilm: ImageVector? = null

/** A film frame: a rounded rectangle with a window cut out of it. */
public val IconPack.Common.Film: ImageVector
  get() {
    cachedFilm?.let { return it }
    val icon = ImageVector.Builder(
        name = "Common.Film",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(fill = SolidColor(Color(0xFF090C14)), pathFillType = PathFillType.EvenOdd) {
            moveTo(3f, 4f)
            horizontalLineTo(21f)
            verticalLineTo(20f)
            horizontalLineTo(3f)
            close()
            moveTo(7f, 7f)
            horizontalLineTo(17f)
            verticalLineTo(17f)
            horizontalLineTo(7f)
            close()
        }
    }.build()
    cachedFilm = icon
    return icon
  }
