/*
 * Defines a keyboard action for the link input field that does nothing.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.text.KeyboardActionScope

internal val LinkInputFieldKeyboardAction: KeyboardActionScope.() -> Unit = {}
