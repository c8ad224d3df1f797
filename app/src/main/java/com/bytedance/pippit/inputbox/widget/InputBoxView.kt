package com.bytedance.pippit.inputbox.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.pippit.inputbox.R
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.richtext.RichInputEditText

/**
 * The input card: the card's chip slot, the rich text field whose edits go to the view model as
 * UpdateInputText (InputBoxViewTextFieldChange), and the send control, which runs onSend (the page's
 * GenerateClickAction: tracking, login check, then Confirm) and shows only while the input may be sent.
 * Its size goes to the size callbacks on each measure.
 */
@Composable
fun InputBoxView(
    model: InputBoxViewModel,
    presentation: InputBoxConfig,
    panelContainer: IPanelContainer,
    onExpand: () -> Unit = {},
    onContentHeightChanged: (Int) -> Unit = {},
    onContainerSizeChanged: (Float, Float) -> Unit = { _, _ -> },
    onCollapseClick: () -> Unit = {},
    onSkillMenuClick: (onAppendSuffix: () -> Unit) -> Unit = {},
    inputCardChipContent: @Composable () -> Unit = {},
    onAttachmentClick: ((Attachment) -> Unit)? = null,
    canReplaceAttachment: (Attachment) -> Boolean = { false },
    modifier: Modifier = Modifier,
    onSend: () -> Unit = { model.sendIntent(InputBoxIntent.Confirm()) },
) {
    val uiState by model.state.collectAsState(model.currentState)
    val inputText by rememberUpdatedState(uiState.inputText)
    val richInputConfig = presentation.richInputConfig
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                onContainerSizeChanged(size.width.toFloat(), size.height.toFloat())
                onContentHeightChanged(size.height)
            },
    ) {
        inputCardChipContent()
        AndroidView(
            factory = { context ->
                RichInputEditText(context).apply {
                    background = null
                    setTextColor(richInputConfig.textColor.toArgb())
                    setHintTextColor(richInputConfig.hintColor.toArgb())
                    textSize = richInputConfig.textSizeSp
                    hint = presentation.richInputPlaceholderOverride ?: richInputConfig.hint
                    setText(inputText.text)
                    val onTextFieldChange = InputBoxViewTextFieldChange(model)
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                        // Text set from the state is already the state's, so only a user's edit is sent on.
                        override fun afterTextChanged(s: Editable?) {
                            val text = s?.toString().orEmpty()
                            if (text == inputText.text) return
                            onTextFieldChange(TextFieldValue(text, TextRange(selectionStart, selectionEnd)), -1)
                        }
                    })
                }
            },
            update = { editText ->
                if (editText.text.toString() != uiState.inputText.text) {
                    editText.setText(uiState.inputText.text)
                    editText.setSelection(uiState.inputText.selection.end.coerceIn(0, editText.length()))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(richInputConfig.minHeight, richInputConfig.maxHeight),
        )
        // As in the toolbar, the send control is dropped while sending is disabled: the state's
        // isConfirmEnabled, which the content reducer sets while there is text or an attachment.
        if (uiState.isConfirmEnabled) {
            Text(
                text = stringResource(R.string.inputbox_send),
                color = presentation.theme.textColor,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = onSend)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
