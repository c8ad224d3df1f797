package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeListStyle
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaEpisodeUiItem

private val fieldTextStyle = TextStyle(color = DramaPublishColors.strongTextColor, fontSize = 15.sp)

/** One editable text row of the publish form; a read-only row shows its text and takes no input. */
@Composable
private fun PublishTextField(value: String, readOnly: Boolean, singleLine: Boolean, onValueChange: (String) -> Unit) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        readOnly = readOnly,
        enabled = !readOnly,
        singleLine = singleLine,
        textStyle = fieldTextStyle,
        cursorBrush = SolidColor(DramaPublishColors.accentColor),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
    )
}

/**
 * The series title. A series that was published before keeps its title (read-only); a tap on it
 * is still reported through onEditClick.
 */
@Composable
fun seriesTitleSection(
    title: String,
    isFirstPublish: Boolean,
    showExistingSeriesLabel: Boolean,
    onEditClick: () -> Unit,
    onTitleChange: (String) -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onEditClick)) {
        // The caller passes the flags of an existing series (not a first publish): its title stays.
        PublishTextField(title, readOnly = showExistingSeriesLabel && isFirstPublish, singleLine = true, onValueChange = onTitleChange)
    }
}

/** The series summary (outline); a tap reports the outline edit. */
@Composable
fun seriesSummarySection(
    seriesSummary: String,
    isReadOnly: Boolean,
    isDisabled: Boolean,
    onEditOutline: () -> Unit,
    onSeriesSummaryChange: (String) -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().clickable(enabled = !isDisabled, onClick = onEditOutline)) {
        PublishTextField(seriesSummary, readOnly = isReadOnly || isDisabled, singleLine = false, onValueChange = onSeriesSummaryChange)
    }
}

/**
 * The episodes in publish order: each row shows its episode number and an editable title. Tapping
 * the number moves the episode one place up (the first one to the end).
 */
@Composable
fun episodeListSection(
    getEpisodeNumber: (Int) -> Int,
    episodes: List<DramaEpisodeUiItem>,
    episodeListStyle: DramaEpisodeListStyle,
    onEpisodeTitleUpdate: (String, String) -> Unit,
    onReorderEpisode: (Int, Int) -> Unit,
    onSerieTitleClick: (String) -> Unit,
    isDisabled: Boolean,
    isReadOnly: Boolean,
) {
    // Landscape covers are wider, so their number column is too.
    val numberWidth = if (episodeListStyle == DramaEpisodeListStyle.LANDSCAPE) 64.dp else 48.dp
    Column(modifier = Modifier.fillMaxWidth()) {
        episodes.forEachIndexed { index, episode ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = getEpisodeNumber(index).toString(),
                    color = DramaPublishColors.mutedTextColor,
                    modifier = Modifier
                        .width(numberWidth)
                        .padding(start = 16.dp)
                        .clickable(enabled = !isDisabled && episodes.size > 1) {
                            onReorderEpisode(index, if (index == 0) episodes.lastIndex else index - 1)
                        },
                )
                Box(modifier = Modifier.weight(1f).clickable(enabled = !isDisabled) { onSerieTitleClick(episode.title) }) {
                    PublishTextField(episode.title, readOnly = isReadOnly || isDisabled, singleLine = true) { text ->
                        onEpisodeTitleUpdate(episode.key, text)
                    }
                }
            }
        }
    }
}

/** The card naming the series these episodes join; nothing shows without a name. */
@Composable
fun renderAssociatedDramaCard(seriesDisplayName: String) {
    if (seriesDisplayName.isBlank()) return
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Canvas(modifier = Modifier.matchParentSize(), onDraw = { AssociatedDramaCardCanvas(this) })
        Text(
            text = seriesDisplayName,
            color = DramaPublishColors.strongTextColor,
            modifier = Modifier.padding(16.dp),
        )
    }
}
