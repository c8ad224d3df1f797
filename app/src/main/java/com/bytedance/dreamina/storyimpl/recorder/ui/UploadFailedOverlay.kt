/*
 * Shows the screen for a failed story upload. It reads everything from StoryRecorderState and
 * sends user actions back only through onIntent. A back button sends Exit, and a bottom button
 * sends Retake. Between them, a centered column shows a title, a detail line and a preview of the
 * recorded file. Both texts depend on whether checkFailType is UploadCheckFail; any other value,
 * including null, is treated as an ordinary upload failure.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.recorder.CheckFailType
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderIntent
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderState
import androidx.compose.ui.platform.LocalDensity
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.core.utils.getString

/**
 * Holds no state of its own, so the caller must pass a new state for the shown texts or video to
 * change.
 */
@Composable
fun UploadFailedOverlay(
    state: StoryRecorderState,
    onIntent: (StoryRecorderIntent) -> Unit,
) {
    // ScreenUtils.statusBarHeight needs the context and returns pixels. LocalDensity turns that
    // value into dp before the extra 8.dp gap is added.
    val context = LocalContext.current
    // Keep the content below the status bar
    Box(
        Modifier
            .fillMaxSize()
            .padding(top = (with(LocalDensity.current) { ScreenUtils.statusBarHeight(context).toDp() } + 8.dp))
    ) {
    // Pinned to the top-left of the outer Box, 16dp from the edge, with a 40dp touch area around a
    // 24dp icon.
    IconButton(
        onClick = { onIntent(StoryRecorderIntent.Exit) },
        modifier = Modifier
            .padding(start = 16.dp)
            .align(Alignment.TopStart)
            .size(40.dp),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.meet_s13),
            tint = Color.Unspecified,
            modifier = Modifier.size(24.dp),
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.TopCenter)
            .padding(start = 24.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The title uses meet_s21 for UploadCheckFail and meet_upload_fail for every other fail
        // type.
        Text(
            text = if (state.checkFailType == CheckFailType.UploadCheckFail) getString(R.string.meet_s21) else getString(R.string.meet_upload_fail),
            modifier = Modifier.padding(top = 67.dp),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
        )
        // For UploadCheckFail this line is an empty string, but its 12dp top padding still
        // applies. Otherwise it shows uploadError, or meet_check_your_network when uploadError is
        // null.
        Text(
            text = if (state.checkFailType == CheckFailType.UploadCheckFail) "" else (state.uploadError
                ?: getString(R.string.meet_check_your_network)),
            modifier = Modifier.padding(top = 12.dp),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 15.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
        )

        // Fixed 190 by 255 dp preview frame. The clip comes before the background, so the dark
        // gray fill and the video both get the 28dp rounded corners.
        Box(
            modifier =
                Modifier
                    .padding(top = 72.dp)
                    .width(190.dp)
                    .height(255.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(Color.DarkGray),
        ) {
            // Plays the recording at currentFilePath so the user can see which clip failed.
            VideoPlayerContent(videoSourcePath = state.currentFilePath)
        }
    }

    // Sends Retake. It is aligned to the bottom of the outer Box, 82dp above its lower edge, with
    // the same 24dp side margins as the column.
    Button(
        onClick = {
            onIntent(StoryRecorderIntent.Retake)
        },
        modifier =
            Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 24.dp, end = 24.dp, bottom = 82.dp)
                .fillMaxWidth()
                .height(52.dp),
        shape = RoundedCornerShape(100.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = Color.White,
        ),
    ) {
        Text(
            text = getString(R.string.meet_s9),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
        // Placed after the label, so the icon follows the text with a 6dp gap.
        Icon(
            painter = painterResource(id = R.drawable.ic_retake),
            contentDescription = getString(R.string.meet_s9),
            tint = Color.Unspecified,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(24.dp),
        )
    }
    }
}
