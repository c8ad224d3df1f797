/*
 * Draws a 48dp title bar with a close button on the left, a centered white title and a confirm
 * button on the right, and sends both button taps through the one onClose callback: false for
 * close, true for confirm.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun SubtitleTitleBar(onClose: (Boolean) -> Unit) {
  // Top padding comes before height, so the bar takes 52dp in all: 4dp of space above a 48dp row
  // whose content is inset 6dp on each side; SpaceBetween centers the title because both buttons
  // are 36dp.
  Row(
      modifier =
          Modifier.fillMaxWidth()
              .padding(top = 4.dp)
              .height(48.dp)
              .padding(horizontal = 6.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween) {
    IconButton(
        onClick = { onClose(false) },
        modifier = Modifier.size(36.dp),
        content = { Icon(Icons.Default.Close, contentDescription = null, tint = Color.White) })
    Text(text = "字幕编辑", color = Color.White, fontSize = 14.sp)
    // Passing true lets the caller tell confirm from dismiss without a second callback.
    IconButton(
        onClick = { onClose(true) },
        modifier = Modifier.size(36.dp),
        content = { Icon(Icons.Default.Check, contentDescription = null, tint = Color.White) })
  }
}
