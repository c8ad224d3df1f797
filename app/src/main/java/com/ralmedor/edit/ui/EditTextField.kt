/*
 * A Compose text box measures its text by weighted width, where a CJK ideograph counts 1 and any
 * other character 0.5. It cuts off input that goes past maxLength and shows a count/max label that
 * turns red at the limit. On first composition it asks for focus after an optional delay, and
 * gaining focus shows the soft keyboard and calls onFocus. A second effect reads keyboard
 * visibility and height from EditGlobalUI and calls onFocusLost when the keyboard goes from shown
 * to hidden. The text is held locally, seeded once from initText, and each accepted change goes
 * out through onInputTextChange.
 */
package com.ralmedor.edit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.math.ceil

@Composable
fun EditTextField(
    initText: String,
    enabled: Boolean = false,
    maxLength: Int = 25,
    delayMillis: Long = 0,
    onFocusLost: () -> Unit = {},
    onFocus: () -> Unit = {},
    onInputTextChange: (String) -> Unit
) {
    // This remember has no key, so a later change to initText does not reset the text, and the
    // cursor starts at the end.
    var textFieldValue = remember {
        mutableStateOf(
            TextFieldValue(initText, TextRange(initText.length))
        )
    }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val isFocused = remember { mutableStateOf(false) }
    val imeHeight = EditGlobalUI.imeHeight()
    val imeVisible = EditGlobalUI.imeShowing()
    // Holds the last keyboard-shown state so that onFocusLost fires only on a shown-to-hidden
    // change, not on every new reading.
    val imeHadShownOnce = remember { mutableStateOf(false) }

    val imeHeightDp = LocalDensity.current.run {
        imeHeight.value.toDp()
    }

    // Keyed on Unit, so focus is asked for once each time the field enters composition, after
    // delayMillis when that is positive.
    LaunchedEffect(Unit) {
        if (delayMillis > 0) delay(delayMillis)
        focusRequester.requestFocus()
    }

    // 键盘从弹出变为收起时回调 onFocusLost
    LaunchedEffect(imeVisible.value, imeHeightDp) {
        // The keyboard counts as shown only when it is visible and taller than twice the
        // threshold, so with a threshold of 50 a height of exactly 100dp still counts as hidden.
        val shown = imeVisible.value && imeHeightDp > (EditGlobalUI.getImeHeightThreshold() * 2).dp
        // The stored state starts false, so a hidden reading on the first run does not call
        // onFocusLost.
        if (shown != imeHadShownOnce.value) {
            if (!shown) {
                onFocusLost()
            }
            imeHadShownOnce.value = shown
        }
    }

    Column(
        modifier = Modifier
            .background(
                color = EditGlobalUI.primaryColor,
                shape = RoundedCornerShape(12.dp),
            )
            .fillMaxWidth()
    ) {
        BasicTextField(
            value = textFieldValue.value,
            onValueChange = {
                var newValue = it
                if (measureTextWidth(it.text) > maxLength) {
                    newValue = it.copy(text = truncateText(it.text, maxLength))
                }
                textFieldValue.value = newValue
                onInputTextChange(newValue.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 64.dp)
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .focusRequester(focusRequester)
                .clickable { }
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                    // 编辑框收到焦点时拉起键盘
                    if (focusState.isFocused) {
                        // Focus alone does not bring up the keyboard, so it is shown here before
                        // onFocus is called.
                        keyboardController?.show()
                        onFocus()
                    }
                },
            textStyle = TextStyle(
                color = androidx.compose.ui.graphics.Color(0xFFFAFBFF),
                fontSize = 14.sp,
                lineHeight = 21.sp,
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            cursorBrush = SolidColor(Color(0xFFFFCF33)),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp, end = 8.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val textWidth = measureTextWidth(textFieldValue.value.text)
            var countColor = Color.White
            var maxColor = Color.White.copy(alpha = 0.4f)
            // The count is rounded up, so a width of 24.5 shows as 25 and already turns the label
            // red at a limit of 25.
            if (ceil(textWidth).toInt() >= maxLength) {
                countColor = Color(0xFFFF303D)
                maxColor = Color(0xFFFF303D)
            }
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = countColor)) {
                        append(ceil(textWidth).toInt().toString())
                    }
                    withStyle(SpanStyle(color = maxColor)) {
                        append("/${maxLength}")
                    }
                },
                fontSize = 14.sp
            )

            // The clear control appears only when enabled, and it empties the text and reports the
            // empty string.
            if (enabled) {
                Spacer(Modifier.width(12.dp))
                IconButton(
                    onClick = {
                        textFieldValue.value = textFieldValue.value.copy(text = "")
                        onInputTextChange(textFieldValue.value.text)
                    },
                    modifier = Modifier.size(20.dp)
                ) {

                }
            }
        }
    }
}

// 中文字符计1，其他字符计0.5
fun measureTextWidth(str: String): Double {
    var width = 0.0
    // Each UTF-16 char is tested on its own against the range U+4E00 to U+9FFF, so "ab中" measures
    // 2.0 and a surrogate pair counts 1.0.
    str.forEach { chr ->
        width += if (chr.toString().matches("[\\u4e00-\\u9fff]".toRegex())) 1.0 else 0.5
    }
    return width
}

// 按 measureTextWidth 的计数规则截断到 maxLength 以内
fun truncateText(text: String, maxLength: Int): String {
    var width = 0.0
    var out = StringBuilder()
    for (char in text) {
        width += if (char.toString().matches("[\\u4e00-\\u9fff]".toRegex())) 1.0 else 0.5
        // The loop stops at the first char that would pass the limit, so the result is always a
        // prefix; with maxLength 1, "a中" keeps "a" because 0.5 then 1.5 exceeds 1.
        if (width > maxLength) break
        out.append(char)
    }
    return out.toString()
}
