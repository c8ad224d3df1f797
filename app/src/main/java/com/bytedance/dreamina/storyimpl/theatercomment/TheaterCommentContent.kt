/*
 * Builds a bottom-sheet comment panel in Compose, where TheaterCommentContent stacks a draggable
 * header, the comment list and an input bar in a rounded white box and dims the area above the bar
 * while the input has focus. Screen data is read from TheaterCommentUiState, and list and input
 * changes are requested as TheaterCommentIntent values through onIntent rather than made here.
 * Vertical drags from the list's nested scroll connection, the static-content drag modifier and
 * the header and bar drag modifier all reach one panel callback, which returns how much of each
 * delta the panel took. Any part the panel does not take goes on to the list or the View parent.
 * Input focus is tied to the window's IME inset, so closing the keyboard or tapping the dim
 * overlay leaves input mode.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.mimenix.log.BLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.mimenix.core.utils.formatString
import com.mimenix.core.utils.getString
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import com.bytedance.dreamina.ui.utils.throttledClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.math.abs
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.ColorFilter
import kotlin.text.Regex
import androidx.compose.ui.platform.LocalFocusManager
import com.bytedance.dreamina.ui.theme.RalmedorTheme

val accentColor = Color(0xFF161823)
val secondaryTextColor = Color(0x99161823)
private val dividerColor = Color(0x66000000)
val whitespaceRegex = Regex("\\s+")
private val defaultSpacing = 16.dp

/**
 * Shows a spinner, an error view, an empty view or the lazy comment list, chosen from state in
 * that order. Drags are shared between the list and the panel through panelCallback, which
 * receives a delta and returns the part it consumed. Paging is requested here, as are scrolling to
 * a target comment and clearing a highlight. The box size is reported to the state holder on every
 * size change.
 */
@Composable
fun TheaterCommentList(
    state: TheaterCommentUiState,
    onIntent: (TheaterCommentIntent) -> Unit,
    onUserClick: (TheaterCommentUser) -> Unit,
    onItemClick: (TheaterCommentItem) -> Unit,
    onPanelState: (Boolean) -> Unit,
    panelCallback: (Float, Boolean) -> Float,
    modifier: Modifier,
) {
    // Kept across recompositions so scroll position, the nested scroll connection and the effects
    // below all observe the same list.
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    val viewConfiguration = LocalViewConfiguration.current
    // The rememberUpdatedState wrappers let long-lived lambdas and effects call the latest
    // callbacks without being recreated when the caller passes new ones.
    val currentOnPanelState = rememberUpdatedState(onPanelState)
    val currentPanelCallback = rememberUpdatedState(panelCallback)
    // The list is only shown when loading has finished without error and at least one row exists,
    // so the panel handoff rules below apply only then.
    val hasRows = !state.isInitialLoading && !state.loadError && state.rows.isNotEmpty()
    // Read through State by the drag modifier, whose pointerInput keys do not include it, so the
    // gesture loop sees the current value without restarting.
    val panelStateDisabled = rememberUpdatedState(!hasRows)
    // Passes scroll deltas and flings left over by this Compose list on to an enclosing Android
    // View that takes part in nested scrolling.
    val parentConnection = rememberNestedScrollInteropConnection()
    // hasRows is captured by value inside the object, so it is a remember key; without it the
    // connection would keep the value from its first composition.
    val commentNestedScrollConnection = remember(listState, hasRows, parentConnection) {
        object : NestedScrollConnection {
            override suspend fun onPreFling(available: Velocity): Velocity {
                return parentConnection.onPreFling(available)
            }

            /**
             * Upward drags are offered to the panel before the list scrolls, so the sheet can
             * expand first and the list only scrolls with what is left over.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val isDragUp = source == NestedScrollSource.Drag && available.y < 0f
                val panelConsumedY = if (isDragUp) {
                    currentPanelCallback.value(available.y, false)
                } else 0f
                if (panelConsumedY != 0f) {
                    BLog.b(TAG, "[handoff:preScroll] availableY=${available.y}, panelConsumedY=$panelConsumedY")
                }
                // Example: available.y = -30 and the panel takes -20, so -10 is offered to the
                // parent; if the parent takes nothing, -20 is returned and the list scrolls by
                // -10.
                val childAvailable = Offset(available.x, available.y - panelConsumedY)
                val parentConsumed = parentConnection.onPreScroll(childAvailable, source)
                return Offset(parentConsumed.x, parentConsumed.y + panelConsumedY)
            }

            /**
             * After the list has scrolled, any downward drag it could not use is handed to the
             * panel so the sheet can move down from a list already at its top.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                val canScrollUp = listState.canScrollUpCompat()
                if (source == NestedScrollSource.Drag && available.y > 0f) {
                    BLog.b(TAG, "[handoff:postScroll] consumedY=${consumed.y}, availableY=${available.y}, canScrollUp=$canScrollUp, hasRows=$hasRows, first=${listState.firstVisibleItemIndex}, offset=${listState.firstVisibleItemScrollOffset}")
                }
                // All four conditions must hold, so a drag with no rows, from a fling or while the
                // list can still scroll up never moves the panel here.
                val panelConsumedY = if (
                    source == NestedScrollSource.Drag &&
                    available.y > 0f &&
                    hasRows &&
                    !canScrollUp
                ) {
                    // Reports that the list is at its top before the panel moves, matching what
                    // the canScrollUp collector below would report.
                    currentOnPanelState.value(false)
                    currentPanelCallback.value(available.y, false)
                } else {
                    0f
                }
                if (panelConsumedY != 0f) {
                    BLog.b(TAG, "[handoff:postConsume] availableY=${available.y}, panelConsumedY=$panelConsumedY")
                }
                val childAvailable = Offset(available.x, available.y - panelConsumedY)
                val parentConsumed =
                    parentConnection.onPostScroll(consumed, childAvailable, source)
                return Offset(parentConsumed.x, parentConsumed.y + panelConsumedY)
            }

            /**
             * Flings are not offered to the panel; both fling phases go to the View parent
             * unchanged.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return parentConnection.onPostFling(consumed, available)
            }
        }
    }

    // Set to true by the list's touch detector once a drag passes touch slop; the paging effect
    // checks it before requesting more rows.
    val isInputBarVisible = remember { mutableStateOf(false) }

    val inspirationId = state.context?.inspirationId
    // Resets the flag whenever a different inspiration is shown, so paging again waits for a fresh
    // drag on the new list.
    LaunchedEffect(inspirationId) {
        isInputBarVisible.value = false
    }

    // Keeps onPanelState in step with whether the list can scroll up; with no rows it reports
    // false once and stops, and it restarts when the keys change.
    LaunchedEffect(state.context?.inspirationId, hasRows, listState) {
        if (!hasRows) {
            currentOnPanelState.value(false)
            return@LaunchedEffect
        }
        // distinctUntilChanged limits the callback to real changes instead of every scroll frame.
        snapshotFlow { listState.canScrollUpCompat() }
            .distinctUntilChanged()
            .collect { canScrollUp -> currentOnPanelState.value(canScrollUp) }
    }

    // Requests the next page once the last row becomes visible
    LaunchedEffect(state.rows.size, state.hasMoreRoot, state.isLoadingMore, isInputBarVisible.value) {
        // Paging needs the touched flag, more root rows on the server side, no load already
        // running and the last row visible. Example: with 20 rows, lastIndex is 19, so
        // LoadMoreRoots is sent once item 19 is laid out. The keys restart the collector when any
        // of these change.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
            .distinctUntilChanged()
            .collect { lastVisibleIndex ->
                if (isInputBarVisible.value && state.hasMoreRoot && !state.isLoadingMore &&
                    lastVisibleIndex >= state.rows.lastIndex
                ) {
                    onIntent(TheaterCommentIntent.LoadMoreRoots)
                }
            }
    }

    // 滚动到指定评论
    LaunchedEffect(state.scrollToCommentId, state.rows.size) {
        // Runs again whenever the target id or the row count changes, so a target that arrives
        // before its row is loaded is scrolled to once the row appears.
        val targetId = state.scrollToCommentId ?: return@LaunchedEffect
        val targetIndex = state.rows.indexOfFirst { it.key == targetId }
        if (targetIndex < 0) return@LaunchedEffect
        // Waits briefly so that layout info reflects the current rows before it is read.
        delay(50)
        // Uses the target row's height if it is already visible, otherwise 0, which centers the
        // row's top edge instead of the whole row.
        val estimatedTopInset = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.index == targetIndex }?.size ?: 0
        // A negative offset leaves space above the target so it ends up near the middle. Example:
        // a 1000 px viewport and a 200 px row give -(800 / 2) = -400, so the row starts 400 px
        // from the top. Targets at index 0 or 1 get no offset.
        val offsetForTarget = if (targetIndex > 1) {
            -(maxOf(
                listState.layoutInfo.viewportEndOffset -
                    listState.layoutInfo.viewportStartOffset - estimatedTopInset,
                0,
            ) / 2)
        } else 0
        listState.animateScrollToItem(targetIndex, offsetForTarget)
    }
    // Clears the highlight one second after it is set; a new id cancels the pending delay and
    // starts it again.
    LaunchedEffect(state.highlightCommentId) {
        if (state.highlightCommentId == null) return@LaunchedEffect
        delay(1000)
        onIntent(TheaterCommentIntent.ClearHighlight)
    }

    // Handles drags over the loading, error and empty views, which have no nested scroll.
    // Forwarding happens only while currentCollapsedDisabled returns true, meaning there are no
    // rows.
    val dragModifier = modifier.fillMaxWidth().staticContentPanelDragHandoff(
        touchSlop = viewConfiguration.touchSlop,
        forwardUpwardDragWhenCollapsed = true,
        currentCollapsedDisabled = { panelStateDisabled.value },
        onDrag = { dragAmount, isPanelPositionAtTheTop ->
            currentPanelCallback.value(dragAmount, isPanelPositionAtTheTop)
        },
    )

    // 评论列表
    Box(
        modifier = dragModifier.onSizeChanged { size ->
            onIntent(TheaterCommentIntent.UpdatePanelMetrics(size.height, density.density, density.fontScale))
        },
        contentAlignment = Alignment.TopStart,
    ) {
        // Order matters: loading hides a stale error, and an error is shown even if old rows are
        // still present.
        when {
            state.isInitialLoading -> {
                renderLoading(Modifier.fillMaxSize())
            }
            state.loadError -> {
                TheaterCommentLoadError(Modifier.fillMaxSize()) { onIntent(TheaterCommentIntent.RetryLoad) }
            }
            state.rows.isEmpty() -> {
                TheaterCommentEmpty(Modifier.fillMaxSize())
            }
            else -> {
                // The nested scroll connection and the touch detector wrap only the populated
                // list; the other branches rely on dragModifier alone.
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(bottom = 8.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(commentNestedScrollConnection)
                        .pointerInput(viewConfiguration) {
                            // Marks the list as touched once a drag exceeds the touch slop
                            forEachGesture {
                                awaitPointerEventScope {
                                    // requireUnconsumed = false lets this detector see the down
                                    // even when the list's own scrolling has already consumed it.
                                    val down = awaitFirstDown(requireUnconsumed = false)
                                    while (true) {
                                        val change = awaitPointerEvent().changes
                                            .firstOrNull { it.id == down.id } ?: break
                                        if (!change.pressed) break
                                        if ((change.position - down.position).getDistance() >
                                            viewConfiguration.touchSlop
                                        ) {
                                            isInputBarVisible.value = true
                                            break
                                        }
                                    }
                                }
                            }
                        },
                ) {
                    // Rows are keyed by their own key so scroll position and item state stay with
                    // the same comment when rows are inserted or removed.
                    items(
                        count = state.rows.size,
                        key = { index -> state.rows[index].key },
                    ) { index ->
                        val row = state.rows[index]
                        TheaterCommentRowItem(row, state, onUserClick, onIntent, onItemClick)
                    }
                    // The spinner row has a fixed key so it does not collide with row keys; it is
                    // not counted in rows.size, which is what paging compares against.
                    if (state.isLoadingMore) {
                        item(key = "loading_more") {
                            renderLoading(Modifier.fillMaxWidth().padding(vertical = 12.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns true if any of the three checks says the list is away from its top. Either index or
 * offset being above zero also counts as scrolled, even when canScrollBackward is false.
 */
fun LazyListState.canScrollUpCompat(): Boolean {
    return canScrollBackward || firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0
}

private const val TAG = "TheaterCommentContent"

/**
 * Draws the comment composer: a text field that is one line when collapsed and up to four lines
 * when expanded, plus a send button shown only when expanded. Focus changes are reported upward as
 * expanded or collapsed. The bar's top position in root coordinates is reported on every layout,
 * and the bar lifts itself above a floating keyboard.
 */
@Composable
internal fun TheaterCommentInputBar(
    state: TheaterCommentUiState,
    modifier: Modifier = Modifier,
    inputExpanded: Boolean,
    focusRequester: FocusRequester,
    onInputExpandedChange: (Boolean) -> Unit,
    onInputBarHeightChanged: (Float) -> Unit,
    onIntent: (TheaterCommentIntent) -> Unit,
    onEnterReplyMode: (Boolean) -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    // Both insets are read in pixels; the IME inset includes the navigation bar area when a
    // keyboard is open.
    val imeBottom = with(density) { WindowInsets.ime.getBottom(density) }
    val navigationBottom = with(density) { WindowInsets.navigationBars.getBottom(density) }
    // Example: IME bottom 900 px and navigation bar 120 px give 780 px of padding, converted to
    // dp. With no keyboard but a navigation bar the padding is 0, and with neither the default
    // padding is used.
    val floatingKeyboardBottomPadding = when {
        imeBottom > navigationBottom -> with(density) { (imeBottom - navigationBottom).toDp() }
        navigationBottom > 0 -> 0.dp
        else -> TheaterCommentInputDefaultBottomPadding
    }
    // Set after each text layout and cleared after the next expanded press. Because it is also a
    // pointerInput key, every change restarts the gesture handler.
    var ignoreNextInputFocus by remember { mutableStateOf(false) }
    val inputValueText = state.inputValue.text
    // Recomputed only when the text changes; matches of TheaterCommentNoBreakSpaceRegex become
    // plain spaces and the ends are trimmed for the one-line preview.
    val sanitizedInputValue = remember(inputValueText) {
        inputValueText.replace(TheaterCommentNoBreakSpaceRegex, " ").trim()
    }
    // Collapsed with text: the field's own text is hidden and a one-line preview is drawn instead
    val showStandardInputPlaceholder = !inputExpanded && state.inputValue.text.isNotEmpty()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = floatingKeyboardBottomPadding)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(Color(0x1F161823))
        )
        // Grows with the text field up to its height limit and animates size changes over 200 ms.
        // onGloballyPositioned sends the bar's top edge in root coordinates, which the parent uses
        // to stop the dim overlay at the bar.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .animateContentSize(
                    animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing)
                )
                .onGloballyPositioned { coordinates ->
                    onInputBarHeightChanged(coordinates.boundsInRoot().top)
                }
                .background(Color.White)
                .padding(start = 12.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // The value and every edit go through state and intents, so the field shows only what
            // the state holder accepts.
            BasicTextField(
                value = state.inputValue,
                onValueChange = { value -> onIntent(TheaterCommentIntent.UpdateInputValue(value)) },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .heightIn(min = 40.dp, max = 112.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0x0D161823))
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .pointerInput(inputExpanded, ignoreNextInputFocus) {
                        // Handles each gesture over the field separately; the keys restart it when
                        // expansion or the ignore flag changes.
                        awaitEachGesture {
                            // While collapsed the down is left unconsumed, so the field can still
                            // take focus from the tap, and this handler only reports reply mode as
                            // off and waits for release.
                            if (!inputExpanded) {
                                onEnterReplyMode(false)
                                waitForUpOrCancellation()
                                return@awaitEachGesture
                            }
                            // While expanded, the down is consumed unless the last layout
                            // overflowed, and the flag is cleared afterwards so it covers only one
                            // press.
                            val down = awaitFirstDown()
                            if (!ignoreNextInputFocus) {
                                down.consume()
                            }
                            ignoreNextInputFocus = false
                        }
                    }
                    .onFocusChanged { focusState ->
                        onInputExpandedChange(focusState.isFocused)
                        // Losing focus always turns reply mode off, but the reply is cleared only
                        // when the window itself still has focus. Focus lost because another
                        // window took over keeps the reply.
                        if (!focusState.isFocused) {
                            onEnterReplyMode(false)
                            if (view.hasWindowFocus()) {
                                onIntent(TheaterCommentIntent.ClearReplyIfInputEmpty)
                            }
                        }
                    },
                textStyle = TextStyle(
                    color = if (showStandardInputPlaceholder) {
                        // The field's own text stays laid out but transparent, so its size and
                        // cursor keep their positions while the preview Text is drawn over it.
                        Color.Transparent
                    } else {
                        TheaterCommentInputTextColor
                    },
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                ),
                maxLines = if (inputExpanded) 4 else 1,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Send
                ),
                keyboardActions = KeyboardActions(
                    onSend = {
                        if (state.inputText.trim().isNotEmpty()) {
                            // Blank or whitespace-only input does nothing on the IME send key, the
                            // same rule that disables the send button.
                            onIntent(TheaterCommentIntent.ClickSend)
                        }
                    }
                ),
                onTextLayout = { layoutResult ->
                    ignoreNextInputFocus = inputExpanded && layoutResult.hasVisualOverflow
                },
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        if (showStandardInputPlaceholder) {
                            Text(
                                text = sanitizedInputValue,
                                modifier = Modifier.fillMaxWidth(),
                                color = TheaterCommentInputTextColor,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        } else if (state.inputValue.text.isEmpty()) {
                            // With a reply target, the placeholder is built from the reply string
                            // and the target's nickname; otherwise the generic comment placeholder
                            // is used.
                            val placeholder = state.replyTarget?.let {
                                formatString(R.string.drm_reply_to_mobile, it.nickname)
                            } ?: getString(R.string.placeholder_enter_comment)
                            Text(
                                text = placeholder,
                                color = TheaterCommentInputPlaceholderColor,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                        // Drawn after the preview or placeholder, so the editable text and cursor
                        // sit on top of them.
                        innerTextField()
                    }
                }
            )
            // The button and its 13 dp gap appear only while the field is focused; a collapsed bar
            // is just the field.
            if (inputExpanded) {
                Spacer(modifier = Modifier.width(13.dp))
                // isActive follows isSubmitting, so while a send is in flight the button looks
                // active but ignores taps.
                val sendEnabled = state.inputText.trim().isNotEmpty() && !state.isSubmitting
                renderSendButton(
                    isEnabled = sendEnabled,
                    isActive = state.isSubmitting,
                    onClick = { onIntent(TheaterCommentIntent.ClickSend) }
                )
            }
        }
    }
}

private val sendButtonAccentColor = Color(4293221481L)

private val SEND_BUTTON_DIVIDER_COLOR = Color(4291119048L)

private val sendButtonBarHeight = 62.dp

/**
 * Draws a fixed 51 by 32 dp pill. Three background alpha levels show submitting, enabled and
 * disabled, and the label fades to 0.6 alpha when disabled.
 */
@Composable
fun renderSendButton(isEnabled: Boolean, isActive: Boolean, onClick: () -> Unit) {
    // Background is most visible while active, dimmer when merely enabled, faint otherwise
    var bgAlpha = if (isActive) 0.5f else if (isEnabled) 0.9f else 0.25f

    var btnModifier = Modifier
        .width(51.dp)
        .height(32.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(Color.Black.copy(alpha = bgAlpha))

    // Clicks are ignored while the button is disabled
    var disableClick = remember(isEnabled, onClick) {
        // Remembered on isEnabled and onClick, so the wrapper is rebuilt whenever either changes
        // and never calls a stale onClick.
        var sendAction = {
            if (isEnabled) {
                onClick()
            }
        }
        return@remember sendAction
    }

    // The throttled click handler stays attached even when disabled; the wrapper above is what
    // drops the click.
    var btnClickModifier = btnModifier
        .throttledClickable(onClick = disableClick)

    Box(modifier = btnClickModifier, contentAlignment = Alignment.Center) {
        Text(
            text = getString(R.string.aipartner_send),
            color = Color.White.copy(alpha = if (isEnabled) 1.0f else 0.6f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The read helpers return the current value held by a State. Reading inside composition or
 * snapshotFlow subscribes the caller to later changes.
 */
fun readBoolCallback(cb: State<(Boolean) -> Unit>): (Boolean) -> Unit {
    return cb.value
}

fun readFloatBoolCallback(cb: State<(Float, Boolean) -> Float>): (Float, Boolean) -> Float {
    return cb.value
}

fun readBoolean(st: State<Boolean>): Boolean {
    return st.value
}

fun readFlag(flag: MutableState<Boolean>): Boolean {
    return flag.value
}

/**
 * Assigns value directly; writing the same value as before does not trigger recomposition.
 */
fun MutableState<Boolean>.update(value: Boolean) {
    this.value = value
}

/**
 * Sets the state to the given value, exactly like update; the current value is not read or
 * inverted.
 */
fun MutableState<Boolean>.toggle(value: Boolean) {
    this.value = value
}

// ── 加载中 ──────────────────────────────────────────────────────────────────────

@Composable
fun renderLoading(modifier: Modifier = Modifier) {
    // Centers a 24 dp spinner inside whatever space the modifier gives. It is used full-screen for
    // the first load and as a padded row while loading more.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = sendButtonAccentColor,
            strokeWidth = 2.dp
        )
    }
}

/**
 * Top-level and null by default. When set, TheaterCommentEmpty and staticContentPanelDragHandoff
 * first ask PatchProxy.proxy whether to run their own body.
 */
var changeQuickRedirect: ChangeQuickRedirect? = null
/**
 * These values are built from TheaterCommentTokens when the file is first loaded; commentSpacing
 * is a plain number turned into Dp.
 */
val accent: Color = Color(TheaterCommentTokens.accent)
val secondaryText: Color = Color(TheaterCommentTokens.secondaryText)
private val emptyDividerColor: Color = Color(TheaterCommentTokens.divider)
val commentRegex: Regex = Regex(TheaterCommentTokens.commentPattern)
private val commentSpacing: Dp = TheaterCommentTokens.commentSpacing.dp

/**
 * Shows an 80 dp illustration above the empty-list text in a 273 dp column centered in the given
 * space.
 */
@Composable
internal fun TheaterCommentEmpty(modifier: Modifier = Modifier) {
    // The normal body runs when no redirect is set or the proxy reports the call as unsupported;
    // otherwise nothing is drawn.
    val redirect = changeQuickRedirect
    if (redirect == null || !PatchProxy.proxy(
            arrayOf<Any>(modifier), null, redirect, true, 51143).isSupported) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.width(273.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.drm_theater_comment_empty),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = getString(R.string.story_aha_comment_empty_place_holder),
                    color = secondaryText,
                    fontSize = 15.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

/**
 * Forwards vertical drags over non-scrolling content to onDrag, with the flag passed as its second
 * argument, and consumes a pointer change only when onDrag reports a non-zero result.
 */
private fun Modifier.staticContentPanelDragHandoff(
    touchSlop: Float,
    forwardUpwardDragWhenCollapsed: Boolean,
    currentCollapsedDisabled: () -> Boolean,
    onDrag: (Float, Boolean) -> Float
): Modifier {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        // The Boolean flag is passed as a byte, 1 or 0, in the argument array. A supported proxy
        // result replaces the modifier built below.
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(
                this,
                touchSlop,
                (if (forwardUpwardDragWhenCollapsed) 1 else 0).toByte(),
                currentCollapsedDisabled,
                onDrag
            ), null, redirect, true, 51142)
        if (proxy.isSupported) {
            return proxy.result as Modifier
        }
    }
    // Keys are only the threshold and the flag, so the gesture block restarts when either changes;
    // new `currentCollapsedDisabled` or `onDrag` lambdas alone do not restart it.
    return this.pointerInput(touchSlop, forwardUpwardDragWhenCollapsed) {
        forEachGesture {
            awaitPointerEventScope {
                // requireUnconsumed = false means a gesture is tracked even when a child has
                // already consumed its down.
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent()
                    // Only the first pointer's change is used; the loop keeps going while any
                    // pointer is still pressed.
                    val change = event.changes.firstOrNull() ?: break
                    // positionChange is the movement since the previous event, not since the down.
                    // Each event's own movement must reach touchSlop, so slow moves that stay
                    // under it per event are never forwarded.
                    val dragY = change.positionChange().y
                    // Hand the vertical drag over to the panel while the content allows it
                    if (currentCollapsedDisabled() && abs(dragY) >= touchSlop) {
                        val consumed = onDrag(dragY, forwardUpwardDragWhenCollapsed)
                        if (consumed != 0f) {
                            change.consume()
                        }
                    }
                } while (event.changes.any { it.pressed })
            }
        }
    }
}

private val loadErrorAccentColor = Color(0xFFFF653A)
private val loadErrorSecondaryTextColor = Color(0xFF9A9A9A)
private val loadErrorDividerColor = Color(0x1FFFFFFF)

/** 评论正文分段正则：匹配 @xxx[yyy] */
private val loadErrorCommentRegex = Regex("""@(\S+)\[(\S+)]""")
private val loadErrorBarHeight = 18f

/**
 * Shows a tinted error illustration, the error text and a bordered retry button. onRetry is called
 * through throttledClickable, so rapid repeated taps are limited.
 */
@Composable
fun TheaterCommentLoadError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.video_load_error),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                colorFilter = ColorFilter.tint(loadErrorDividerColor)
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = getString(R.string.video_tab_error_tips),
                color = loadErrorSecondaryTextColor,
                fontSize = 15.sp,
            )
            Spacer(Modifier.height(36.dp))
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, Color(0x1F161823), RoundedCornerShape(12.dp))
                    .throttledClickable(onClick = onRetry)
                    .padding(horizontal = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = getString(R.string.lv_refresh),
                    color = loadErrorAccentColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

private val contentDividerColor: Color = Color.White.copy(alpha = 0.12f)

private val contentAccentColor: Color = Color(0xFF3CF3E5)

private val contentSecondaryTextColor: Color = Color.White.copy(alpha = 0.65f)

private val contentCommentRegex: Regex = "@[^\\s:：]+".toRegex()

private val contentBarHeight: Dp = 56.dp

/**
 * The panel's root composable. It owns input focus, keyboard visibility, the panel's height and
 * the input bar's top position, and it wires the header, list and input bar to the panel drag and
 * keyboard callbacks. By default onPanelDrag returns the whole delta, reporting every drag as
 * consumed.
 */
@Composable
fun TheaterCommentContent(
    state: TheaterCommentUiState,
    onIntent: (TheaterCommentIntent) -> Unit,
    onUserClick: (TheaterCommentUser) -> Unit = {},
    onCommentClick: (TheaterCommentItem) -> Unit = {},
    onInputFocusChange: (Boolean) -> Unit = {},
    onPanelDrag: (Float, Boolean) -> Float = { delta, _ -> delta },
    onKeyboardVisibilityChange: (Boolean) -> Unit = {},
) {
    // All state below is remembered inside the theme block, so it belongs to this content and is
    // lost when the composable leaves composition.
    RalmedorTheme {
        var inputFocused by remember { mutableStateOf(false) }
        var isKeyboardVisible by remember { mutableStateOf(false) }
        // composerHeightPx is the panel box's height in pixels, and keyboardOverlayTopOffsetPx is
        // the input bar's top in root coordinates, or null until the bar is laid out.
        var composerHeightPx by remember { mutableStateOf(0) }
        var keyboardOverlayTopOffsetPx by remember { mutableStateOf<Float?>(null) }
        val density = LocalDensity.current
        val view = LocalView.current
        val configuration = LocalViewConfiguration.current

        // The keyboard counts as visible only when the IME inset exceeds the navigation bar inset,
        // so the navigation bar alone does not count.
        val imeVisible = WindowInsets.ime.getBottom(density) > WindowInsets.navigationBars.getBottom(density)
        // Read through the delegate so the drag modifier's lambda always calls the newest
        // onPanelDrag without being rebuilt.
        val latestOnPanelDrag by rememberUpdatedState(onPanelDrag)

        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current

        // Built from the current focus flag and the field's FocusRequester; it is used to open the
        // keyboard on request and to cancel a pending restore.
        val keyboardRestoreController = rememberTheaterCommentKeyboardRestoreController(inputFocused, focusRequester)

        // Remembered so the input bar gets the same lambda object until the controller or onIntent
        // changes.
        val inputBarIntent = remember(keyboardRestoreController, onIntent) {
            { intent: TheaterCommentIntent -> onIntent(intent) }
        }

        // Each new request id above zero asks the controller for the keyboard; 0 means no request
        // has been made.
        LaunchedEffect(state.inputFocusRequestId) {
            if (state.inputFocusRequestId > 0) {
                keyboardRestoreController.requestKeyboard()
            }
        }

        // Reports focus and keyboard state on every change. isKeyboardVisible latches true once
        // the keyboard has been seen, so only a change from shown to hidden, not the starting
        // hidden state, can end input mode.
        LaunchedEffect(inputFocused, imeVisible) {
            onInputFocusChange(inputFocused)
            onKeyboardVisibilityChange(imeVisible)
            if (imeVisible) {
                isKeyboardVisible = true
                return@LaunchedEffect
            }
            if (!isKeyboardVisible) return@LaunchedEffect
            isKeyboardVisible = false
            // The keyboard was closed while the input kept focus (e.g. by back press): leave input mode.
            if (inputFocused && view.hasWindowFocus()) {
                keyboardRestoreController.cancelRestore()
                focusManager.clearFocus()
                inputFocused = false
                onIntent(TheaterCommentIntent.CancelReplyIfInputEmpty)
            }
        }

        // Bottom padding that keeps the dimming overlay above the input bar.
        val overlayHeight = remember(composerHeightPx, keyboardOverlayTopOffsetPx, density) {
            // Pads the overlay so it ends at the input bar's top. Example: a 1600 px panel with
            // the bar top at 1400 px gives 200 px. The 56 dp fallback is used until both values
            // are known.
            if (composerHeightPx > 0 && keyboardOverlayTopOffsetPx != null) {
                with(density) { (composerHeightPx - keyboardOverlayTopOffsetPx!!).coerceAtLeast(0f).toDp() }
            } else {
                56.dp
            }
        }

        // Uses the same steps as closing the keyboard: cancel any pending restore, drop focus,
        // mark the input collapsed, then cancel an empty reply.
        fun dismissInputAsOverlayClick() {
            keyboardRestoreController.cancelRestore()
            focusManager.clearFocus()
            inputFocused = false
            onIntent(TheaterCommentIntent.CancelReplyIfInputEmpty)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged {
                    // Measured before clipping, and used only for the overlay padding above.
                    composerHeightPx = it.height
                }
                .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                .background(Color.White),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // One drag modifier is shared by the header and the input bar, so drags on either
                // move the panel through the latest onPanelDrag.
                val panelChromeDragModifier = Modifier
                    .fillMaxWidth()
                    .panelChromeDrag(configuration.touchSlop, true) { delta, released ->
                        latestOnPanelDrag(delta, released)
                    }

                TheaterCommentHeader(state, panelChromeDragModifier)

                // The list hands drags it can't use to the panel through onPanelDrag.
                TheaterCommentList(
                    state = state,
                    onIntent = onIntent,
                    onUserClick = onUserClick,
                    onItemClick = onCommentClick,
                    onPanelState = {},
                    panelCallback = onPanelDrag,
                    modifier = Modifier.weight(1f),
                )

                // The bar's focus drives inputFocused, which in turn expands the bar and shows the
                // overlay.
                TheaterCommentInputBar(
                    state = state,
                    modifier = panelChromeDragModifier,
                    inputExpanded = inputFocused,
                    focusRequester = focusRequester,
                    onInputExpandedChange = { inputFocused = it },
                    onInputBarHeightChanged = { keyboardOverlayTopOffsetPx = it },
                    onIntent = inputBarIntent,
                    onEnterReplyMode = {},
                )
            }

            // Placed after the column in the Box, so the overlay covers the header and list but
            // not the input bar, and any tap on it dismisses input mode.
            if (inputFocused) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = overlayHeight)
                        .background(Color.Black.copy(alpha = 0.3f))
                        .throttledClickable {
                            dismissInputAsOverlayClick()
                        },
                )
            }
        }
    }
}
