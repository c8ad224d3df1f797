/*
 * Renders a full-width bottom bar with three equal-width actions, each an icon above a label,
 * bound to the remove, move and save callbacks in that order. The single enabled flag drives both
 * the look and the behaviour: when false, every item is drawn at 40% alpha and its click handler
 * does nothing. This means callers need not guard their own callbacks. Clicks go through
 * throttledClickable rather than plain clickable.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttledClickable

@Composable
internal fun LibraryFolderManagementBar(
  enabled: Boolean,
  remove: () -> Unit,
  move: () -> Unit,
  save: () -> Unit
) {
  // Each Triple holds an icon resource id (first), an id passed to libraryString for the label
  // (second) and the callback (third). List order fixes both the on-screen order and the index
  // used to pick the label colour below.
  val items = listOf(
    Triple(2130839735, 2130905535, remove),
    Triple(2130839747, 2130905551, move),
    Triple(2130839757, 2130905684, save)
  )

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .height(73.dp)
      .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
      .background(Color(0xFFF7F7F7))
      .drawBehind {
        // Draws a 0.5dp hairline along the top edge behind the content. Because clip comes earlier
        // in the chain, the line is cut off where the top corners round.
        drawLine(
          color = Color(0x14000000),
          start = Offset.Zero,
          end = Offset(size.width, 0f),
          strokeWidth = 0.5.dp.toPx()
        )
      }
      .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp)
  ) {
    // weight(1f) on every column splits the width left after the 8dp side padding equally, so each
    // of the three items gets one third.
    items.forEachIndexed { index, item ->
      Column(
        modifier = Modifier
          .weight(1f)
          .alpha(if (enabled) 1f else 0.4f)
          .throttledClickable(
            onClick = remember(enabled, item) {
              {
                // The lambda is remembered with enabled and item as keys, so a change to enabled
                // creates a fresh lambda and a disabled bar never runs a callback captured while
                // it was enabled.
                if (enabled) {
                  item.third()
                }
              }
            }
          ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        Image(
          painter = painterResource(id = item.first),
          contentDescription = null,
          modifier = Modifier.size(24.dp)
        )
        // The fixed 17dp height, the matching 17sp line height and disabled font padding keep the
        // label exactly one line tall.
        Text(
          text = libraryString(item.second),
          modifier = Modifier.height(17.dp),
          color = when (index) {
            // Index 0 (remove) gets a red label, index 1 (move) a near-black one, and any other
            // index (here save) plain black. Reordering items changes which action is red.
            0 -> Color(0xFFFF303D)
            1 -> Color(0xFF090C14)
            else -> Color.Black
          },
          fontSize = 13.sp,
          fontWeight = FontWeight.Light,
          lineHeight = 17.sp,
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
      }
    }
  }
}
