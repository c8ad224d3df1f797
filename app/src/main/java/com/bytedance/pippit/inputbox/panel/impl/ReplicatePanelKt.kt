/*
 * Renders a panel where the user types or pastes a link, then either parses it or switches to
 * local upload. ReplicatePanelContent owns the link text and a pending action slot. The tip's
 * upload link and the parse button both go through handleAction, which either runs the callback at
 * once or stores it so a confirm dialog appears. LinkInputField asks for focus and the soft
 * keyboard when it first appears, and again whenever the view model's focusRequestTime changes to
 * a positive value. The hint under the field states the selected model's duration, rounded up to
 * whole seconds.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.panel.PanelHeader
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.lm.components.clipboard.ClipboardCacheManager
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

/**
 * Upper bound on the input card's height. heightIn comes before padding in the modifier chain, so
 * these 152dp include the card's 12dp inner padding.
 */
private val contentMaxHeight: Dp = 152.dp

/**
 * Builds the whole panel. config supplies the initial link, the placeholder, the upload and parse
 * callbacks, and whether a replace must be confirmed. onBack is wired to the header's dismiss.
 */
@Composable
fun ReplicatePanelContent(config: ReplicatePanelConfig, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val inputBoxViewModel: InputBoxViewModel = koinViewModel()
    val uiState by inputBoxViewModel.collectAsState()
    // Keyed on config.initialLink, so a different initial link resets the field. The cursor starts
    // at the end: for "abc" the selection is TextRange(3).
    val linkText = remember(config.initialLink) {
        mutableStateOf(
            TextFieldValue(
                text = config.initialLink,
                selection = TextRange(config.initialLink.length)
            )
        )
    }
    val context = LocalContext.current
    // Holds the callback awaiting confirmation. A non-null value is what makes the dialog below
    // appear.
    val pendingReplaceAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    // Confirm clears the slot before running the action, so the dialog closes whatever the action
    // does. Dismissing and cancelling both drop the action without running it.
    pendingReplaceAction.value?.let { action ->
        AlertDialog(
            onDismissRequest = { pendingReplaceAction.value = null },
            confirmButton = {
                Button(onClick = {
                    pendingReplaceAction.value = null
                    action()
                }) {
                    Text("确定")
                }
            },
            dismissButton = {
                Button(onClick = { pendingReplaceAction.value = null }) {
                    Text("取消")
                }
            },
            title = { Text("提示") },
            text = { Text("当前内容将被替换，是否继续？") }
        )
    }
    // Background and clip use the same top-rounded shape, so child content cannot draw past the
    // rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom)
            .background(Color(0xFFFAFAFA), RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp))
            .clip(RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp))
    ) {
        ReplicateHeader(onBack = onBack)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp, 16.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // 输入框
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Paste replaces the whole field with the clipboard text and puts the cursor at
                // its end. An empty or unreadable clipboard leaves the field empty.
                LinkInputField(
                    state = linkText,
                    placeholder = config.placeholder,
                    focusRequestTime = uiState.focusRequestTime,
                    onPaste = {
                        val clipboardText = readClipboardText(context)
                        linkText.value = TextFieldValue(clipboardText, TextRange(clipboardText.length))
                    },
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Recomputed on every recomposition from the currently selected model. A missing model
            // or a non-positive duration falls back to the default in buildDurationHint.
            val tipText = buildDurationHint(uiState.selectedModel?.durationMillis)
            // Tip 文字
            TipText(
                text = tipText,
                onClick = {
                    handleAction(
                        config = config,
                        pendingReplaceAction = pendingReplaceAction,
                        action = { config.onLocalUpload?.invoke() }
                    )
                }
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The parse button is enabled for any non-empty text, including whitespace only. Its
            // action reads linkText.value when clicked, not when composed, so it sends the latest
            // text.
            val hasInput = linkText.value.text.isNotEmpty()

            // 解析按钮
            ParseButton(
                enabled = hasInput,
                onClick = {
                    handleAction(
                        config = config,
                        pendingReplaceAction = pendingReplaceAction,
                        action = { config.onParseLink?.invoke(linkText.value.text) }
                    )
                }
            )
        }
    }
}

/**
 * When config.shouldConfirmReplace is true, the action is only stored, and ReplicatePanelContent
 * then shows the confirm dialog. Otherwise it runs right away. A null callback in config still
 * produces the dialog, but confirming then does nothing.
 */
fun handleAction(
    config: ReplicatePanelConfig,
    pendingReplaceAction: MutableState<(() -> Unit)?>,
    action: () -> Unit
) {
    if (config.shouldConfirmReplace) {
        pendingReplaceAction.value = action
    } else {
        action()
    }
}

/**
 * Header with a fixed title; its dismiss control calls onBack.
 */
@Composable
fun ReplicateHeader(onBack: () -> Unit, modifier: Modifier = Modifier) {
    PanelHeader(
        title = "复刻爆款视频",
        onDismiss = onBack,
        modifier = modifier,
    )
}

@Composable
fun TipText(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Three segments in order: the caller's hint, a plain lead-in, and a bold underlined link
    // segment. Only the last segment carries the LOCAL_UPLOAD annotation.
    val annotated = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Color(0x66000000),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) { append(text) }
        withStyle(
            SpanStyle(
                color = Color(0x66000000),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) { append("你也可以") }
        // The annotation spans exactly the text appended between push and pop, so only the link
        // words are tappable.
        pushStringAnnotation(tag = "LOCAL_UPLOAD", annotation = "local_upload")
        withStyle(
            SpanStyle(
                color = Color(0xE6000000),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) { append("从本地上传") }
        pop()
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(6.dp, 2.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Taps are resolved by character offset. A tap on the hint or the lead-in finds no
        // LOCAL_UPLOAD annotation, so onClick is not called.
        ClickableText(
            text = annotated,
            onClick = { offset ->
                annotated.getStringAnnotations("LOCAL_UPLOAD", offset, offset).firstOrNull()?.let {
                    onClick()
                }
            }
        )
    }
}

@Composable
fun ParseButton(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Colours follow enabled. throttledClickable gets the same flag, so a disabled button does not
    // react to taps.
    val bgColor = if (enabled) Color(0xFF1C2B2B) else Color(0x29000000)
    val textColor = if (enabled) Color.White else Color(0x33000000)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(bgColor, RoundedCornerShape(32.dp))
            .throttledClickable(
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "解析链接",
            color = textColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

/**
 * Input card holding the text field and a chip that toggles between clear and paste. state is
 * shared with the caller, so edits, clears and pastes are seen by ReplicatePanelContent's parse
 * button.
 */
@Composable
fun LinkInputField(
    state: MutableState<TextFieldValue>,
    placeholder: String,
    focusRequestTime: Long,
    onPaste: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val hasText = state.value.text.isNotEmpty()

    // Runs once when the field enters composition.
    LaunchedEffect(Unit) {
        requestPanelInputFocus(focusRequester, keyboardController)
    }

    // Restarts each time focusRequestTime changes. Zero or negative values are skipped. A positive
    // value already present at first composition causes a second request next to the one above.
    LaunchedEffect(focusRequestTime) {
        if (focusRequestTime > 0) {
            requestPanelInputFocus(focusRequester, keyboardController)
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(30.dp))
            .border(1.dp, Color(0x1A000000), RoundedCornerShape(30.dp))
            .then(Modifier.heightIn(max = contentMaxHeight))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // 输入框
        BasicTextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth()
                .padding(4.dp),
            textStyle = TextStyle(
                color = Color(0xE6000000),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    // 点击完成时收起键盘
                    defaultKeyboardAction(ImeAction.Done)
                }
            ),
            maxLines = 3,
            minLines = 1,
            cursorBrush = SolidColor(Color(0xFF1C2B2B)),
            decorationBox = { inner ->
                if (state.value.text.isEmpty()) {
                    // Drawn before inner() so the cursor and typed text sit on top. It disappears
                    // as soon as the value is non-empty.
                    Text(
                        text = placeholder,
                        color = Color(0x5C000000),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
                inner()
            }
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // A single chip whose label and action both depend on hasText. hasText is captured at
            // composition, so the tap matches the label the user saw.
            Box(
                modifier = Modifier
                    .height(30.dp)
                    .background(Color(0x0A000000), RoundedCornerShape(28.dp))
                    .throttledClickable {
                        if (hasText) {
                            // An empty TextFieldValue has empty text and the cursor at 0, which
                            // switches the chip back to paste on the next recomposition.
                            state.value = TextFieldValue()
                        } else {
                            onPaste()
                        }
                    }
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = if (hasText) "清空" else "粘贴",
                    color = Color(0xE6000000),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Requests focus first, waits 80 ms, then shows the keyboard. If no keyboard controller is
 * available, only focus is requested.
 */
private suspend fun requestPanelInputFocus(
    requester: FocusRequester,
    controller: SoftwareKeyboardController?
) {
    requester.requestFocus()
    delay(80)
    controller?.show()
}

/**
 * Clipboard access is delegated to ClipboardCacheManager instead of calling the manager directly.
 */
fun getPrimaryClip(manager: ClipboardManager): ClipData? = ClipboardCacheManager.getPrimaryClip(manager)

/**
 * Returns the first clip item's text. It falls back to an empty string when the clipboard service
 * is missing, there is no clip, or the item has no text.
 */
fun readClipboardText(context: Context): String {
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    return manager?.let { getPrimaryClip(it) }?.getItemAt(0)?.text?.toString().orEmpty()
}

private fun buildDurationHint(durationMillis: Long?): String {
    // Non-positive or absent durations fall back to 20,000 ms. For example, null or 0 gives "20",
    // and 15,000 gives "15".
    val durationForText = durationMillis?.takeIf { it > 0 } ?: 20_000L
    return "仅支持抖音、头条、西瓜，建议使用${durationForText.formatSecondsText()}秒内的视频。"
}

/**
 * Converts milliseconds to whole seconds, rounding up and clamping negatives to 0. For example,
 * 15,000 gives "15", 15,500 gives (16,499 / 1000) = "16", and -5 gives "0".
 */
private fun Long.formatSecondsText(): String {
    val safeValue = this.coerceAtLeast(0L)
    return if (safeValue % 1000L == 0L) {
        (safeValue / 1000L).toString()
    } else {
        ((safeValue + 999L) / 1000L).toString()
    }
}
