/*
 * Holds content for prefilling an input box: prompt, attachments, initial settings, replicate link
 * data, a weekly-guide flag and a thread reference. EMPTY is the all-default instance.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference

data class UnifiedAgentInputPrefill(
    val prompt: String = "",
    val attachments: List<Attachment> = emptyList(),
    val initialSettings: InputBoxInitialSettings? = null,
    val replicateLink: String = "",
    val replicateParseResult: ReplicateParseResult? = null,
    val replicateSourceDisplayName: String? = null,
    val showWeeklyGuide: Boolean = false,
    val threadReference: InputBoxThreadReference? = null
) {
    /**
     * Blank strings count as no content. initialSettings, replicateSourceDisplayName and
     * showWeeklyGuide are ignored, so a prefill holding only settings returns false.
     */
    fun hasPrefillContent(): Boolean {
        return prompt.isNotBlank() ||
            attachments.isNotEmpty() ||
            replicateLink.isNotBlank() ||
            replicateParseResult != null ||
            threadReference != null
    }

    companion object {
        val EMPTY = UnifiedAgentInputPrefill()
    }
}
