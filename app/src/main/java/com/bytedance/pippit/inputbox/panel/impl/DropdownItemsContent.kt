/*
 * Draws one dropdown row for a lazy list. Each row shows a checked or unchecked icon next to a
 * one-line label. Tapping the row goes through a throttled click handler that reports the row's
 * index. DropdownListContent builds one instance and calls it for every index the list composes.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable

internal class DropdownItemsContent(
    private val items: List<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val flags: Int,
) {
  @Composable
  operator fun invoke(
      itemScope: LazyItemScope,
      index: Int,
  ) {
    // The index must be within items, or the list lookup throws.
    val label = items[index]
    // Keyed on the callback and index, so the same click action is kept across recompositions
    // until either one changes.
    val clickAction = remember(onSelect, index) { DropdownItemClickAction(onSelect, index) }
    Row(
        modifier =
            Modifier.fillMaxWidth()
                .throttledClickable(onClick = clickAction)
                .padding(start = 8.dp, top = 12.dp, end = 24.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      // Only the icon marks the selection. Only the row whose index equals selectedIndex gets the
      // checked drawable, so selectedIndex 2 checks the third row and an out-of-range value checks
      // none.
      Image(
          painter =
              painterResource(
                  id =
                      if (index == selectedIndex) R.drawable.ic_agent_mode_checked
                      else R.drawable.ic_agent_mode_unchecked
              ),
          contentDescription = null,
          modifier = Modifier.size(16.dp),
      )
      Text(
          text = label,
          color = Color.Black,
          fontSize = 14.sp,
          fontWeight = FontWeight.W500,
          lineHeight = 18.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
      )
    }
  }
}
