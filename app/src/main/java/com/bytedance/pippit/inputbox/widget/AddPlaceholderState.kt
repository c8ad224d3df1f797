/*
 * Holds whether an add button shows, plus an optional label for it.
 */
package com.bytedance.pippit.inputbox.widget

internal data class AddPlaceholderState(
    val showAddButton: Boolean,
    val addButtonLabel: String? = null
)
