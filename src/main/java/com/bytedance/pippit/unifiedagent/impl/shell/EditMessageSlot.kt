/*
 * Composable slot that shows the editMessage string from strings as menu text.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.runtime.Composable

internal class EditMessageSlot(
    private val strings: UnifiedAgentGuidanceQueueStrings,
) {
    @Composable
    operator fun invoke() {
        menuText(strings.editMessage)
    }
}
