/*
 * Builds, once, a 20 by 20 dp open-eye vector from two even-odd paths, an almond outline and a
 * ring for the iris. It caches the result in a file-private variable and returns that same
 * instance on every later read of SubtitleShowEye.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

private var cachedIcon: ImageVector? = null

public val IconPack.Editor.SubtitleShowEye: ImageVector
    get() {
        // The getter copies the cache into a local first because Kotlin cannot smart-cast a
        // mutable top-level var to non-null. The local lets the null check narrow the type for the
        // return.
        val cached = cachedIcon
        if (cached != null) return cached
        val image = ImageVector.Builder(
            name = "BigEyes",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // Even-odd filling hollows this path. The first contour (inner almond, x 3.125 to
            // 16.875) lies wholly inside the second (outer almond, x 1.458 to 18.541). Points
            // inside both are crossed twice and stay unfilled, leaving a band about 1.67 units
            // wide at the sides.
            path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.4f,
            pathFillType = PathFillType.EvenOdd
        ) {
                this.moveTo(3.557f, 8.953f)
                this.curveTo(3.222f, 9.485f, 3.125f, 9.852f, 3.125f, 10.0f)
                this.curveTo(3.125f, 10.151f, 3.222f, 10.52f, 3.551f, 11.051f)
                this.curveTo(3.864f, 11.554f, 4.337f, 12.12f, 4.952f, 12.65f)
                this.curveTo(6.182f, 13.712f, 7.922f, 14.583f, 10.0f, 14.583f)
                this.curveTo(12.077f, 14.583f, 13.818f, 13.712f, 15.048f, 12.65f)
                this.curveTo(15.662f, 12.12f, 16.135f, 11.554f, 16.448f, 11.051f)
                this.curveTo(16.778f, 10.52f, 16.875f, 10.151f, 16.875f, 10.0f)
                this.curveTo(16.875f, 9.852f, 16.777f, 9.485f, 16.443f, 8.953f)
                this.curveTo(16.126f, 8.449f, 15.648f, 7.882f, 15.03f, 7.351f)
                this.curveTo(13.791f, 6.287f, 12.049f, 5.417f, 10.0f, 5.417f)
                this.curveTo(7.95f, 5.417f, 6.209f, 6.287f, 4.97f, 7.351f)
                this.curveTo(4.351f, 7.882f, 3.873f, 8.449f, 3.557f, 8.953f)
                close()
                this.moveTo(3.884f, 6.087f)
                this.curveTo(5.353f, 4.824f, 7.466f, 3.75f, 10.0f, 3.75f)
                this.curveTo(12.533f, 3.75f, 14.646f, 4.824f, 16.116f, 6.087f)
                this.curveTo(16.851f, 6.718f, 17.441f, 7.41f, 17.853f, 8.065f)
                this.curveTo(18.248f, 8.692f, 18.541f, 9.384f, 18.541f, 10.0f)
                this.curveTo(18.541f, 10.613f, 18.254f, 11.302f, 17.863f, 11.931f)
                this.curveTo(17.455f, 12.587f, 16.869f, 13.28f, 16.137f, 13.912f)
                this.curveTo(14.671f, 15.177f, 12.558f, 16.25f, 10.0f, 16.25f)
                this.curveTo(7.442f, 16.25f, 5.328f, 15.177f, 3.863f, 13.912f)
                this.curveTo(3.13f, 13.28f, 2.544f, 12.587f, 2.136f, 11.931f)
                this.curveTo(1.745f, 11.302f, 1.458f, 10.613f, 1.458f, 10.0f)
                this.curveTo(1.458f, 9.384f, 1.751f, 8.692f, 2.146f, 8.065f)
                this.curveTo(2.558f, 7.41f, 3.148f, 6.718f, 3.884f, 6.087f)
                close()
            }

        // This second path is added to the same builder inside the apply block. Its two circles,
        // centred at (10, 10) with radii 2.083 and 3.333, form a 1.25-unit ring by the even-odd
        // rule. The ring's outer edge spans y 6.667 to 13.333, inside the almond's hole at 5.417
        // to 14.583, so the two 0.4-alpha paths never overlap and never darken each other.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.4f,
            pathFillType = PathFillType.EvenOdd
        ) {
                this.moveTo(10.0f, 12.083f)
                this.curveTo(11.15f, 12.083f, 12.083f, 11.151f, 12.083f, 10.0f)
                this.curveTo(12.083f, 8.849f, 11.15f, 7.917f, 10.0f, 7.917f)
                this.curveTo(8.849f, 7.917f, 7.916f, 8.849f, 7.916f, 10.0f)
                this.curveTo(7.916f, 11.151f, 8.849f, 12.083f, 10.0f, 12.083f)
                close()
                this.moveTo(10.0f, 13.333f)
                this.curveTo(11.841f, 13.333f, 13.333f, 11.841f, 13.333f, 10.0f)
                this.curveTo(13.333f, 8.159f, 11.841f, 6.667f, 10.0f, 6.667f)
                this.curveTo(8.159f, 6.667f, 6.666f, 8.159f, 6.666f, 10.0f)
                this.curveTo(6.666f, 11.841f, 8.159f, 13.333f, 10.0f, 13.333f)
                close()
            }
        }.build()
        cachedIcon = image
        return image
    }
