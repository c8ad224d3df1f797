/*
 * Builds, on first read, a 20 by 20 dp closed-eye vector and keeps it in a file-private cache, so
 * later reads return the same ImageVector instance. The shape is one filled contour: a lid band
 * curving down between two top corners, with four lashes hanging below it. The viewport matches
 * the default size, so one path unit maps to one dp.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

/**
 * Null until the first read of SubtitleHideEye. Being private to this file, it is separate from
 * the same-named caches of the other icons.
 */
private var cachedIcon: ImageVector? = null

public val IconPack.Editor.SubtitleHideEye: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached
        val image = ImageVector.Builder(
            name = "BigEyesClose",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // No fill type is given, so the default non-zero rule applies, and the single contour
            // cuts no hole. fillAlpha 0.4 scales the colour's full alpha, so the shape draws at
            // 40% opacity.
            path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.4f
        ) {
                // The outline runs from the right end along the lid's outer edge to the left,
                // detouring out and back for each lash. It then returns along the inner edge. The
                // shape mirrors about x = 10: this x of 17.121 pairs with the left corner's 2.88,
                // since 17.121 + 2.88 ≈ 20.
                this.moveTo(17.121f, 4.755f)
                this.lineTo(18.713f, 5.246f)
                this.lineTo(18.712f, 5.249f)
                this.curveTo(18.711f, 5.25f, 18.712f, 5.253f, 18.711f, 5.256f)
                this.curveTo(18.709f, 5.26f, 18.707f, 5.267f, 18.704f, 5.274f)
                this.curveTo(18.699f, 5.289f, 18.693f, 5.309f, 18.685f, 5.334f)
                this.curveTo(18.668f, 5.383f, 18.642f, 5.451f, 18.609f, 5.536f)
                this.curveTo(18.544f, 5.705f, 18.444f, 5.94f, 18.305f, 6.219f)
                this.curveTo(18.026f, 6.776f, 17.584f, 7.517f, 16.927f, 8.26f)
                this.curveTo(16.88f, 8.314f, 16.829f, 8.364f, 16.779f, 8.418f)
                // Right lash: it leaves the lid at (16.779, 8.418), runs out to (18.985, 10.348),
                // turns through a rounded tip and rejoins the lid at (15.526, 9.537).
                this.lineTo(18.985f, 10.348f)
            this.curveTo(19.159f, 10.5f, 19.176f, 10.763f, 19.024f, 10.936f)
            this.lineTo(18.477f, 11.563f)
            this.curveTo(18.325f, 11.736f, 18.061f, 11.755f, 17.888f, 11.603f)
            this.lineTo(15.526f, 9.537f)
            this.curveTo(14.933f, 9.972f, 14.242f, 10.361f, 13.443f, 10.658f)
            this.lineTo(14.429f, 13.945f)
            this.curveTo(14.495f, 14.165f, 14.37f, 14.398f, 14.149f, 14.464f)
            this.lineTo(13.351f, 14.703f)
            this.curveTo(13.13f, 14.769f, 12.898f, 14.644f, 12.832f, 14.424f)
            this.lineTo(11.833f, 11.093f)
            // At x = 10 the outer edge reaches y 11.25, while the returning inner edge bottoms out
            // at 9.584. That makes the lid band about 1.67 units thick at its centre.
            this.curveTo(11.265f, 11.193f, 10.655f, 11.25f, 10.0f, 11.25f)
            this.curveTo(9.496f, 11.25f, 9.018f, 11.216f, 8.566f, 11.155f)
            this.lineTo(7.585f, 14.424f)
            this.curveTo(7.519f, 14.644f, 7.287f, 14.769f, 7.066f, 14.703f)
            this.lineTo(6.268f, 14.464f)
            this.curveTo(6.047f, 14.397f, 5.922f, 14.165f, 5.988f, 13.945f)
            this.lineTo(6.936f, 10.788f)
            this.curveTo(5.973f, 10.479f, 5.159f, 10.038f, 4.474f, 9.536f)
            this.lineTo(2.112f, 11.603f)
            this.curveTo(1.939f, 11.755f, 1.676f, 11.736f, 1.524f, 11.563f)
            this.lineTo(0.976f, 10.936f)
            this.curveTo(0.824f, 10.763f, 0.843f, 10.5f, 1.016f, 10.348f)
            this.lineTo(3.22f, 8.419f)
            this.curveTo(3.171f, 8.366f, 3.121f, 8.314f, 3.074f, 8.26f)
            this.curveTo(2.417f, 7.517f, 1.975f, 6.776f, 1.696f, 6.219f)
            this.curveTo(1.557f, 5.94f, 1.458f, 5.705f, 1.392f, 5.536f)
            this.curveTo(1.359f, 5.451f, 1.334f, 5.383f, 1.316f, 5.334f)
            this.curveTo(1.308f, 5.309f, 1.302f, 5.289f, 1.297f, 5.274f)
            this.curveTo(1.295f, 5.267f, 1.292f, 5.26f, 1.29f, 5.256f)
            this.curveTo(1.289f, 5.253f, 1.29f, 5.25f, 1.289f, 5.249f)
            this.lineTo(1.288f, 5.247f)
            this.lineTo(2.88f, 4.755f)
            this.lineTo(2.881f, 4.757f)
            this.curveTo(2.883f, 4.762f, 2.886f, 4.774f, 2.892f, 4.789f)
            this.curveTo(2.902f, 4.819f, 2.92f, 4.867f, 2.944f, 4.93f)
            this.curveTo(2.994f, 5.057f, 3.073f, 5.245f, 3.188f, 5.473f)
            this.curveTo(3.417f, 5.932f, 3.782f, 6.546f, 4.322f, 7.157f)
            this.curveTo(5.39f, 8.363f, 7.153f, 9.584f, 10.0f, 9.584f)
            this.curveTo(12.848f, 9.584f, 14.612f, 8.363f, 15.679f, 7.157f)
            this.curveTo(16.219f, 6.546f, 16.584f, 5.932f, 16.813f, 5.473f)
            this.curveTo(16.928f, 5.245f, 17.007f, 5.057f, 17.057f, 4.93f)
            this.curveTo(17.081f, 4.867f, 17.099f, 4.819f, 17.109f, 4.789f)
            this.curveTo(17.115f, 4.774f, 17.117f, 4.762f, 17.119f, 4.757f)
            this.lineTo(17.121f, 4.754f)
                this.verticalLineTo(4.755f)
                close()
            }
        }.build()
        cachedIcon = image
        return image
    }
