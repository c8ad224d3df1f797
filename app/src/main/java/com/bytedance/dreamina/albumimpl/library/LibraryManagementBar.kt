/*
 * Draws a bottom bar with three equal-width buttons (delete, add and save), each an icon above a
 * label, on a light panel with rounded top corners that stays clear of the navigation bar. When
 * `enabled` is false, the buttons are dimmed to 40% opacity and their taps are ignored, but they
 * keep their place, so the layout does not shift. Each tap passes through `throttledClickable` to
 * a remembered wrapper that checks `enabled` before calling the callback.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.ui.compose.throttledClickable

@Composable
internal fun LibraryManagementBar(
    enabled: Boolean,
    delete: () -> Unit,
    add: () -> Unit,
    save: () -> Unit
) {
    // Each entry holds an icon drawable, a label id for `libraryString` and the callback. List
    // order sets left-to-right order, and index 0 gets the red text.
    val actions = listOf(
        Triple(R.drawable.dreamina_library_management_delete, 2130905535, delete),
        Triple(R.drawable.dreamina_library_management_add, 2130905679, add),
        Triple(R.drawable.dreamina_library_management_save, 2130905684, save)
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFF7F7F7),
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
            )
            .padding(start = 8.dp, end = 8.dp, top = 16.dp, bottom = 8.dp)
            .navigationBarsPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        actions.forEachIndexed { index, (icon, label, action) ->
            val executeAction = remember(enabled, action) {
                {
                    // The lambda is remembered with `enabled` and `action` as keys, so a change to
                    // either builds a new one and the check never reads an old `enabled`.
                    if (enabled) {
                        action()
                    }
                }
            }
            // `weight(1f)` on each column splits the row width into thirds.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .alpha(if (enabled) 1f else 0.4f)
                    .throttledClickable {
                        executeAction()
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = libraryString(label),
                    // The first (delete) action is highlighted.
                    color = if (index == 0) Color(0xFFFF303D) else Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }
    }
}
