/*
 * Shows an empty-folder state: an illustration, a centred message and a row of two pill buttons.
 * LibraryFolderEmptyContent lays these out and routes each button's click to upload, passing false
 * for the first button and true for the second. FolderEmptyUploadButton draws one button and picks
 * its colours, icon and label from selected.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttledClickable

@Composable
fun FolderEmptyUploadButton(
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Selected and unselected swap Primary_100 between them: selected draws Neutral_64 content on
    // a Primary_100 fill, unselected draws Primary_100 content on a Primary_10 fill.
    val contentColor = colorResource(
        id = if (selected) R.color.Neutral_64 else R.color.Primary_100
    )
    val backgroundColor = colorResource(
        id = if (selected) R.color.Primary_100 else R.color.Primary_10
    )

    // RoundedCornerShape(50) is a percentage, so the 44dp height gives 22dp corners, a full pill.
    // Clipping before background makes the fill follow that shape.
    Box(
        modifier = Modifier
            .size(width = 112.dp, height = 44.dp)
            .clip(RoundedCornerShape(50))
            .background(color = backgroundColor)
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null contentDescription, so accessibility services announce only the
            // text label.
            Image(
                painter = painterResource(
                    id = if (selected) R.drawable.ic_img_gen_from_template else R.drawable.ic_generate
                ),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            // With includeFontPadding off, the 19.5sp line height (1.3 × 15sp) sets the text
            // height exactly. maxLines = 1 stops a long translation from wrapping inside the fixed
            // 112dp width.
            Text(
                text = libraryString(
                    if (selected) R.string.str_from_templates else R.string.Creation_generate
                ),
                color = contentColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.W500,
                lineHeight = 19.5.sp,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

@Composable
fun LibraryFolderEmptyContent(
    modifier: Modifier = Modifier,
    upload: (isTemplate: Boolean) -> Unit,
) {
    // The offset moves the drawn content up 40dp without changing the space the column takes in
    // layout.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .offset(y = (-40).dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_library_folder_empty),
            contentDescription = null,
            modifier = Modifier.size(width = 160.dp, height = 148.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // widthIn before fillMaxWidth makes the text fill the available width but stop at 297dp.
        // The height stays at 38dp however long the message is.
        Text(
            text = libraryString(R.string.Album_more_no_folder_empty),
            modifier = Modifier
                .widthIn(max = 297.dp)
                .fillMaxWidth()
                .height(38.dp),
            color = colorResource(id = R.color.Neutral_56),
            fontSize = 15.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 19.5.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Two 112dp buttons plus the 12dp gap make the row 236dp wide.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // This unselected button calls upload(false); the selected one below, which shows the
            // str_from_templates label, calls upload(true).
            FolderEmptyUploadButton(
                selected = false,
                onClick = { upload(false) },
            )
            FolderEmptyUploadButton(
                selected = true,
                onClick = { upload(true) },
            )
        }
    }
}
