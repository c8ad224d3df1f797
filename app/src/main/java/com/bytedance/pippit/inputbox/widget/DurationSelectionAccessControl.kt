/*
 * Holds a lock check for each model and duration pair, plus an optional handler for locked clicks.
 * By default nothing is locked.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.DurationOption
import com.bytedance.pippit.inputbox.model.ModelOption

data class DurationSelectionAccessControl(
    val isLocked: (ModelOption, DurationOption) -> Boolean = { _, _ -> false },
    val onLockedClick: ((ModelOption, DurationOption) -> Unit)? = null,
)
