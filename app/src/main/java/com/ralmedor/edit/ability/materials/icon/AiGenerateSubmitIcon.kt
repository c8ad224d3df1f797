/*
 * Builds a black even-odd vector image on the first read of the property, caches it in a
 * file-private variable and returns that same instance on later reads. The 20dp default size
 * matches the 20-unit viewport, so one unit equals one dp.
 */
package com.ralmedor.edit.ability.materials.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

public val IconPack.aiGenerateSubmitIcon: ImageVector
    get() {
        if (_aiGenerateSubmitIcon != null) {
            return _aiGenerateSubmitIcon!!
        }
        _aiGenerateSubmitIcon = Builder(
            name = "AiGenerateSubmitIcon", defaultWidth = 20.0.dp, defaultHeight =
            20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f
        ).apply {
            // The stroke is null and its width is zero, so only the black fill paints the shape.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                4.0f, pathFillType = EvenOdd
            ) {
                // The outline traces the right arm down to (17.73, 9.35), steps back in to the
                // shaft at x 10.92, runs down to y 18.33 and across to x 9.08 (a shaft about 1.83
                // units wide), then mirrors the left arm.
                moveTo(10.6477f, 2.26872f)
                lineTo(17.731f, 9.35205f)
                lineTo(16.4355f, 10.6476f)
                lineTo(10.9163f, 5.12842f)
                verticalLineTo(18.3332f)
                horizontalLineTo(9.08358f)
                verticalLineTo(5.12842f)
                lineTo(3.56437f, 10.6476f)
                lineTo(2.2688f, 9.35205f)
                lineTo(9.35213f, 2.26872f)
                // The apex sits at x ≈ 10, the horizontal middle of the 20-unit viewport.
                lineTo(9.99992f, 1.62012f)
                lineTo(10.6477f, 2.26872f)
                close()
            }
        }
            .build()
        return _aiGenerateSubmitIcon!!
    }

/**
 * This is the cached image. It is null until the first read of the property.
 */
private var _aiGenerateSubmitIcon: ImageVector? = null
