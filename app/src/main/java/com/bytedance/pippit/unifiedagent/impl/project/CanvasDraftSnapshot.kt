/*
 * An immutable capture of the input box draft (text, attachments, settings, thread reference,
 * preload skill and referenced artifacts), tagged with a revision number.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

data class CanvasDraftSnapshot(
    val text: String = "",
    val threadReference: InputBoxThreadReference? = null,
    val attachments: List<Attachment> = emptyList(),
    val settings: InputBoxInitialSettings? = null,
    val preloadSkill: InputBoxPreloadSkill? = null,
    val referenceArtifacts: Map<String, UnifiedAgentWithMetaArtifact> = emptyMap(),
    val revision: Long = 0L,
) {
    /**
     * A draft of only whitespace with no attachments counts as empty. Settings, references and the
     * preload skill are ignored.
     */
    val hasContent: Boolean
        get() = text.isNotBlank() || attachments.isNotEmpty()
}
