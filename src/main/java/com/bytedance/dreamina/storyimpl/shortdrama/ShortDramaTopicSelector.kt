/*
 * Renders a short-drama topic picker: a title line reporting how many topics are selected, a
 * horizontally scrolling row with one chip per topic, and a fixed "all" chip at the right end.
 * ShortDramaTopicSelector reads topics and selectedTopics from ShortDramaUiState and turns the
 * selection into a set of ids. Each chip gets a selected flag from that set and a click lambda
 * that sends its topic id to onTopicClick. Apart from scroll position, nothing here stores state,
 * so a tap only changes how a chip looks once the caller passes in a new state.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * Draws a pill of height 40dp with corner radius 20dp, which is half the height, so both ends are
 * fully round. The clip comes before the background so the fill follows the rounded shape. Padding
 * is applied after the click modifier, so the whole pill, padding included, takes the tap. A long
 * title stays on one line and ends in an ellipsis.
 */
@Composable
fun ShortDramaTopicChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // An alpha byte of 0x1F is 31/255, about 12% opacity, for both the selected fill and the
    // selected border; unselected chips use a near-white fill with a white border.
    val bgColor = if (selected) Color(0x1F8660F7) else Color(0xFFFAFAFA)
    val borderColor = if (selected) Color(0x1F8660F7) else Color.White

    Text(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(bgColor)
            .border(1.dp, borderColor, RoundedCornerShape(20.dp))
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 11.dp),
        color = Color(0x99000000),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 17.sp,
        text = text,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ShortDramaTopicTitle(count: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three strings are fetched on every composition, whichever branch is then used.
        val txtTopicTitle = getString(R.string.imagine_story_drama_topic_title)
        val txtTopicTitlePri = getString(R.string.imagine_story_drama_topic_title_pri)
        val txtTopicTitleSuf = getString(R.string.imagine_story_drama_topic_title_suf)

        // A count of zero or less shows the plain title; otherwise, for a count of 3, the Row
        // shows the prefix, "3" in the accent colour, and the suffix side by side.
        if (count <= 0) {
            ShortDramaTopicTitleText(txtTopicTitle)
        } else {
            ShortDramaTopicTitleText(txtTopicTitlePri)
            ShortDramaTopicTitleText(count.toString(), Color(0xFF8660F7))
            ShortDramaTopicTitleText(txtTopicTitleSuf)
        }
    }
}

/**
 * Despite its name, bgColor sets the text colour; the default alpha 0x66 gives black at about 40%
 * opacity.
 */
@Composable
fun ShortDramaTopicTitleText(text: String, bgColor: Color = Color(0x66000000)) {
    Text(
        text = text,
        color = bgColor,
        fontSize = 13.sp,
        lineHeight = 17.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ShortDramaTopicSelector(
    state: ShortDramaUiState,
    onTopicClick: (String) -> Unit,
    onAllClick: () -> Unit
) {
    // With no topics, nothing is drawn at all, including the title and the "all" chip.
    if (state.topics.isEmpty()) {
        return
    }
    // A set gives each chip a hash lookup instead of a scan of the list, and repeated ids collapse
    // into one entry.
    val selectedTopicIds = state.selectedTopics.map {
        it.topicId
    }.toSet()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShortDramaTopicTitle(
            count = state.selectedTopics.size, modifier = Modifier
                .fillMaxWidth()
                .height(21.dp)
                .padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(7.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the scroll area only the width that is left after the "all" chip is
            // measured, so that chip stays on screen however many topics there are.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Providing null turns off the overscroll effect for the scrolling row inside.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .horizontalScroll(rememberScrollState())
                            .padding(start = 14.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The 6dp end padding on each chip acts as the gap between chips.
                        state.topics.forEach { topic ->
                            ShortDramaTopicChip(
                                text = topic.title,
                                selected = selectedTopicIds.contains(topic.topicId),
                                onClick = { onTopicClick(topic.topicId) },
                                modifier = Modifier.padding(end = 6.dp)
                            )
                        }
                    }
                }
                // Fading edge over the right end of the scrolling topic row
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .width(16.dp)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(Color.Transparent, Color(0xFFF2F2F2))
                            )
                        )
                )
            }

            // This chip is always drawn unselected and reports taps only through onAllClick.
            ShortDramaTopicChip(getString(R.string.imagine_story_drama_topic_all), false, onAllClick)
        }
    }
}
