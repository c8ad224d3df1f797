package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable

/**
 * The row a preview host shows above its input: the title, bold while the keyboard is expanded.
 * While the draft-source tip is shown, tapping the row applies the session's image.
 */
@Composable
internal fun UnifiedAgentPreviewAccessoryContent(
    title: String,
    keyboardExpanded: Boolean,
    showDraftSourceTip: Boolean,
    onClickDraftSourceTip: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .throttledClickable(enabled = showDraftSourceTip, onClick = onClickDraftSourceTip)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = if (keyboardExpanded) FontWeight.Medium else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
