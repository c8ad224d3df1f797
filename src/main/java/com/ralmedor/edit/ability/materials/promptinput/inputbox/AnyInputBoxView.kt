/*
 * Renders a bottom input panel that combines an optional attachment strip, a multi-line prompt
 * field and a confirm button, all driven by AnyInputBoxViewModel's state. Each user action becomes
 * an AnyInputBoxIntent sent through sendIntent. Attachment actions first report a named action to
 * MaterialsViewModel. InputArea wraps an Android EditText so prompt text can carry spans built by
 * PromptSpanUtils. It syncs text and selection both ways, guarded by a shared flag so that writes
 * coming from state are not sent back as user edits. The keyboard is shown or hidden from the view
 * model's inputMode, and shown again on every emitted effect.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.mvi.collectFieldAsState
import com.ralmedor.edit.ability.materials.util.PromptSpanUtils
import com.ralmedor.edit.ability.materials.viewmodel.AIMaterialEvent
import com.ralmedor.edit.ability.materials.viewmodel.MaterialsViewModel
import com.mimenix.core.utils.SizeUtil
import org.koin.androidx.compose.koinViewModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lays out the attachment strip, the input field and the confirm bar top to bottom. Every callback
 * ends in a sendIntent call. Only the attachment callbacks also report an action name to
 * materialsViewModel, and they do it before the intent.
 */
@Composable
fun AnyInputBoxView(
    viewModel: AnyInputBoxViewModel = koinViewModel(),
    materialsViewModel: MaterialsViewModel,
    draftSubType: String,
) {
    // Delegated state, so every read of uiState, including the reads inside click lambdas, sees
    // the latest collected value.
    val uiState by viewModel.collectAsState()

    // First frame followed by the other attachments, used to render tags in the prompt
    val allAttachments = remember(uiState.firstFrameAttachment, uiState.attachments) {
        // Rebuilt only when one of the two keys changes. For example, first frame F and
        // attachments [A, B] give [F, A, B], and no first frame gives [A, B].
        ArrayList<Attachment>().apply {
            uiState.firstFrameAttachment?.let { add(it) }
            addAll(uiState.attachments)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .background(Color(0xFF1C1C1C))
            .border(
                width = 1.dp,
                brush = Brush.linearGradient(
                    0.0f to Color.White,
                    0.1569f to Color.Transparent,
                    0.7876f to Color.Transparent
                ),
                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
            )
            .padding(12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Attachments are only offered for draft sub type "3"
            if (draftSubType == "3") {
                // Removal, add, long-press and retry all come back up as intents. Removal and
                // retry identify the attachment by id and by object respectively.
                AttachmentList(
                    showImage = uiState.showFirstFrame,
                    currentAttachmentImg = uiState.firstFrameAttachment,
                    list = uiState.attachments,
                    onRemove = { id ->
                        materialsViewModel.onEvent(AIMaterialEvent.ReportAiMediaModuleActionEvent("delete_media"))
                        viewModel.sendIntent(AnyInputBoxIntent.RemoveAttachment(id))
                    },
                    onAddClick = { isFirstFrame ->
                        if (isFirstFrame) {
                            // Replace or add is decided at tap time from the current first frame.
                            // Non-null reports replace_first_frame and null reports
                            // add_first_frame. Both paths then send the same
                            // ClickAddAttachment(true).
                            if (uiState.firstFrameAttachment != null) {
                                materialsViewModel.onEvent(
                                    AIMaterialEvent.ReportAiMediaModuleActionEvent("replace_first_frame")
                                )
                            } else {
                                materialsViewModel.onEvent(
                                    AIMaterialEvent.ReportAiMediaModuleActionEvent("add_first_frame")
                                )
                            }
                        } else {
                            // Only the trailing add tile reaches this branch, because it calls
                            // onAddClick(false).
                            materialsViewModel.onEvent(AIMaterialEvent.ReportAiMediaModuleActionEvent("add_media_box"))
                        }
                        viewModel.sendIntent(AnyInputBoxIntent.ClickAddAttachment(isFirstFrame))
                    },
                    onLongClick = { attachment ->
                        materialsViewModel.onEvent(AIMaterialEvent.ReportAiMediaModuleActionEvent("long_press_media"))
                        viewModel.sendIntent(AnyInputBoxIntent.InsertTag(attachment))
                    },
                    onRetry = {
                        viewModel.sendIntent(AnyInputBoxIntent.RetryUpload(it))
                    }
                )
            }

            // No viewModel is passed here. InputArea resolves its own through its koinViewModel()
            // default and reads inputMode and effects from it.
            InputArea(
                value = uiState.inputText,
                attachments = allAttachments,
                onValueChange = {
                    viewModel.sendIntent(AnyInputBoxIntent.UpdateInputText(it))
                },
                modifier = Modifier
            )

            // The button ends up disabled when either confirmEnabled is false or a load is
            // running.
            BottomActionBar(
                confirmEnabled = uiState.confirmEnabled,
                isLoading = uiState.isLoading,
                onConfirm = {
                    viewModel.sendIntent(AnyInputBoxIntent.Confirm)
                }
            )
        }
    }
}

/**
 * The optional first-frame slot has a fixed 80dp size and is followed by a thin separator. The
 * remaining width goes to a scrolling row of attachments that always ends with an add tile. The
 * Boolean passed to onAddClick tells the two add paths apart: true for the first-frame slot and
 * false for the trailing tile.
 */
@Composable
fun AttachmentList(
    showImage: Boolean,
    currentAttachmentImg: Attachment?,
    list: List<Attachment>,
    onRemove: (String) -> Unit,
    onAddClick: (Boolean) -> Unit,
    onLongClick: (Attachment) -> Unit,
    onRetry: (Attachment) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showImage) {
            Box(
                modifier = Modifier.size(80.dp)
            ) {
                // With no first frame yet, a placeholder tile appears instead. Tapping it takes
                // the same onAddClick(true) path as tapping an existing first frame.
                if (currentAttachmentImg != null) {
                    // The first frame gets no long-press, so it cannot be inserted as a tag this
                    // way. Tapping it retries a failed upload, otherwise it goes to the replace flow.
                    AttachmentItem(
                        attachment = currentAttachmentImg,
                        onRemove = { onRemove(currentAttachmentImg.id) },
                        onLongClick = null,
                        onClick = { onAddClick(true) },
                        onRetry = { onRetry(currentAttachmentImg) }
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(0x0FFFFFFF))
                            .border(
                            0.5.dp,
                            Color(0x33FFFFFF),
                            RoundedCornerShape(20.dp)
                        )
                            .clickable { onAddClick(true) },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_ai_chat_attact_img),
                                contentDescription = "Add First Frame",
                                tint = Color.White,
                                modifier = Modifier.size(20.dp)
                            )
                            Text(
                                text = "首帧图",
                                color = Color(0x99FFFFFF),
                                fontSize = 10.sp,
                                modifier = Modifier.padding(top = 4.dp)
                            )
                        }
                    }
                }
            }
            // Separator between the first frame and the other attachments
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(20.dp)
                    .background(Color(0x1FFFFFFF))
            )
        }

        // weight(1f) lets the lazy row take whatever width the first-frame slot leaves, so a long
        // list scrolls sideways instead of pushing the slot off screen.
        LazyRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These tiles get no onClick. A tap on a ready attachment does nothing, and only a
            // failed one reacts, by retrying.
            items(list) { attachment ->
                AttachmentItem(
                    attachment = attachment,
                    onRemove = {
                        onRemove(attachment.id)
                    },
                    onLongClick = {
                        onLongClick(attachment)
                    },
                    onRetry = {
                        onRetry(attachment)
                    }
                )
            }
            // The add tile is appended after the items, so it is present even when the list is
            // empty.
            item {
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0x0FFFFFFF))
                        .clickable { onAddClick(false) },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_ai_chat_attact_img),
                        contentDescription = null,
                        tint = Color.White,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}

/**
 * The state of the attachment decides both the overlay and which gestures are active. Children are
 * stacked in declaration order: image, then loading or failed overlay, then duration badge, then
 * the close button on top.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AttachmentItem(
    attachment: Attachment,
    onRemove: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onRetry: () -> Unit,
) {
    // Both flags come from the one state field, so at most one is true. Any other state counts as
    // ready.
    val isLoading = attachment.state == AttachmentState.LOADING
    val isFailed = attachment.state == AttachmentState.FAILED

    Box(
        modifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color(0x0FFFFFFF), RoundedCornerShape(16.dp))
            .combinedClickable(
                onLongClick = if (!isLoading && !isFailed) onLongClick else null,
                onClick = {
                    if (isFailed) {
                        onRetry()
                    } else {
                        onClick?.invoke()
                    }
                }
            )
    ) {
        FrescoDraweeViewImage(
            attachment.url,
            modifier = Modifier.fillMaxSize()
        )

        // The dimming layer covers the image in both non-ready states. A spinner shows while
        // loading, and a retry prompt shows after a failure.
        if (isLoading || isFailed) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = 2130839878),
                            contentDescription = "Retry",
                            tint = Color.White,
                            modifier = Modifier.size(24.dp)
                        )
                        Text(
                            text = "点击重试",
                            color = Color.White,
                            fontSize = 10.sp,
                            modifier = Modifier.padding(top = 4.dp)
                        )
                    }
                }
            }
        }

        // The badge shows only on ready tiles that have one of the two duration fields. The
        // condition guarantees one of them is non-null.
        if (!isLoading && !isFailed && (attachment.durationText != null || attachment.duration != null)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            0.0f to Color.Transparent,
                            1.0f to Color(0xFF0B0B0B)
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // durationText wins when set. Otherwise the millisecond duration is formatted; for
                // example, 75000 gives "01:15".
                Text(
                    text = attachment.durationText ?: formatDuration(attachment.duration ?: 0L),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Light,
                    modifier = Modifier.padding(horizontal = 6.dp)
                )
            }
        }

        // Declared last so it sits above the overlay. Its own clickable takes taps inside its 20dp
        // circle, so removal works in every state, including loading.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(20.dp)
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .background(Color(0x66000000))
                .clickable { onRemove() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = 2130839355),
                contentDescription = "Close",
                tint = Color.White,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}

/**
 * Hosts an AppCompatEditText so the prompt can show attachment spans from
 * PromptSpanUtils.buildPromptSpan. Text and selection flow from value into the view in update, and
 * from the view back out through onValueChange.
 */
@Composable
fun InputArea(
    viewModel: AnyInputBoxViewModel = koinViewModel(),
    value: TextFieldValue,
    attachments: List<Attachment>,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Read from the view model this composable resolves for itself. It drives the keyboard effect
    // below.
    val inputMode by viewModel.collectFieldAsState(AnyInputBoxUiState::inputMode)
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Set while the view is updated from state so its callbacks do not echo the change back
    val isUpdatingFromState = remember { AtomicBoolean(false) }
    // The EditText and its watcher are created once. Reading through rememberUpdatedState lets
    // them compare against and call the newest value and callback instead of those from the first
    // composition.
    val currentValue by rememberUpdatedState(value)
    val currentOnValueChange by rememberUpdatedState(onValueChange)

    // Remembered so the factory, both effects and the focus helper all act on one view instance.
    val editText = remember {
        object : AppCompatEditText(context) {
            /**
             * Catches cursor moves that leave the text unchanged, which the TextWatcher never
             * sees. It reports them with the view's current text.
             */
            override fun onSelectionChanged(selStart: Int, selEnd: Int) {
                super.onSelectionChanged(selStart, selEnd)
                // Skips selection changes caused by update's own setText or setSelection.
                if (isUpdatingFromState.get()) {
                    return
                }
                // A null text is treated as empty.
                val currentText = text?.toString() ?: ""
                // Sends only when the cursor really differs from state, which keeps a state-driven
                // selection from being echoed back.
                if (selStart != currentValue.selection.start || selEnd != currentValue.selection.end) {
                    currentOnValueChange(TextFieldValue(currentText, TextRange(selStart, selEnd)))
                }
            }
        }
    }

    // Reruns whenever inputMode changes. KeyBoard focuses the field and opens the keyboard,
    // SettingsPanel and KeyBoardPlaceholder hide it, and None leaves it as it is.
    LaunchedEffect(inputMode) {
        when (inputMode) {
            InputMode.KeyBoard -> requestFocusAndShowKeyboard(focusRequester, keyboardController, editText)
            InputMode.SettingsPanel, InputMode.KeyBoardPlaceholder -> keyboardController?.hide()
            InputMode.None -> Unit
        }
    }

    // Keyed on Unit, so collection starts once for the life of this composable. Every effect,
    // whatever its value, focuses the field and shows the keyboard.
    LaunchedEffect(Unit) {
        // Each emitted effect is handled in turn inside this one collection loop.
        viewModel.effect.collect {
            requestFocusAndShowKeyboard(focusRequester, keyboardController, editText)
        }
    }

    // The factory runs once. It styles the view (a color of -1 is opaque white as an ARGB int) and
    // seeds it with the spans and selection of the value current at that moment. Selection is
    // clamped to the built text's length; for example, a cursor at 10 on a 6-character span ends
    // up at 6.
    AndroidView(
        factory = {
            editText.background = null
            editText.setTextColor(-1)
            editText.textSize = 15f
            editText.setPadding(
                SizeUtil.dp2px(4f),
                SizeUtil.dp2px(4f),
                SizeUtil.dp2px(4f),
                SizeUtil.dp2px(4f)
            )
            editText.gravity = Gravity.TOP
            editText.minLines = 3
            editText.maxLines = 5
            editText.setSingleLine(false)
            editText.setHorizontallyScrolling(false)
            editText.imeOptions = 0
            editText.isVerticalScrollBarEnabled = true
            val spannable = PromptSpanUtils.buildPromptSpan(editText, value.text, attachments)
            editText.setText(spannable)
            editText.setSelection(
                value.selection.start.coerceIn(0, spannable.length),
                value.selection.end.coerceIn(0, spannable.length)
            )
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Builds the new value from the whole text plus the view's selection after each
                // edit, and ignores edits made by update.
                override fun afterTextChanged(s: Editable?) {
                    if (isUpdatingFromState.get()) {
                        return
                    }
                    val newValue = TextFieldValue(
                        s?.toString() ?: "",
                        TextRange(editText.selectionStart, editText.selectionEnd)
                    )
                    // TextFieldValue equality covers text and selection, so edits that end in the
                    // state already held send nothing.
                    if (newValue != currentValue) {
                        currentOnValueChange(newValue)
                    }
                }
            })
            editText
        },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp, max = 150.dp)
            .focusRequester(focusRequester),
        update = { view ->
            isUpdatingFromState.set(true)
            try {
                // Spans are rebuilt only when the plain text differs from state. After the user
                // types "a", the watcher sends the new text, and the returning state then matches,
                // so only the selection branch can run and the cursor is not reset. When only
                // attachments change and the text matches, no rebuild happens.
                if (view.text.toString() != value.text) {
                    // Selection is clamped to the rebuilt spannable, as in the factory.
                    val spannable = PromptSpanUtils.buildPromptSpan(view, value.text, attachments)
                    view.setText(spannable)
                    view.setSelection(
                        value.selection.start.coerceIn(0, spannable.length),
                        value.selection.end.coerceIn(0, spannable.length)
                    )
                } else if (view.selectionStart != value.selection.start ||
                    view.selectionEnd != value.selection.end
                ) {
                    // The selection-only path clamps to the view's current length instead.
                    view.setSelection(
                        value.selection.start.coerceIn(0, view.length()),
                        value.selection.end.coerceIn(0, view.length())
                    )
                }
            } finally {
                // Reset in finally so that a failure inside the update cannot leave both listeners
                // muted.
                isUpdatingFromState.set(false)
            }
        }
    )
}

/**
 * Right-aligned pill button whose fill and text color follow the combined enabled flag.
 */
@Composable
fun BottomActionBar(
    confirmEnabled: Boolean,
    isLoading: Boolean,
    onConfirm: () -> Unit,
) {
    // For example, confirmEnabled true with isLoading true still disables the button.
    val enabled = confirmEnabled && !isLoading
    Box(modifier = Modifier.fillMaxWidth()) {
        val shape = RoundedCornerShape(24.dp)
        // Aligned to the end of a full-width Box, so the pill stays at the right edge whatever its
        // text width.
        Surface(
            onClick = onConfirm,
            modifier = Modifier
                .height(36.dp)
                .align(Alignment.CenterEnd),
            enabled = enabled,
            shape = shape,
            color = if (enabled) Color(0xE6FFFFFF) else Color(0x33FFFFFF)
        ) {
            Box(
                modifier = Modifier.padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "确定",
                    color = if (enabled) Color(0xE6000000) else Color.Gray,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Focuses the field and opens the keyboard through several routes in sequence: Compose focus, the
 * keyboard controller, direct view focus, and finally a posted IME request.
 */
fun requestFocusAndShowKeyboard(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    editText: AppCompatEditText,
) {
    focusRequester.requestFocus()
    keyboardController?.show()
    // Requests view focus only when Compose focus did not already hand it to the EditText.
    if (!editText.isFocused) {
        editText.requestFocus()
    }
    // Show the IME once the view has actually taken focus
    editText.post {
        // The safe cast yields null if the service is missing, in which case the posted request
        // does nothing.
        val inputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Converts milliseconds to a zero-padded minutes:seconds string. Integer division drops leftover
 * milliseconds, and minutes are not capped; for example, 75500 gives "01:15" and 3723000 gives
 * "62:03".
 */
private fun formatDuration(durationMs: Long): String {
    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}
