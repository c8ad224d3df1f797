/*
 * Supplies IconPack.Editor.Back, a 36 by 36 left-pointing chevron built once and cached behind the
 * same hotfix check as the other getters.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack

/**
 * Public hook. When it is set, reads go first to PatchProxy.a with the constant 145075.
 */
@JvmField
var backChangeQuickRedirect: ChangeQuickRedirect? = null

private var backIcon: ImageVector? = null

val IconPack.Editor.Back: ImageVector
    get() {
        // Hotfix patch dispatch
        val redirect = backChangeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 145075)
            if (result.a) {
                // Returned only when the a flag is true, and never cached.
                return result.b as ImageVector
            }
        }
        if (backIcon != null) {
            return backIcon!!
        }
        backIcon = ImageVector.Builder(
            name = "Back",
            defaultWidth = 36.0.dp,
            defaultHeight = 36.0.dp,
            viewportWidth = 36.0f,
            viewportHeight = 36.0f
        ).apply {
            // A single closed outline that never crosses itself, so EvenOdd fills it exactly as
            // NonZero would.
            path(
                fill = SolidColor(Color(4294638591)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Starts beside the rounded outer tip near x 13.87, y 18. The outline runs up to
                // the upper arm's rounded end near (21.1, 10.7), then back to the inner corner at
                // (16.277, 18).
                moveTo(14.16f, 18.703f)
                curveTo(13.775f, 18.314f, 13.775f, 17.687f, 14.16f, 17.298f)
                lineTo(20.584f, 10.797f)
                curveTo(20.746f, 10.633f, 21.01f, 10.632f, 21.174f, 10.793f)
                lineTo(22.003f, 11.613f)
                curveTo(22.167f, 11.775f, 22.169f, 12.039f, 22.007f, 12.203f)
                lineTo(16.277f, 18.0f)
                // The lower arm mirrors the upper one about y 18. For example, 23.798 and 12.203
                // each lie about 5.8 from that axis, and 25.204 and 10.797 each lie about 7.2 from
                // it.
                lineTo(22.007f, 23.798f)
                curveTo(22.169f, 23.962f, 22.167f, 24.226f, 22.003f, 24.388f)
                lineTo(21.174f, 25.208f)
                curveTo(21.01f, 25.369f, 20.746f, 25.368f, 20.584f, 25.204f)
                lineTo(14.16f, 18.703f)
                close()
            }
        }.build()
        return backIcon!!
    }
