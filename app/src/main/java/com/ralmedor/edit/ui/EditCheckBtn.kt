package com.ralmedor.edit.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.Unchecked
import com.mimenix.compose.icon.editor.checked as checkedIcon

/**
 * The editor panels' check box: a checked or unchecked icon, then its text; a tap hands the
 * flipped value to [onCheckedChange], or runs [onClick] where the panel toggles its own state.
 */
@Composable
fun EditCheckBtn(
    text: String = "",
    checked: Boolean,
    modifier: Modifier = Modifier,
    space: Dp = 4.dp,
    corner: Dp = 0.dp,
    title: String = text,
    onCheckedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = { onCheckedChange(!checked) },
) {
    Row(
        modifier = modifier.clip(RoundedCornerShape(corner)).clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            if (checked) IconPack.Editor.checkedIcon else IconPack.Editor.Unchecked,
            contentDescription = if (checked) "Checked" else "Unchecked",
            modifier = Modifier.size(14.dp),
            tint = if (checked) Color(0xFF00BFA5) else Color.Gray,
        )
        Spacer(Modifier.width(space))
        Text(title, fontSize = 12.sp, color = Color.White)
    }
}
