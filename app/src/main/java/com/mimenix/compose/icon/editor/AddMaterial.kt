/*
 * Supplies IconPack.Editor.Plus, a 20 by 20 plus sign built once and cached. It follows the same
 * order as the other icon getters: try the hotfix redirect first, then the cached vector, then a
 * fresh build.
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
 * Public mutable hook that is read on every access. A non-null value routes the read through
 * PatchProxy.a with the constant 145072.
 */
@JvmField
var addMaterialChangeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Filled on the first unpatched read and never cleared here. The vector inside carries the builder
 * name "Plus".
 */
private var addMaterialIcon: ImageVector? = null

val IconPack.Editor.Plus: ImageVector
    get() {
        // Hotfix patch dispatch
        val redirect = addMaterialChangeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 145072)
            // Only a true a flag short-circuits the getter. The returned b is not cached.
            if (result.a) {
                return result.b as ImageVector
            }
        }
        if (addMaterialIcon != null) {
            return addMaterialIcon!!
        }
        // The viewport equals the 20 dp default size, so coordinates map one to one onto dp.
        addMaterialIcon = ImageVector.Builder(
            name = "Plus",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f
        ).apply {
            // The path is a single closed contour that never crosses itself, so EvenOdd fills
            // exactly what NonZero would.
            path(
                fill = SolidColor(Color(4294967295)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // Traced from the inner corner (9, 11) around all four arms. Each arm is 2 units
                // thick (9 to 11) and runs from 2.5 to 17.5, centred on 10. The tips are rounded
                // with radius 0.6, since 0.331 ≈ 0.6 × 0.552.
                moveTo(9.0f, 11.0f)
                lineTo(9.0f, 16.9f)
                curveTo(9.0f, 17.231f, 9.269f, 17.5f, 9.6f, 17.5f)
                horizontalLineTo(10.4f)
                curveTo(10.731f, 17.5f, 11.0f, 17.231f, 11.0f, 16.9f)
                verticalLineTo(11.0f)
                horizontalLineTo(16.9f)
                curveTo(17.231f, 11.0f, 17.5f, 10.731f, 17.5f, 10.4f)
                verticalLineTo(9.6f)
                curveTo(17.5f, 9.269f, 17.231f, 9.0f, 16.9f, 9.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(3.1f)
                curveTo(11.0f, 2.769f, 10.731f, 2.5f, 10.4f, 2.5f)
                horizontalLineTo(9.6f)
                curveTo(9.269f, 2.5f, 9.0f, 2.769f, 9.0f, 3.1f)
                lineTo(9.0f, 9.0f)
                horizontalLineTo(3.1f)
                curveTo(2.769f, 9.0f, 2.5f, 9.269f, 2.5f, 9.6f)
                verticalLineTo(10.4f)
                curveTo(2.5f, 10.731f, 2.769f, 11.0f, 3.1f, 11.0f)
                horizontalLineTo(9.0f)
                close()
            }
        }.build()
        return addMaterialIcon!!
    }
