/*
 * Provides a download icon, an arrow above a baseline bar, as a cached ImageVector on
 * IconPack.Editor. When downloadRedirect is set, PatchProxy is tried first. Otherwise the stored
 * vector is returned, or built once, cached and returned. The drawing is one white path made of
 * two separate closed subpaths that do not overlap, so both fill solid.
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
var downloadRedirect: ChangeQuickRedirect? = null

@Suppress("ObjectPropertyName")
val IconPack.Editor.Download: ImageVector
    @Suppress("UnusedReceiverParameter", "LocalVariableName")
    get() {
        val redirect = downloadRedirect
        if (redirect != null) {
            // This call is made on every access while downloadRedirect is non-null, even after
            // downloadIcon has been cached.
            val result = PatchProxy.a(this, null, redirect, true, 145087)
            if (result.a) {
                return result.b as ImageVector
            }
        }
        return downloadIcon
            ?: ImageVector
                .Builder(
                    name = "Download",
                    defaultWidth = 20.dp,
                    defaultHeight = 20.dp,
                    viewportWidth = 20f,
                    viewportHeight = 20f
                )
                .apply {
                    // Color.White is the same opaque white as the 0xFFFFFFFF literal used by the
                    // speaker and edit icons.
                    path(
                        fill = SolidColor(Color.White),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // The arrow starts where the shaft's right edge meets the head. The shaft
                        // is 1.666 units wide (9.167 to 10.833) and runs from y 2.5 to 11.094. The
                        // head's tip sits at x 10, near y 14.
                        moveTo(10.833f, 11.094f)
                        lineTo(14.42f, 7.508f)
                        curveTo(14.583f, 7.345f, 14.847f, 7.345f, 15.009f, 7.508f)
                        lineTo(15.599f, 8.097f)
                        curveTo(15.762f, 8.26f, 15.762f, 8.524f, 15.599f, 8.686f)
                        lineTo(10.589f, 13.694f)
                        curveTo(10.264f, 14.019f, 9.736f, 14.019f, 9.411f, 13.694f)
                        lineTo(4.401f, 8.686f)
                        curveTo(4.239f, 8.524f, 4.239f, 8.26f, 4.401f, 8.097f)
                        lineTo(4.991f, 7.508f)
                        curveTo(5.153f, 7.345f, 5.417f, 7.345f, 5.58f, 7.508f)
                        lineTo(9.167f, 11.094f)
                        verticalLineTo(2.917f)
                        curveTo(9.167f, 2.687f, 9.353f, 2.5f, 9.583f, 2.5f)
                        horizontalLineTo(10.417f)
                        curveTo(10.647f, 2.5f, 10.833f, 2.687f, 10.833f, 2.917f)
                        verticalLineTo(11.094f)
                        close()
                        // The baseline bar spans x 2.5 to 17.5 and roughly y 15.83 to 17.5, with
                        // corners rounded by about 0.42 units. It lies below the arrow tip, so the
                        // two shapes never meet.
                        moveTo(17.5f, 17.083f)
                        curveTo(17.5f, 17.313f, 17.314f, 17.5f, 17.083f, 17.5f)
                        lineTo(2.917f, 17.501f)
                        curveTo(2.687f, 17.501f, 2.5f, 17.315f, 2.5f, 17.085f)
                        lineTo(2.5f, 16.251f)
                        curveTo(2.5f, 16.021f, 2.687f, 15.835f, 2.917f, 15.835f)
                        lineTo(17.083f, 15.833f)
                        curveTo(17.313f, 15.833f, 17.5f, 16.02f, 17.5f, 16.25f)
                        lineTo(17.5f, 17.083f)
                        close()
                    }
                }
                .build()
            .also { downloadIcon = it }
    }

/**
 * This stays null until the first access that finds no redirect result builds the icon.
 */
private var downloadIcon: ImageVector? = null
