/*
 * Provides an edit icon, three horizontal bars with a pencil at the lower right, as a cached
 * ImageVector on IconPack.Editor. Each access asks PatchProxy first when editRedirect is set, then
 * falls back to editIcon. The first call that finds editIcon null builds the vector and stores it.
 * All shapes share one white even-odd path, so the pencil's inner subpath becomes a hole and the
 * pencil draws as an outline.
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
var editRedirect: ChangeQuickRedirect? = null

@Suppress("ObjectPropertyName")
val IconPack.Editor.Edit: ImageVector
    @Suppress("UnusedReceiverParameter", "LocalVariableName")
    get() {
        val redirect = editRedirect
        if (redirect != null) {
            // A true a returns b straight away and skips both the cache read and the cache write.
            val result = PatchProxy.a(this, null, redirect, true, 145088)
            if (result.a) {
                return result.b as ImageVector
            }
        }
        // The 25 by 25 viewport equals the default size, so path coordinates map one-to-one onto
        // dp at default size.
        return editIcon
            ?: ImageVector
                .Builder(
                    name = "Edit",
                    defaultWidth = 25.dp,
                    defaultHeight = 25.dp,
                    viewportWidth = 25f,
                    viewportHeight = 25f
                )
                .apply {
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // The top bar spans x 3 to 14 and y 4.5 to 6.5. The 0.276 offsets in the
                        // curves round each corner with a 0.5-unit radius.
                        moveTo(3.5f, 6.5f)
                        curveTo(3.224f, 6.5f, 3f, 6.276f, 3f, 6f)
                        verticalLineTo(5f)
                        curveTo(3f, 4.724f, 3.224f, 4.5f, 3.5f, 4.5f)
                        horizontalLineTo(13.5f)
                        curveTo(13.776f, 4.5f, 14f, 4.724f, 14f, 5f)
                        verticalLineTo(6f)
                        curveTo(14f, 6.276f, 13.776f, 6.5f, 13.5f, 6.5f)
                        lineTo(3.5f, 6.5f)
                        close()
                        // The middle bar is shorter, x 3 to 8.5, ending before the pencil, which
                        // starts at x 10.695.
                        moveTo(3f, 13f)
                        curveTo(3f, 13.276f, 3.224f, 13.5f, 3.5f, 13.5f)
                        lineTo(8f, 13.5f)
                        curveTo(8.276f, 13.5f, 8.5f, 13.276f, 8.5f, 13f)
                        verticalLineTo(12f)
                        curveTo(8.5f, 11.724f, 8.276f, 11.5f, 8f, 11.5f)
                        lineTo(3.5f, 11.5f)
                        curveTo(3.224f, 11.5f, 3f, 11.724f, 3f, 12f)
                        verticalLineTo(13f)
                        close()
                        // The bottom bar runs the full width, x 3 to 22, below the pencil's lowest
                        // point at y 16.299.
                        moveTo(3f, 20f)
                        curveTo(3f, 20.276f, 3.224f, 20.5f, 3.5f, 20.5f)
                        lineTo(21.5f, 20.5f)
                        curveTo(21.776f, 20.5f, 22f, 20.276f, 22f, 20f)
                        verticalLineTo(19f)
                        curveTo(22f, 18.724f, 21.776f, 18.5f, 21.5f, 18.5f)
                        lineTo(3.5f, 18.5f)
                        curveTo(3.224f, 18.5f, 3f, 18.724f, 3f, 19f)
                        verticalLineTo(20f)
                        close()
                        // This is the inner pencil shape. It lies wholly inside the next subpath,
                        // so even-odd fill cuts it out, leaving a rim 2 units thick (for example
                        // 10.695 versus 12.695 on the left).
                        moveTo(12.695f, 12.913f)
                        lineTo(18.28f, 7.328f)
                        lineTo(19.665f, 8.714f)
                        lineTo(14.08f, 14.299f)
                        horizontalLineTo(12.695f)
                        verticalLineTo(12.913f)
                        close()
                        // The outer pencil runs from the rounded top near (18.3, 5.0) down to the
                        // square base corner at (10.695, 16.299). Its corners are rounded by the
                        // curves.
                        moveTo(17.437f, 5.343f)
                        curveTo(17.903f, 4.877f, 18.657f, 4.877f, 19.123f, 5.343f)
                        lineTo(21.651f, 7.871f)
                        curveTo(22.117f, 8.337f, 22.117f, 9.091f, 21.651f, 9.557f)
                        lineTo(15.258f, 15.95f)
                        curveTo(15.035f, 16.173f, 14.731f, 16.299f, 14.415f, 16.299f)
                        horizontalLineTo(10.993f)
                        curveTo(10.828f, 16.299f, 10.695f, 16.166f, 10.695f, 16.001f)
                        lineTo(10.695f, 12.579f)
                        curveTo(10.695f, 12.263f, 10.821f, 11.959f, 11.044f, 11.736f)
                        lineTo(17.437f, 5.343f)
                        close()
                    }
                }
                .build()
            .also { editIcon = it }
    }

/**
 * This is the single cache for this icon, written once by the also call after the first build.
 */
private var editIcon: ImageVector? = null
