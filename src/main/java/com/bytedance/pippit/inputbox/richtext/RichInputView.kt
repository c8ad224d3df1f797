/*
 * Mirrors an externally owned TextFieldValue into a platform EditText hosted in a Compose
 * AndroidView, rendering tokens through RichTextSpannableBuilder and reporting each user edit back
 * through onValueChanged with its Unicode code-point count. The factory renders the first text and
 * installs the text, focus and click listeners, while update re-applies style, lock flags, height
 * and text on every recomposition. LaunchedEffects react to lock-flag changes, input-mode changes
 * and view-model events by showing or hiding the soft keyboard. Remembered atomics are shared by
 * all of these: isUpdatingText stops programmatic setText calls from being echoed as edits, the
 * lock flags give once-created listeners the current values, and the two counters decide when
 * update may skip or must rebuild. The helpers at the end cap text by code points and keep the
 * highest inputRevision applied.
 */
package com.bytedance.pippit.inputbox.richtext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.pippit.inputbox.keyboard.IKeyboardManager
import com.bytedance.pippit.inputbox.keyboard.InputMode
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.LocalRichInputExpansionState
import org.koin.androidx.compose.koinViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

/**
 * 富文本输入组件的 Compose 封装。
 *
 * 以 Android [EditText] 作为底层，承载 token 渲染、软键盘协调、ASR 锁定与光标跟随。
 */
@Composable
fun RichInputView(
    viewModel: InputBoxViewModel = koinViewModel(),
    textFieldValue: TextFieldValue,
    onValueChanged: (TextFieldValue, Int) -> Unit,
    parser: RichTextParser,
    keyboardManager: IKeyboardManager,
    config: RichInputConfig = RichInputConfig(),
    callback: RichInputCallback? = null,
    readOnly: Boolean = false,
    asrLocked: Boolean = false,
    textLocked: Boolean = false,
    inputRevision: Int = 0,
    tokenRenderVersion: Int = 0,
    singleKeyboardShow: Boolean = false,
    onShowKeyboardResult: ((Boolean) -> Unit)? = null,
    onReadOnlyClick: (() -> Unit)? = null,
    fillAvailableHeight: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    // 程序化刷新文本期间为 true，避免 TextWatcher 把内部刷新当成用户输入
    val isUpdatingText = remember { AtomicBoolean(false) }
    // These three flags hold the latest parameters so that the EditText subclass and listeners,
    // which are created only once, read current values instead of captured ones.
    val isReadOnlyState = remember { AtomicBoolean(readOnly) }
    val isAsrLockedState = remember { AtomicBoolean(asrLocked) }
    val isTextLockedState = remember { AtomicBoolean(textLocked) }
    // Holds the highest inputRevision applied so far, not a text length. Starting at Int.MIN_VALUE
    // means the first revision is always accepted.
    val lastSeenUnicodeLength = remember { AtomicInteger(Int.MIN_VALUE) }
    // The token render version last drawn into the EditText. When tokenRenderVersion differs,
    // update rebuilds the spans even if the plain text is unchanged.
    val appliedTokenRenderVersion = remember { AtomicInteger(tokenRenderVersion) }
    val singleKeyboardShowRequester = remember { SingleKeyboardShowRequester() }

    // Keyed on the flag, so onDispose runs with the value from when the effect started. A pending
    // single-show request is cancelled when the composable leaves or when the flag flips away from
    // true.
    DisposableEffect(singleKeyboardShowRequester, singleKeyboardShow) {
        onDispose {
            if (singleKeyboardShow) {
                singleKeyboardShowRequester.cancel()
            }
        }
    }

    // Set during composition itself, so the flags already hold the new values before any
    // LaunchedEffect or listener runs afterwards.
    isReadOnlyState.set(readOnly)
    isAsrLockedState.set(asrLocked)
    isTextLockedState.set(textLocked)

    // Each rememberUpdatedState gives helper functions and long-lived listeners the values from
    // the most recent composition.
    val currentTextFieldValue by rememberUpdatedState(textFieldValue)
    val currentConfig by rememberUpdatedState(config)
    val currentOnValueChanged by rememberUpdatedState(onValueChanged)
    val currentCallback by rememberUpdatedState(callback)
    val currentParser by rememberUpdatedState(parser)
    val currentOnReadOnlyClick by rememberUpdatedState(onReadOnlyClick)
    val currentOnShowKeyboardResult by rememberUpdatedState(onShowKeyboardResult)
    val currentExpansionState by rememberUpdatedState(LocalRichInputExpansionState.current)
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Collected as state so that LaunchedEffect(inputMode) restarts on every mode change.
    val inputMode by keyboardManager.getInputModeFlow().collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val scrollBarView = remember {
        RichInputScrollBarView(context)
    }
    val editTextHeight = containerLayoutHeight(fillAvailableHeight)

    // 只读或 ASR 锁定时拦截交互；只读时额外回调点击
    fun consumeDismissRequest(): Boolean {
        // Returning false tells callers to let the interaction proceed. Returning true means it
        // must be swallowed.
        if (!isReadOnlyState.get() && !isAsrLockedState.get()) return false

        if (isReadOnlyState.get()) {
            currentOnReadOnlyClick?.invoke()
        }
        return true
    }

    val editText = remember {
        // The anonymous subclass exposes its vertical scroll metrics through RichInputScrollHost,
        // which scrollBarView reads once it is linked as scrollHost.
        object : EditText(context), RichInputScrollHost {
            override fun scrollRange(): Int = computeVerticalScrollRange()

            override fun scrollExtent(): Int = computeVerticalScrollExtent()

            override fun onTouchEvent(event: MotionEvent): Boolean {
                // ACTION_UP is the only action that can fire the read-only click callback, so one
                // tap reports once rather than once per touch event.
                if (event.actionMasked == MotionEvent.ACTION_UP && consumeDismissRequest()) {
                    return true
                }
                // All other touch events are consumed while locked, so a touch cannot move the
                // cursor, start a selection or take focus.
                if (isReadOnlyState.get() || isAsrLockedState.get()) {
                    return true
                }
                return super.onTouchEvent(event)
            }

            override fun onScrollChanged(horiz: Int, vert: Int, oldHoriz: Int, oldVert: Int) {
                super.onScrollChanged(horiz, vert, oldHoriz, oldVert)
                // Redraws the custom scrollbar so its thumb follows the text scroll.
                scrollBarView.invalidate()
            }
        }.apply {
            background = null
            applyCursorDrawable(2130839662)
            // Uses the config from the first composition. Later configs are applied again in
            // update.
            applyEditTextStyle(config)
        }
    }

    fun applySelection(selection: TextRange) {
        // Both ends are clamped to the current length. For example, (10,10) on 6 characters
        // becomes (6,6).
        val length = editText.length()
        val selectionStart = selection.start.coerceIn(0, length)
        val selectionEnd = selection.end.coerceIn(0, length)
        // setSelection is called only when the selection changed, which avoids redundant selection
        // updates.
        if (editText.selectionStart != selectionStart || editText.selectionEnd != selectionEnd) {
            editText.setSelection(selectionStart, selectionEnd)
        }
        // Posted so the caret is scrolled into view after the pending layout, when line positions
        // are valid.
        editText.post { editText.bringPointIntoView(editText.selectionEnd.coerceIn(0, editText.length())) }
    }

    // Read-only removes focusability, the cursor and the IME. An asrLocked field stays focusable
    // but loses long-press.
    fun applyCurrentStateToEditText(readOnly: Boolean, asrLocked: Boolean) {
        val editable = !readOnly
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
        editText.isCursorVisible = editable
        // ASR 期间仍需禁用长按菜单
        editText.isLongClickable = editable && !asrLocked
        editText.showSoftInputOnFocus = editable
        editText.setTextIsSelectable(false)
        // The built-in scrollbar stays off because scrollBarView draws one on top, and that
        // overlay is hidden while asrLocked.
        editText.isVerticalScrollBarEnabled = false
        scrollBarView.visibility = if (asrLocked) View.GONE else View.VISIBLE
        editText.overScrollMode = if (asrLocked) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_IF_CONTENT_SCROLLS
        // Dropping the IME composing region keeps a half-typed composition from being committed
        // into locked text.
        if (readOnly || asrLocked) {
            editText.clearComposingText()
        }
    }

    // 设置光标位置，ASR期间保持在末尾，ASR结束保持原本逻辑
    fun cursorPositionAfterAsr(): TextRange {
        // For example, with text length 12, an asrLocked field returns (12,12). Otherwise an
        // external selection of (3,20) becomes (3,12).
        val textLength = editText.length()
        return if (isAsrLockedState.get()) {
            TextRange(textLength)
        } else {
            TextRange(
                start = currentTextFieldValue.selection.start.coerceIn(0, textLength),
                end = currentTextFieldValue.selection.end.coerceIn(0, textLength),
            )
        }
    }

    fun hideKeyboard() {
        // The keyboard is hidden through both the Compose controller and InputMethodManager, with
        // focus cleared in between so the field does not keep input focus.
        softwareKeyboardController?.hide()
        if (editText.isFocused) {
            editText.clearFocus()
        }
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun showKeyboard() {
        // There are three paths: single-show delegates to the requester, a detached view waits for
        // attachment, and an attached view focuses and then shows the IME.
        if (isReadOnlyState.get()) return
        if (singleKeyboardShow) {
            singleKeyboardShowRequester.request(editText, keyboardManager, isReadOnlyState::get) { shown ->
                currentOnShowKeyboardResult?.invoke(shown)
            }
            return
        }
        if (!editText.isAttachedToWindow) {
            editText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself so it runs only once. The read-only flag is
                    // checked again because it may change before attachment.
                    editText.removeOnAttachStateChangeListener(this)
                    editText.post {
                        if (isReadOnlyState.get()) return@post
                        editText.requestFocus()
                        applySelection(cursorPositionAfterAsr())
                        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
            return
        }
        // Focus is requested through Compose and also directly on the view before the selection is
        // placed.
        focusRequester.requestFocus()
        if (!singleKeyboardShow && softwareKeyboardController != null) {
            softwareKeyboardController.show()
        }

        if (!editText.isFocused) {
            editText.requestFocus()
        }
        // 显示输入键盘时，如果ASR开着的应该让光标在文字末尾
        applySelection(cursorPositionAfterAsr())
        // Posted so showSoftInput runs after the focus request has been processed.
        editText.post {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Rewrites the EditText from the current external value, which also undoes edits rejected
    // while locked. For example, with maxLength 5, "ab😀cdef" becomes "ab😀cd", whose length is 6
    // chars because the emoji uses two UTF-16 units, so the selection is clamped to 6.
    fun refreshText() {
        val maxLength = currentConfig.maxLength
        val normalizedText = if (maxLength > 0) {
            currentTextFieldValue.text.takeCodePoints(maxLength)
        } else {
            currentTextFieldValue.text
        }
        val nextSelection = if (isAsrLockedState.get()) {
            TextRange(normalizedText.length)
        } else {
            TextRange(
                start = currentTextFieldValue.selection.start.coerceIn(0, normalizedText.length),
                end = currentTextFieldValue.selection.end.coerceIn(0, normalizedText.length),
            )
        }

        // 程序化刷新会触发 TextWatcher，刷新期间标记为内部更新，避免误判为用户输入
        isUpdatingText.set(true)
        try {
            // The text is rebuilt only when the plain text differs, which avoids rerunning the
            // parser and resetting spans.
            if (editText.text.toString() != normalizedText) {
                editText.setText(
                    RichTextSpannableBuilder.build(
                        editText,
                        normalizedText,
                        currentParser,
                        coroutineScope,
                        currentConfig.tokenAppearance,
                    )
                )
            }
            // Selection and composing cleanup run even when the text was unchanged.
            applySelection(nextSelection)
            editText.clearComposingText()
        } finally {
            isUpdatingText.set(false)
        }
    }

    // Converts dp to px. For example, 48dp at density 2.75 gives 132px. It is recomputed only when
    // minHeight or context changes.
    val minHeightPx = remember(config.minHeight, context) {
        (config.minHeight.value * context.resources.displayMetrics.density).roundToInt()
    }

    val container = remember {
        // scrollBarView is added after editText so it draws above it, and it fills the container.
        // Clipping is turned off so children may draw outside the container bounds.
        RichInputMeasureContainer(context, fillAvailableHeight, minHeightPx).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editTextHeight)
            clipChildren = false
            clipToPadding = false
            scrollBarView.scrollHost = editText
            addView(editText, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editTextHeight))
            addView(
                scrollBarView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
    }

    // readOnly takes precedence by hiding the keyboard. asrLocked alone forces the keyboard shown,
    // and textLocked alone only drops composing text.
    LaunchedEffect(readOnly, asrLocked, textLocked) {
        isReadOnlyState.set(readOnly)
        isAsrLockedState.set(asrLocked)
        isTextLockedState.set(textLocked)
        applyCurrentStateToEditText(readOnly, asrLocked)

        if (readOnly) {
            hideKeyboard()
        } else if (asrLocked) {
            showKeyboard()
        } else if (textLocked) {
            editText.clearComposingText()
        }
    }

    LaunchedEffect(inputMode) {
        // KeyBoard shows the keyboard. Panel and KeyBoardPlaceholder cancel any single-show
        // request and hide through the Compose controller only. None only cancels.
        when (inputMode) {
            InputMode.KeyBoard -> showKeyboard()

            InputMode.Panel, InputMode.KeyBoardPlaceholder -> {
                if (singleKeyboardShow) {
                    singleKeyboardShowRequester.cancel()
                }
                softwareKeyboardController?.hide()
            }

            InputMode.None -> if (singleKeyboardShow) {
                singleKeyboardShowRequester.cancel()
            }

            else -> Unit
        }
    }

    LaunchedEffect(Unit) {
        // Every emitted event shows the keyboard for as long as this composable stays composed.
        viewModel.events.collect {
            showKeyboard()
        }
    }

    AndroidView(
        factory = { _ ->
            scrollBarView.updateThumbColor(config.textColor.toArgb())
            isUpdatingText.set(true)
            try {
                // The factory runs once when the view is created. It renders the initial value
                // with the text listener not yet attached, while isUpdatingText is still set.
                applyCurrentStateToEditText(isReadOnlyState.get(), isAsrLockedState.get())
                val maxLength = config.maxLength
                val normalizedText = if (maxLength > 0) {
                    textFieldValue.text.takeCodePoints(maxLength)
                } else {
                    textFieldValue.text
                }
                val rendered = RichTextSpannableBuilder.build(
                    editText,
                    normalizedText,
                    currentParser,
                    coroutineScope,
                    config.tokenAppearance,
                )
                editText.setText(rendered)
                // Records the rendered version so the first update does not rebuild unless the
                // version has changed since.
                appliedTokenRenderVersion.set(tokenRenderVersion)
                // The external selection is passed through unclamped here because applySelection
                // clamps it to the rendered length.
                applySelection(if (isAsrLockedState.get()) TextRange(rendered.length) else textFieldValue.selection)
                // Records the initial revision so that later updates carrying an older revision
                // are ignored.
                raiseMax(lastSeenUnicodeLength, inputRevision)
            } finally {
                isUpdatingText.set(false)
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Any change made by refreshText, the factory or update is ignored here.
                    if (isUpdatingText.get()) return
                    // While locked, any edit that slips through is replaced by the external value
                    // instead of being reported.
                    if (consumeDismissRequest()) {
                        // 只读或 ASR 锁定期间的编辑回滚为外部状态
                        refreshText()
                        return
                    }
                    // The code-point count lets callers compare against maxLength in the same
                    // units as UnicodeLengthFilter.
                    val newText = s?.toString().orEmpty()
                    currentOnValueChanged(
                        TextFieldValue(newText, TextRange(editText.selectionStart, editText.selectionEnd)),
                        newText.codePointLength(),
                    )
                    scrollBarView.invalidate()
                }
            })
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (isReadOnlyState.get()) {
                    // While read-only, gaining focus only hides the keyboard after the focus
                    // change completes, and the focus callbacks are not invoked.
                    if (hasFocus) {
                        editText.post { hideKeyboard() }
                    }
                    return@setOnFocusChangeListener
                }
                // While asrLocked, the cursor is pushed to the end after focus handling. The flag
                // is checked again because the lock may be released by then.
                if (isAsrLockedState.get() && hasFocus) {
                    editText.post {
                        if (isAsrLockedState.get()) {
                            editText.setSelection(editText.length())
                        }
                    }
                }
                if (hasFocus) {
                    currentCallback?.onFocused()
                } else {
                    currentCallback?.onFocusLost()
                }
            }
            editText.setOnClickListener {
                // Tap reporting is left to the callback, because touches while locked never reach
                // the click listener.
                currentCallback?.onClick()
            }
            container
        },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(config.minHeight, config.maxHeight)
            .focusRequester(focusRequester),
        update = {
            val et = editText
            container.fillAvailableHeight = fillAvailableHeight
            container.naturalMinimumHeightPx = minHeightPx
            if (container.layoutParams.height != editTextHeight) {
                // Layout params are reassigned only when the height changed, which avoids extra
                // layout passes on each recomposition.
                val layoutParams = container.layoutParams
                layoutParams.height = editTextHeight
                container.layoutParams = layoutParams
            }
            if (et.layoutParams.height != editTextHeight) {
                val layoutParams = et.layoutParams
                layoutParams.height = editTextHeight
                et.layoutParams = layoutParams
            }
            isReadOnlyState.set(readOnly)
            isAsrLockedState.set(asrLocked)
            isTextLockedState.set(textLocked)
            applyCurrentStateToEditText(readOnly, asrLocked)
            if (textLocked) {
                // Composing text is dropped on every update while textLocked, not only when the
                // flag changes.
                et.clearComposingText()
            }
            isUpdatingText.set(true)
            try {
                val maxLength = config.maxLength
                val normalizedText = if (maxLength > 0) {
                    textFieldValue.text.takeCodePoints(maxLength)
                } else {
                    textFieldValue.text
                }
                val nextSelection = if (asrLocked) {
                    TextRange(normalizedText.length)
                } else {
                    TextRange(
                        start = textFieldValue.selection.start.coerceIn(0, normalizedText.length),
                        end = textFieldValue.selection.end.coerceIn(0, normalizedText.length),
                    )
                }
                // Stale values are skipped. After revision 7 has been applied, a recomposition
                // carrying revision 6 returns here without touching style or text. The return is
                // inside the try, so isUpdatingText is still reset.
                if (isOverLimit(lastSeenUnicodeLength, inputRevision)) {
                    return@AndroidView
                }
                et.applyEditTextStyle(config)
                scrollBarView.updateThumbColor(config.textColor.toArgb())
                val versionChanged = appliedTokenRenderVersion.get() != tokenRenderVersion
                // When the text matches and the token version is unchanged, only the selection is
                // synced, which keeps the existing spans.
                if (et.text.toString() == normalizedText && !versionChanged) {
                    if (et.selectionStart != nextSelection.start || et.selectionEnd != nextSelection.end) {
                        applySelection(nextSelection)
                    }
                } else {
                    et.setText(
                        RichTextSpannableBuilder.build(
                            et,
                            normalizedText,
                            currentParser,
                            coroutineScope,
                            config.tokenAppearance,
                        )
                    )
                    applySelection(nextSelection)
                }
                // The version and revision are recorded only after the text was applied, so a
                // skipped update changes neither.
                appliedTokenRenderVersion.set(tokenRenderVersion)
                raiseMax(lastSeenUnicodeLength, inputRevision)
                // Applied again because setText and the style call above can change focus and
                // scroll settings.
                applyCurrentStateToEditText(readOnly, asrLocked)
                container.requestLayout()
                // Posted so the scroll range reflects the new layout.
                et.post {
                    scrollBarView.invalidate()
                    // 内容超出可视区域时通知展开状态
                    val overflow = et.scrollRange() > et.scrollExtent() + 1
                    // The +1 margin ignores one pixel of rounding. A range of 301 with an extent
                    // of 300 is not overflow, but 302 is.
                    currentExpansionState?.updateOverflow(overflow)
                }
            } finally {
                isUpdatingText.set(false)
            }
        },
    )
}

private fun EditText.applyEditTextStyle(config: RichInputConfig) {
    setTextColor(config.textColor.toArgb())
    textSize = config.textSizeSp
    setLineSpacing(0f, config.lineHeightMultiplier)
    // Padding is converted from dp to px and truncated, then applied equally on all four sides.
    val paddingPx = (config.paddingDp * resources.displayMetrics.density).toInt()
    setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    gravity = Gravity.TOP
    isSingleLine = false
    setHorizontallyScrolling(false)
    minLines = config.minLines
    // A line cap is applied only to compact fields. With maxHeight 100dp and minHeight 40dp,
    // config.maxLines is used. With 200dp, or when min equals max, lines are unlimited and height
    // comes from heightIn.
    maxLines = if (config.maxHeight <= 120.dp && config.minHeight != config.maxHeight) {
        config.maxLines
    } else {
        Int.MAX_VALUE
    }
    // minHeight and minimumHeight are zeroed so the EditText reports no minimum size of its own.
    minHeight = 0
    minimumHeight = 0
    imeOptions = EditorInfo.IME_NULL
    isVerticalScrollBarEnabled = false
    overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
    // 输入框最大长度的限制处理，按 Unicode 码点计算长度
    filters = if (config.maxLength > 0) {
        arrayOf<InputFilter>(UnicodeLengthFilter(config.maxLength))
    } else {
        arrayOf()
    }
    // The hint is set only when its text changed, so repeated updates do not reassign the same
    // hint.
    if (hint?.toString() != config.hint) {
        hint = config.hint
    }
    setHintTextColor(config.hintColor.toArgb())
    requestLayout()
}

/**
 * Counts code points, so a surrogate pair counts as one: "a😀" gives 2 while its length is 3.
 */
fun CharSequence.codePointLength(): Int {
    val text = toString()
    return text.codePointCount(0, text.length)
}

/**
 * Returns a prefix of at most count code points and never splits a surrogate pair. "ab😀c" with
 * count 3 gives "ab😀", which is 4 chars.
 */
internal fun CharSequence.takeCodePoints(count: Int): String {
    if (count <= 0) {
        return ""
    }
    val text = toString()
    if (text.codePointCount(0, text.length) <= count) {
        return text
    }
    return text.substring(0, text.offsetByCodePoints(0, count))
}

/**
 * The argument is an inputRevision at the call site. If 5 is stored, 4 returns true and 5 returns
 * false.
 */
private fun isOverLimit(lastSeenUnicodeLength: AtomicInteger, newTextUnicodeLength: Int): Boolean {
    return newTextUnicodeLength < lastSeenUnicodeLength.get()
}

/**
 * Keeps a running maximum, so the stored value never decreases.
 */
private fun raiseMax(lastSeenUnicodeLength: AtomicInteger, newTextUnicodeLength: Int) {
    lastSeenUnicodeLength.set(
        maxOf(lastSeenUnicodeLength.get(), newTextUnicodeLength)
    )
}
