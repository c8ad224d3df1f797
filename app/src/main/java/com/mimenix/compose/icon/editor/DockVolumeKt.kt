/*
 * Supplies a speaker-with-sound-waves icon as an ImageVector on IconPack.Editor that is built
 * lazily and then cached. The getter first consults dockVolumeRedirect through PatchProxy. Only
 * when that gives nothing does it return the cached vector, or build it once and store it.
 * Everything is drawn in one white even-odd path, where nested subpaths turn the speaker body and
 * the outer wave into 2-unit-thick outlines.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack

/** Hotfix hook; when set, a patch may take over the getter below. */
@JvmField
var dockVolumeRedirect: ChangeQuickRedirect? = null

@Suppress("ObjectPropertyName")
val IconPack.Editor.DockVolume: ImageVector
    @Suppress("UnusedReceiverParameter", "LocalVariableName")
    get() {
        // The field is read once into a local, so the null check and the PatchProxy call see the
        // same value even if the field is reassigned in between.
        val redirect = dockVolumeRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 145085)
            // When a is false, control falls through to the cached path. When a is true, b must be
            // an ImageVector, or the cast throws.
            if (result.a) {
                return result.b as ImageVector
            }
        }
        // The redirect is checked before the cache, so a redirect set later can still replace the
        // icon after it has been built and stored.
        return dockVolumeIcon
            ?: ImageVector
                .Builder(
                    name = "Mute",
                    defaultWidth = 25.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 25f,
                    viewportHeight = 24f
                )
                .apply {
                    // Viewport units equal the default dp size, so one unit draws as one dp at 25
                    // by 24 dp. Even-odd filling leaves any area covered by two nested subpaths
                    // unpainted.
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // This is the inner speaker outline, x 4.5 to 12.5. It sits inside the
                        // next subpath (x 2.5 to 14.5), so even-odd cuts it out and leaves a
                        // 2-unit rim.
                        moveTo(7.944f, 9f)
                        curveTo(8.383f, 9f, 8.809f, 8.856f, 9.157f, 8.59f)
                        lineTo(12.5f, 6.041f)
                        verticalLineTo(17.959f)
                        lineTo(9.157f, 15.41f)
                        curveTo(8.809f, 15.144f, 8.383f, 15f, 7.944f, 15f)
                        horizontalLineTo(4.5f)
                        lineTo(4.5f, 9f)
                        horizontalLineTo(7.944f)
                        close()
                        moveTo(12.894f, 20.775f)
                        lineTo(7.944f, 17f)
                        horizontalLineTo(4.5f)
                        curveTo(3.395f, 17f, 2.5f, 16.105f, 2.5f, 15f)
                        verticalLineTo(9f)
                        curveTo(2.5f, 7.895f, 3.395f, 7f, 4.5f, 7f)
                        horizontalLineTo(7.944f)
                        lineTo(12.894f, 3.225f)
                        curveTo(13.552f, 2.723f, 14.5f, 3.193f, 14.5f, 4.02f)
                        verticalLineTo(19.98f)
                        curveTo(14.5f, 20.807f, 13.552f, 21.277f, 12.894f, 20.775f)
                        close()
                        // This is the outer wave: an arc out to x 22.501 and back, then an inner
                        // arc at x 20.501, closing into a band 2 units thick.
                        moveTo(16.631f, 18.946f)
                        curveTo(19.963f, 18.387f, 22.501f, 15.49f, 22.501f, 12f)
                        curveTo(22.501f, 8.51f, 19.963f, 5.613f, 16.631f, 5.054f)
                        verticalLineTo(7.094f)
                        curveTo(18.851f, 7.623f, 20.501f, 9.619f, 20.501f, 12f)
                        curveTo(20.501f, 14.381f, 18.851f, 16.377f, 16.631f, 16.906f)
                        verticalLineTo(18.946f)
                        close()
                        // The small wave is a closed D shape from y 9.653 to 13.947 that bulges
                        // out to x 18.148. It overlaps nothing, so it fills solid.
                        moveTo(16.63f, 13.947f)
                        curveTo(17.514f, 13.634f, 18.148f, 12.791f, 18.148f, 11.8f)
                        curveTo(18.148f, 10.809f, 17.514f, 9.965f, 16.63f, 9.653f)
                        verticalLineTo(13.947f)
                        close()
                    }
                }
                .build()
            .also { dockVolumeIcon = it }
    }

/**
 * This stays null until the first access that finds no redirect result builds the icon.
 */
private var dockVolumeIcon: ImageVector? = null
