package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Every field is nullable, so any of them may be missing independently.
 */
internal data class HomeInputPanelReplicateRestoreState(
    val link: String?,
    val parseResult: ReplicateParseResult?,
    val attachment: Attachment?
) {
    /** The restored link as the input panel mapper reads it. */
    val cleanedLink: String? get() = link
}
