/*
 * Supplies LoginIconPack's 16 dp empty-box icon, which is built on the first read and kept in a
 * file-private field.
 */
package com.bytedance.ralmedor.usercenter.feature.login.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access, then cached.
@Suppress("ObjectPropertyName")
private var _unchecked: ImageVector? = null

val LoginIconPack.UnChecked: ImageVector
    get() {
        // Once the vector is stored, the getter skips rebuilding it.
        if (_unchecked != null) {
            return _unchecked!!
        }
        _unchecked = Builder(name = "Unchecked", defaultWidth = 16f.dp, defaultHeight = 16f.dp, viewportWidth = 16f,
                viewportHeight = 16f).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(16f, 0f)
                verticalLineTo(16f)
                horizontalLineTo(0f)
                verticalLineTo(0f)
                horizontalLineTo(16f)
                close()
                // This square winds the opposite way to the outer square, so the non-zero fill
                // hollows it out. That leaves the same 1.5-unit frame as the checked icon, but
                // without a tick.
                moveTo(1.5f, 14.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(1.5f)
                horizontalLineTo(1.5f)
                verticalLineTo(14.5f)
                close()
            }
        }.build()
        return _unchecked!!
    }
