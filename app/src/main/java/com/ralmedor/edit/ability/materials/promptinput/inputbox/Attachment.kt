/*
 * Holds one attachment shown in the input box, with optional duration, label and source picker
 * item, defaulting to SUCCESS state.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.mimenix.media.PPMediaPickerResult

data class Attachment(
    val id: String,
    val type: String,
    val coverUrl: String,
    val durationMs: Long? = null,
    val label: String? = null,
    val state: AttachmentState = AttachmentState.SUCCESS,
    val originItem: PPMediaPickerResult.MediaItem? = null,
)
