/*
 * Draws one thread reference from the list as a full-width, single-line text row, and clicking the
 * row reports that reference to onClick.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference
import com.mimenix.core.utils.getString

@Composable
private fun LazyItemScope.ThreadReferenceItemContent(
    index: Int,
    items: List<InputBoxThreadReference>,
    onClick: (InputBoxThreadReference) -> Unit
) {
    val item = items[index]

    // A blank title, whether empty or only whitespace, falls back to a string resource.
    val text = item.title.ifBlank { getString(R.string.debug_resources) }
    // The padding comes after the click modifier, so the vertical space is part of the clickable
    // area, and long text is cut to one line with an ellipsis.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .throttledClickable {
                onClick(item)
            }
            .padding(vertical = 14.dp),
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
