/*
 * Draws the top of a comment sheet: a small grey drag handle above a title row that shows the
 * comment total or an empty-state tip. The title depends on the count in TheaterCommentUiState and
 * on its loading, error and row state.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

@Composable
fun TheaterCommentHeader(
    uiState: TheaterCommentUiState,
    modifier: Modifier = Modifier,
) {
    // The two boxes stack to a fixed 60dp: 16dp for the handle and 44dp for the title.
    Column(modifier = modifier.fillMaxWidth()) {
        // Drag handle bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The 5.5dp top padding plus the 5dp bar leaves 5.5dp below it, so the bar sits
            // centred in its 16dp area.
            Box(
                modifier = Modifier
                    .padding(top = 5.5.dp)
                    .width(36.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(Color.Black.copy(alpha = 0.1f)),
            )
        }
        // Comment count title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(start = 22.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = when {
                    // Branches are tried in order, so a count of zero or below always shows the
                    // empty tip, whatever the rows hold.
                    uiState.commentCount <= 0L -> getString(R.string.popup_comment_no_data_tip)
                    // A positive count still shows the empty tip once loading has finished without
                    // error and no rows arrived; for example, a count of 12 with empty rows gives
                    // the tip.
                    !uiState.isInitialLoading && !uiState.loadError && uiState.rows.isEmpty() ->
                        getString(R.string.popup_comment_no_data_tip)
                    // This branch is reached with a positive count only while loading, after an
                    // error, or when rows exist; the count is put into the formatted total text.
                    uiState.commentCount > 0L -> getFormattedString(R.string.popup_comment_total, uiState.commentCount)
                    else -> getString(R.string.popup_comment_title)
                },
                color = accentColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
