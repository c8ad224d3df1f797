/*
 * Groups model id, task type and hidden keys; serializers that honour transient fields skip
 * successfulEdit.
 */
package com.bytedance.pippit.inputbox.audio

data class AudioHistoryParameterScope(
    val modelId: String,
    val taskType: String,
    val hiddenKeys: Set<String>,
    @Transient
    val successfulEdit: SuccessfulAudioEditScope?,
)
