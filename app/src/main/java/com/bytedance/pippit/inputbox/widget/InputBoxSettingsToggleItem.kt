/*
 * Describes one settings toggle: its labels, an optional content-click action, a synchronous
 * initial value, suspend load and save calls, and the messages shown when either fails.
 */
package com.bytedance.pippit.inputbox.widget

data class InputBoxSettingsToggleItem(
    val id: String,
    val title: String,
    val description: String?,
    val onContentClick: (() -> Unit)?,
    val initialValue: () -> Boolean,
    val loadValue: suspend () -> Boolean,
    val updateValue: suspend (Boolean) -> Boolean,
    val loadFailureMessage: String,
    val updateFailureMessage: String,
    val onText: String? = null,
    val offText: String? = null
)
