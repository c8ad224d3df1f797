package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.mimenix.core.utils.formatString
import com.mimenix.core.utils.getString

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
    val activity = LocalView.current
    val density = LocalDensity.current
    val imeBottom = with(density) { WindowInsets.ime.getBottom(density) }
    val navigationBottom = with(density) { WindowInsets.navigationBars.getBottom(density) }
    // Pads the bar above a floating keyboard. The IME inset includes the navigation bar, so only
    // the difference is added: an IME bottom of 900px over a 120px navigation bar gives 780px,
    // converted to dp. With a navigation bar and no extra IME height, no padding is added. Only
    // when both are zero does the default padding apply.
    val floatingKeyboardBottomPadding = when {
        imeBottom > navigationBottom -> with(density) { (imeBottom - navigationBottom).toDp() }
        navigationBottom > 0 -> 0.dp
        else -> TheaterCommentInputDefaultBottomPadding
    }
    var ignoreNextInputFocus by remember { mutableStateOf(false) }
    val inputValueText = state.inputValue.text
    // The preview swaps no-break spaces for plain spaces and trims, so padding whitespace does not
    // take up the single line. The result is recomputed only when the text changes.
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
                        // Collapsed: a tap only leaves reply mode and waits for the finger to
                        // lift. The down is not consumed, so the field still gets it and can take
                        // focus.
                        awaitEachGesture {
                            if (!inputExpanded) {
                                onEnterReplyMode(false)
                                waitForUpOrCancellation()
                                return@awaitEachGesture
                            }
                            // Expanded: the down is consumed, so the field does not act on it,
                            // unless the text overflows. Then the field receives it and can scroll
                            // the hidden lines.
                            val down = awaitFirstDown()
                            if (!ignoreNextInputFocus) {
                                down.consume()
                            }
                            // The flag lasts for one gesture. onTextLayout sets it again on the
                            // next layout. Because it is a pointerInput key, the handler restarts
                            // whenever it changes.
                            ignoreNextInputFocus = false
                        }
                    }
                    .onFocusChanged { focusState ->
                        onInputExpandedChange(focusState.isFocused)
                        if (!focusState.isFocused) {
                            onEnterReplyMode(false)
                            // The reply target is cleared only when focus is lost inside a focused
                            // window. Losing focus because the whole window lost it keeps the
                            // target.
                            if (activity.hasWindowFocus()) {
                                onIntent(TheaterCommentIntent.ClearReplyIfInputEmpty)
                            }
                        }
                    },
                textStyle = TextStyle(
                    color = if (showStandardInputPlaceholder) {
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
                            // With no text, the placeholder names the reply target if there is
                            // one. Otherwise it is the generic comment prompt.
                            val placeholder = state.replyTarget?.let {
                                formatString(R.string.drm_reply_to_mobile, it.userName)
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
                        // The inner field is always composed, even under the preview, so focus and
                        // the cursor keep working.
                        innerTextField()
                    }
                }
            )
            if (inputExpanded) {
                Spacer(modifier = Modifier.width(13.dp))
                // Send is disabled while the input is blank or a send is already in progress.
                val sendEnabled = state.inputText.trim().isNotEmpty() && !state.sending
                renderSendButton(
                    enabled = sendEnabled,
                    loading = state.sending,
                    onClick = { onIntent(TheaterCommentIntent.ClickSend) }
                )
            }
        }
    }
}
