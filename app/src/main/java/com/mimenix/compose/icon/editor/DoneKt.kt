/*
 * Provides a check-mark icon as a cached ImageVector on IconPack.Editor. Each access tries
 * PatchProxy first when doneRedirect is set, then returns doneIcon, or builds the vector once and
 * stores it for later calls.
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
var doneRedirect: ChangeQuickRedirect? = null

@Suppress("ObjectPropertyName")
val IconPack.Editor.Done: ImageVector
    @Suppress("UnusedReceiverParameter", "LocalVariableName")
    get() {
        val redirect = doneRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 145086)
            if (result.a) {
                return result.b as ImageVector
            }
        }
        // The cache is filled by also after build, so the builder runs only on calls that find
        // doneIcon null.
        return doneIcon
            ?: ImageVector
                .Builder(
                    name = "Check",
                    defaultWidth = 20.dp,
                    defaultHeight = 20.dp,
                    viewportWidth = 20f,
                    viewportHeight = 20f
                )
                .apply {
                    // The path is one closed subpath that does not cross itself, so even-odd and
                    // nonzero filling paint the same area. The color is an opaque off-white rather
                    // than the 0xFFFFFFFF used by the speaker and edit icons.
                    path(
                        fill = SolidColor(Color(0xFFFAFBFF)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // The trace starts at the top of the long arm and runs down to the tip
                        // near (8.3, 16.8), up the short arm to (1.7, 10.6), back to the inner
                        // vertex (8.197, 14.341), and up to (17.408, 3.025). The small curves
                        // round each corner by about 0.4 units.
                        moveTo(18.899f, 3.702f)
                        curveTo(19.077f, 3.847f, 19.104f, 4.109f, 18.959f, 4.288f)
                        lineTo(9.047f, 16.465f)
                        curveTo(8.868f, 16.684f, 8.604f, 16.818f, 8.321f, 16.832f)
                        curveTo(8.038f, 16.846f, 7.762f, 16.74f, 7.562f, 16.538f)
                        lineTo(1.668f, 10.612f)
                        curveTo(1.506f, 10.449f, 1.507f, 10.185f, 1.67f, 10.023f)
                        lineTo(2.497f, 9.2f)
                        curveTo(2.66f, 9.038f, 2.924f, 9.038f, 3.086f, 9.201f)
                        lineTo(8.197f, 14.341f)
                        lineTo(17.408f, 3.025f)
                        curveTo(17.553f, 2.847f, 17.816f, 2.82f, 17.994f, 2.965f)
                        lineTo(18.899f, 3.702f)
                        close()
                    }
                }
                .build()
            .also { doneIcon = it }
    }

private var doneIcon: ImageVector? = null
