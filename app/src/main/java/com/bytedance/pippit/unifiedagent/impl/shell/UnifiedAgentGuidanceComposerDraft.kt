/*
 * Holds composer text, attachments, initial settings and an optional thread reference as one
 * value.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference

data class UnifiedAgentGuidanceComposerDraft(
    val text: String,
    val attachments: List<Attachment>,
    val settings: InputBoxInitialSettings,
    val threadReference: InputBoxThreadReference?,
)
