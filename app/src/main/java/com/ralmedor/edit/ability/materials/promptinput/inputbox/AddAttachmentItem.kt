/*
 * Draws an 80dp rounded tile with a translucent fill, a thin border and a centred plus icon, for
 * use as an item in a lazy list. Tapping it calls onValueChange with false through a
 * ValueFalseCallback.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class AddAttachmentItem(
    private val onValueChange: (value: Boolean) -> Unit,
    private val index: Int
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Clip and border use the same 20dp radius, so the fill and the outline follow one shape.
        // Because clickable comes after clip, the press ripple is also clipped to that shape.
        Box(
            modifier = Modifier.size(80.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(color = Color(0x0FFFFFFF))
                .border(
                    width = 0.5.dp,
                    color = Color(0x33FFFFFF),
                    shape = RoundedCornerShape(20.dp)
                )
                .clickable(onClick = remember(onValueChange) { ValueFalseCallback(onValueChange) }),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ck_ic_add_m),
                contentDescription = "Add",
                tint = Color.Unspecified
            )
        }
    }
}
