/*
 * Keeps the EditText and the Compose TextFieldValue state in step through the TextWatcher
 * callbacks, which Android calls in order for each edit. beforeTextChanged records the old length,
 * onTextChanged spots inserted @ characters, and afterTextChanged pushes the new text and
 * selection into state. While keyboard syncing or composing is flagged, afterTextChanged calls
 * consumeBlockedInput instead of updating state, then calls syncEditTextFromState when the
 * EditText text differs from state. Edits made while programmaticUpdate is set produce no
 * callbacks in any of the three steps.
 */
package com.bytedance.pippit.inputbox.richtext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope

/**
 * 输入框 TextWatcher，负责：
 * - 同步系统键盘输入与 Compose 内部状态；
 * - 触发字数限制提示（Toast）；
 * - 触发回调（输入变更/@ 联想）。
 */
internal class RichInputTextWatcher(
    private val keyboardSyncing: AtomicBoolean,
    private val programmaticUpdate: AtomicBoolean,
    private val inputComposing: AtomicBoolean,
    private val inputBlocked: AtomicBoolean,
    private val viewModel: InputBoxViewModel,
    private val onAction: State<() -> Unit>,
    private val context: Context,
    private val editText: RichInputEditText,
    private val revision: AtomicInteger,
    private val textFieldValue: State<TextFieldValue>,
    private val editTextForSync: RichInputEditText,
    private val scope: CoroutineScope,
    private val config: RichInputConfig,
    private val configState: State<RichInputConfig>,
    private val parserState: State<RichTextParser?>,
    private val onTextFieldValueChanged: State<(TextFieldValue, Int) -> Unit>,
    private val callbackState: State<RichInputCallback?>,
    private val scrollBar: RichInputScrollBarView
) : TextWatcher {
    /**
     * Text length before the current edit, compared in afterTextChanged so the limit toast shows
     * only when the text did not get shorter.
     */
    private var previousLength: Int = 0
    /**
     * Set when an edit inserts @ and consumed in afterTextChanged; beforeTextChanged clears it so
     * the flag never carries over to a later edit.
     */
    private var atSignPending: Boolean = false

    /**
     * 输入前记录长度，用于判断是否“到达上限仍继续输入”。
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousLength = s?.length ?: 0
        atSignPending = false
    }

    /**
     * 输入中判断是否需要丢弃系统输入（键盘同步或禁用期），并检测 @。
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // During keyboard syncing, any non-programmatic insertion goes to consumeBlockedInput and
        // skips @ detection; deletions (count 0) fall through and return on the next check.
        if (keyboardSyncing.get() && !programmaticUpdate.get() && count > 0) {
            consumeBlockedInput(keyboardSyncing, inputComposing, onAction)
            return
        }
        if (inputComposing.get() || inputBlocked.get() || programmaticUpdate.get() || count <= 0) return
        // Only the inserted span is checked, with its end clamped to the text length: typing @
        // after "hi " gives start 3, count 1 and inserted "@", pasting "a@b" also counts, and
        // deleting an @ never does.
        val end = (start + count).coerceAtMost(s?.length ?: 0)
        val inserted = s?.subSequence(start, end)?.toString().orEmpty()
        if (!inserted.contains("@")) return
        InputBoxReportHelper.reportCreationPage(
            entrance = viewModel.reportContext().entrance(),
            clickType = "input_at"
        )
        atSignPending = true
    }

    /**
     * 输入后同步到 Compose 状态，并刷新滚动条与回调。
     */
    override fun afterTextChanged(s: Editable?) {
        if (keyboardSyncing.get() || inputComposing.get()) {
            // Programmatic writes during syncing or composing are expected, so they need neither
            // consumeBlockedInput nor a resync.
            if (programmaticUpdate.get()) {
                return
            }
            // 文本与状态不一致时，用状态重新同步 EditText
            consumeBlockedInput(keyboardSyncing, inputComposing, onAction)
            if (s?.toString() != textFieldValue.value.text) {
                syncEditTextFromState(
                    keyboardSyncing = keyboardSyncing,
                    programmaticUpdate = programmaticUpdate,
                    editTextForSync = editTextForSync,
                    scope = scope,
                    config = config,
                    configState = configState,
                    textFieldValue = textFieldValue,
                    parserState = parserState
                )
            }
            return
        }
        if (inputBlocked.get() || programmaticUpdate.get()) return
        // 文本变化统一走 TextWatcher，处理字数限制与同步输出
        val limit = configState.value.maxLength
        val newText = s?.toString().orEmpty()
        val validCount = calculateValidCharDisplay(newText)
        // A limit of 0 or less turns the toast off. validCount comes from
        // calculateValidCharDisplay, while the shrink test uses raw lengths. With limit 10,
        // validCount 10, previousLength 9 and a new length of 10, the toast shows. Deleting from
        // 11 to 10 characters shows nothing, because the length shrank.
        if (limit > 0 && validCount >= limit && newText.length >= previousLength) {
            Toast.makeText(context, "已达输入上限", Toast.LENGTH_SHORT).show()
        }
        // State is updated only on a real difference, and a caret move alone counts as one, so in
        // that case the onTextChanged callback also fires with unchanged text.
        if (newText != textFieldValue.value.text
            || editText.selectionStart != textFieldValue.value.selection.start
            || editText.selectionEnd != textFieldValue.value.selection.end
        ) {
            // The current revision counter is passed along with the new value.
            onTextFieldValueChanged.value(
                TextFieldValue(
                    text = newText,
                    selection = TextRange(editText.selectionStart, editText.selectionEnd)
                ),
                revision.get()
            )
            callbackState.value?.onTextChanged(newText)
        }
        // The @ callback runs only after state and onTextChanged have received the text containing
        // the new @.
        if (atSignPending) {
            callbackState.value?.onSubmit()
            atSignPending = false
        }
        // Posted so the scroll bar redraws on a later main-thread turn, after the EditText has
        // finished handling this change, rather than inside the watcher callback.
        editText.post { invalidateScrollBar(scrollBar) }
    }

    /**
     * 刷新滚动条。
     */
    private fun invalidateScrollBar(view: RichInputScrollBarView) {
        view.invalidate()
    }
}
