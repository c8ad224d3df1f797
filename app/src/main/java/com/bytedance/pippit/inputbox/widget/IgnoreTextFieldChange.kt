/*
 * No-op text change handler that discards both the value and the Int.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue

private val IgnoreTextFieldChange: (TextFieldValue, Int) -> Unit = { _, _ -> }
