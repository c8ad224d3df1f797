/*
 * Renders a card-shaped popup menu of generation modes and reports analytics events for opening
 * the menu, showing each mode and selecting a mode. GenerationModeMenu builds one
 * GenerationModeRow per item. Each row stores its layout coordinates and asks invokeIfVisible
 * whether it overlaps the host view's visible window area while the lifecycle is resumed; this
 * check runs after every layout pass and on every ON_RESUME. The menu remembers a random session
 * id, the set of modes already reported as shown, and an opened flag. While the menu stays in
 * composition, these send "open" once and "show" once per mode. A click reports "select" only when
 * the mode changes, then passes the mode to onModeSelected.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeDisplay
import com.bytedance.pippit.inputbox.model.GenerationModeItem
import com.bytedance.pippit.inputbox.report.CreationModeTracking
import org.json.JSONObject
import java.util.UUID

/**
 * Fixed width of the menu card. Unlike the other styling values here, it is public.
 */
val panelWidth = 300.dp
private val panelShape = RoundedCornerShape(28.dp)
private val panelBackgroundColor = Color(0xFFFAFAFA)
private val panelBorderColor = Color(0x1F2E4D4D)
/**
 * Turning off font padding lets each Text's height follow its lineHeight, without extra platform
 * padding above and below the glyphs.
 */
private val labelTextStyle = TextStyle(
    platformStyle = PlatformTextStyle(
        includeFontPadding = false,
    ),
)

/**
 * Draws the selected check drawable when isSelected, otherwise the unselected choice drawable, as
 * a 16 dp icon centred in a 16 by 18 dp box.
 */
@Composable
fun GenerationModeAccessory(
    isSelected: Boolean,
) {
    Box(
        modifier = Modifier.size(width = 16.dp, height = 18.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(
                id = if (isSelected) {
                    R.drawable.ic_mode_check_selected
                } else {
                    R.drawable.ic_mode_choice_checked
                },
            ),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}

/**
 * A 16 dp tall grey pill with 6 dp corners that shows one ellipsized line of 10 sp text. The 0.5
 * dp bottom padding raises the text slightly inside the pill.
 */
@Composable
fun GenerationModeTag(text: String) {
    Box(
        modifier = Modifier
            .height(16.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0x0D1C2B2B))
            .padding(start = 4.dp, end = 4.dp, bottom = 0.5.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color(0x99000000),
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Invokes the latest visibility callback when the row is attached, at least partly inside
 * the view's visible area and the lifecycle is resumed.
 */
fun invokeIfVisible(
    holder: Array<LayoutCoordinates?>,
    view: View,
    lifecycle: Lifecycle,
    currentOnVisible: State<() -> Unit>,
) {
    // The holder is empty until the row's first layout pass, so nothing fires before the row has
    // coordinates.
    val coordinates = holder[0] ?: return
    if (!coordinates.isAttached) return
    // getLocalVisibleRect gives the visible part of the view in the view's own coordinates, and
    // loc is the view's window offset that moves that rect into window space.
    val rect = Rect()
    val bounds = coordinates.boundsInWindow()
    val loc = IntArray(2)
    view.getLocationInWindow(loc)
    // Strict overlap test in window coordinates. Example: view at window y 100 with visible rect
    // top 0 and bottom 800 covers y 100 to 900. A row spanning 880 to 940 passes, but a row
    // starting at 900 fails because edges that only touch do not count. Zero-sized rows are also
    // rejected.
    if (
        coordinates.isAttached &&
        view.isShown &&
        view.getLocalVisibleRect(rect) &&
        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
        bounds.width > 0f &&
        bounds.height > 0f &&
        bounds.right > rect.left + loc[0] &&
        bounds.left < rect.right + loc[0] &&
        bounds.bottom > rect.top + loc[1] &&
        bounds.top < rect.bottom + loc[1]
    ) {
        // Reading value here runs the newest onVisible from the latest recomposition, even when
        // called from an observer created earlier.
        currentOnVisible.value.invoke()
    }
}

/**
 * One menu row holding the icon, the label with an optional tag, and an optional description. It
 * reports visibility through onVisible and may report it many times.
 */
@Composable
fun GenerationModeRow(
    item: GenerationModeItem,
    isSelected: Boolean,
    onClick: () -> Unit,
    onVisible: () -> Unit,
) {
    val view = LocalView.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val description = GenerationModeDisplay.itemDescription(item)
    val tag = GenerationModeDisplay.itemTitle(item)
    // A plain array rather than Compose state, so writing coordinates causes no recomposition. The
    // layout callback and the lifecycle observer share it.
    val coordinatesHolder = remember { arrayOfNulls<LayoutCoordinates>(1) }
    // Keeps the long-lived observer and layout callback from calling a stale onVisible.
    val currentOnVisible = rememberUpdatedState(onVisible)

    // Re-checks visibility on each resume, because a resume need not trigger a new layout pass.
    // Changing the lifecycle or view re-registers the observer.
    DisposableEffect(lifecycle, view) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                invokeIfVisible(coordinatesHolder, view, lifecycle, currentOnVisible)
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer stops a row that has left composition from reporting visibility.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // onGloballyPositioned sits before the padding, so the stored bounds cover the whole padded
    // row. It fires on every position change, so visibility repeats, and the menu removes the
    // duplicates.
    Row(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                coordinatesHolder[0] = coordinates
                invokeIfVisible(coordinatesHolder, view, lifecycle, currentOnVisible)
            }
            .fillMaxWidth()
            .throttledClickable(onClick = onClick)
            .padding(start = 8.dp, end = 24.dp, top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        GenerationModeAccessory(
            isSelected = isSelected,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Weight makes the text column take all the width left after the icon and spacer, so long
        // text ellipsizes instead of overflowing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val field = GenerationModeDisplay.itemLabel(item)
                // A non-filling weight lets a long label shrink and ellipsize to leave room for
                // the tag, while a short label keeps its natural width with the tag right after
                // it.
                Text(
                    modifier = Modifier.weight(1f, fill = false),
                    text = field,
                    color = Color(0xFF000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                    style = labelTextStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // itemTitle may be null. In that case no tag or gap is drawn.
                if (tag != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    GenerationModeTag(text = tag)
                }
            }

            // An empty description drops both the second line and its 4 dp gap.
            if (description.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = description,
                    color = Color(0x66000000),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 17.sp,
                    style = labelTextStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
fun GenerationModeMenu(
    pageViewId: String,
    modes: List<GenerationModeItem>,
    selectedMode: GenerationMode?,
    onModeSelected: (GenerationMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list renders nothing and creates no tracking state or events.
    if (modes.isEmpty()) return

    // A new id each time the menu enters composition ties together the open, show and select
    // events of one appearance.
    val panelSessionId = remember { UUID.randomUUID().toString() }
    // add returns false for a mode already present, which keeps each mode to one "show" event.
    val trackedShow = remember { linkedSetOf<GenerationMode>() }
    // A mutable one-slot array, so flipping the flag does not recompose.
    val opened = remember { booleanArrayOf(false) }
    val shape = panelShape

    // The shadow is applied before clip, with clip false, so it draws outside the rounded shape.
    // The white border and padding then sit inside it.
    Column(
        modifier = modifier
            .width(panelWidth)
            .shadow(
                elevation = 12.dp,
                shape = shape,
                clip = false,
                ambientColor = panelBorderColor,
                spotColor = panelBorderColor,
            )
            .clip(shape)
            .background(panelBackgroundColor, shape)
            .border(width = 1.dp, color = Color.White, shape = shape)
            .padding(horizontal = 4.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The zero-based index is reported as display_position.
        modes.forEachIndexed { index, item ->
            val mode = item.key
            val isSelected = mode == selectedMode

            GenerationModeRow(
                item = item,
                isSelected = isSelected,
                onClick = {
                    val fromMode = selectedMode ?: GenerationMode.AGENT
                    if (mode != fromMode) {
                        // Example: nothing selected and the user taps AGENT. fromMode falls back
                        // to AGENT, equals mode, so no "select" event is sent, yet onModeSelected
                        // still runs.
                        val params = JSONObject()
                            .put("page_view_id", pageViewId)
                            .put("mode_panel_session_id", panelSessionId)
                            .put("display_position", index)
                            .put("from_generate_mode", fromMode.wireValue)
                            .put("to_generate_mode", mode.wireValue)
                        CreationModeTracking.trackAction(
                            action = "select",
                            mode = mode,
                            extra = params,
                        )
                    }
                    onModeSelected(mode)
                },
                onVisible = {
                    if (!opened[0]) {
                        // The first visible row, whichever it is, triggers the single "open"
                        // event. That event carries the current selection, which may be null.
                        opened[0] = true
                        CreationModeTracking.trackAction(
                            action = "open",
                            mode = selectedMode,
                            extra = JSONObject()
                                .put("page_view_id", pageViewId)
                                .put("mode_panel_session_id", panelSessionId),
                        )
                    }
                    if (trackedShow.add(mode)) {
                        // Sent the first time each mode's row is seen visible in this session,
                        // with its position.
                        CreationModeTracking.trackAction(
                            action = "show",
                            mode = mode,
                            extra = JSONObject()
                                .put("page_view_id", pageViewId)
                                .put("mode_panel_session_id", panelSessionId)
                                .put("display_position", index),
                        )
                    }
                },
            )
        }
    }
}
