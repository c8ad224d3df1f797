/*
 * Shows a topic picker: the IPanel casts its payload, collects the state flow, and passes the
 * current ShortDramaUiState to a stateless content composable. The content draws a header with the
 * selected count, then a height-capped scrolling body of sections made of wrapping chips, each
 * reporting its topicId through onTopicClick. Nothing here changes the selection; a chip looks
 * selected only once the caller's state lists it. One drag modifier dismisses the panel after a
 * downward drag passes a fixed distance: always on the handle, and on the body only while it is
 * scrolled to the top.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaTopic
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.mimenix.core.utils.getString

/**
 * Holds no state of its own; attach and dismiss do nothing, and everything shown comes from the
 * payload given to Content.
 */
class ShortDramaTopicPickerPanel : IPanel {
  override val panelId: String = "panel_short_drama_topic_picker"

  override fun attach(container: IPanelContainer, callback: PanelCallback) {
  }

  @Composable
  override fun Content(payload: Any?, onDismiss: () -> Unit) {
    // A payload of any other type, or null, makes the panel draw nothing instead of throwing.
    val typedPayload =
      payload as? ShortDramaTopicPickerPanelPayload ?: return
    // Starting from initialState lets the first frame render with data before the flow emits;
    // later emissions recompose the panel.
    val uiState = typedPayload.stateFlow.collectAsState(initial = typedPayload.initialState)
    ShortDramaTopicPickerPanelContent(
      state = readUiState(uiState),
      onTopicClick = typedPayload.onTopicClick,
      onDismiss = onDismiss
    )
  }

  override fun dismiss() = Unit

  /**
   * Reading value during composition subscribes the caller to this State, which is what makes new
   * emissions redraw the content.
   */
  private fun readUiState(state: State<ShortDramaUiState>): ShortDramaUiState = state.value
}

/**
 * Everything shown comes from state; taps and dismiss requests leave only through the two
 * callbacks.
 */
@Composable
fun ShortDramaTopicPickerPanelContent(
    state: ShortDramaUiState,
    onTopicClick: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Added to the body's bottom padding so the last row of chips can scroll clear of the
    // navigation bar.
    val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val scrollState = rememberScrollState()
    // Drag-to-dismiss only while the list is scrolled to the top
    val dragDismissEnabled = scrollState.value == 0
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The header sits outside the scrolling column, so its drag handle can dismiss at any
        // scroll position.
        ShortDramaTopicPickerPanelHeader(
            title = buildCountTitle(state.selectedTopics.size),
            onClose = onDismiss,
        )
        // The drag detector is attached only while scrollState is at zero; otherwise a plain
        // Modifier is used and vertical drags go to verticalScroll alone. Content taller than the
        // height cap scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 520.dp)
                .then(rememberPanelDragDismissModifier(enabled = dragDismissEnabled, onDismiss = onDismiss))
                .verticalScroll(scrollState)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 20.dp + navigationBarPadding),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // A set makes each chip's membership check a hash lookup, and duplicate selections
            // collapse to one entry.
            val selectedTopicIds = state.selectedTopics.map { it.topicId }.toSet()
            groupBySectionForPanel(state.topics).forEach { section ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        text = section.title,
                        color = Color(
                            0x66000000
                        ),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 17.sp,
                        softWrap = false,
                        maxLines = 1,
                    )
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The click only passes topicId up; the selected look changes when the
                        // caller's state includes that id.
                        section.topics.forEach { topic ->
                            ShortDramaTopicPickerPanelChip(
                                text = topic.title,
                                selected = topic.topicId in selectedTopicIds,
                                onClick = { onTopicClick(topic.topicId) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * onClick is called when a downward drag passes the threshold; nothing here reacts to a tap, and
 * with null the bar ignores drags.
 */
@Composable
fun ShortDramaTopicPickerDragHandle(
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height((24 - 8).dp)
            .then(rememberPanelDragDismissModifier(enabled = true, onDismiss = onClick)),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(width = 36.dp, height = 5.dp)
                .background(
                    color = Color(
                        0x1A000000
                    ),
                    shape = RoundedCornerShape(20.dp),
                ),
        )
    }
}

/**
 * Selection changes only the fill and border colors; shape, size and text style are the same in
 * both states.
 */
@Composable
fun ShortDramaTopicPickerPanelChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val background = if (selected) {
        Color(
            0x1F8660F7
        )
    } else {
        Color(
            0x0D1C2B2B
        )
    }
    val borderColor = if (selected) {
        Color(
            0x338660F7
        )
    } else {
        Color.Transparent
    }
    Text(
        modifier = Modifier
            .height(44.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(16.dp),
            )
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 13.dp),
        text = text,
        color = Color(
            0xE6000000
        ),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 17.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * File-private grouping used by groupBySectionForPanel; key is carried, but the panel draws
 * sections in list order without using it.
 */
private data class ShortDramaTopicPanelSection(
    val key: String,
    val title: String,
    val topics: List<ShortDramaTopic>,
)

/**
 * Downward drag distance that triggers dismiss, converted to pixels for the current density.
 */
private val dragDismissThreshold: Dp = 32.dp

/**
 * Returns a plain Modifier when disabled or without a callback, so no detector is installed;
 * otherwise tracks the net downward drag of the current gesture.
 */
@Composable
private fun rememberPanelDragDismissModifier(
    enabled: Boolean,
    onDismiss: (() -> Unit)?,
): Modifier = if (!enabled || onDismiss == null) {
    Modifier
} else {
    val dragDismissThresholdPx = with(LocalDensity.current) { dragDismissThreshold.toPx() }
    // Both values live only in the enabled branch, so they start fresh whenever the modifier turns
    // from disabled back to enabled.
    var dragOffset by remember { mutableStateOf(0f) }
    var dismissTriggered by remember { mutableStateOf(false) }
    Modifier.pointerInput(onDismiss, enabled) {
        detectVerticalDragGestures(
            onDragStart = {
                dragOffset = 0f
                dismissTriggered = false
            },
            onDragEnd = {
                dragOffset = 0f
                dismissTriggered = false
            },
            onDragCancel = {
                dragOffset = 0f
                dismissTriggered = false
            },
        ) { _, dragAmount ->
            if (!dismissTriggered) {
                // Downward moves add, upward moves subtract with the total clamped at 0. Example
                // at density 2.0, threshold 64px: +40, then -50 gives 0, then +70 gives 70 and
                // dismisses.
                dragOffset = if (dragAmount > 0f) {
                    dragOffset + dragAmount
                } else {
                    (dragOffset + dragAmount).coerceAtLeast(0f)
                }
                // dismissTriggered makes onDismiss fire at most once per gesture; start, end and
                // cancel all reset it.
                if (dragOffset > dragDismissThresholdPx) {
                    dismissTriggered = true
                    onDismiss()
                }
            }
        }
    }
}

/**
 * Groups by the pair of sectionId (null as empty) and sectionTitle (null as the fallback string),
 * so one id with two titles gives two sections. groupBy keeps first-appearance order:
 * [A(null,null), B(s1,Hot), C(null,null)] gives (fallback: A, C) then (Hot: B). Inside a section,
 * topics sort by sortIndex, then title.
 */
private fun groupBySectionForPanel(
    topics: List<ShortDramaTopic>,
): List<ShortDramaTopicPanelSection> {
    val fallbackTitle = getString(R.string.short_drama_module_manage_all_topics)
    return topics.groupBy { topic ->
        val sectionKey = topic.sectionId.orEmpty()
        val sectionTitle = topic.sectionTitle ?: fallbackTitle
        sectionKey to sectionTitle
    }.map { (key, sectionTopics) ->
        ShortDramaTopicPanelSection(
            key = key.first,
            title = key.second,
            topics = sectionTopics.sortedWith(
                compareBy<ShortDramaTopic> { it.sortIndex }.thenBy { it.title }
            ),
        )
    }
}

/**
 * All three strings are looked up on every call; the base title is used when the count is zero or
 * negative.
 */
private fun buildCountTitle(count: Int): AnnotatedString {
    val baseTitle = getString(R.string.short_drama_module_select_topic)
    val prefix = getString(R.string.short_drama_module_topic_panel_title_prefix)
    val suffix = getString(R.string.short_drama_module_topic_panel_title_suffix)
    if (count <= 0) {
        return AnnotatedString(baseTitle)
    }
    // Example: count 3 gives prefix, then "3" in the accent color, then suffix, as one
    // AnnotatedString.
    return buildAnnotatedString {
        append(prefix)
        withStyle(
            SpanStyle(
                color = Color(
                    0xFF8660F7
                )
            )
        ) {
            append(count.toString())
        }
        append(suffix)
    }
}

/**
 * onClose goes only to the drag handle, so with a null onClose the header cannot be dragged to
 * dismiss.
 */
@Composable
fun ShortDramaTopicPickerPanelHeader(
    title: AnnotatedString,
    onClose: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ShortDramaTopicPickerDragHandle(onClick = onClose)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(start = 20.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = Color(
                    0xE6000000
                ),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }
    }
}
