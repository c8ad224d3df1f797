/*
 * Holds template metadata that kotlinx.serialization reads and writes under snake_case keys. Every
 * property has a default, so a key missing from the input decodes to that default.
 */
package com.mimenix.draft.data.template.extraInfo

import com.mimenix.draft.data.template.TemplateData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackInfo(
    @SerialName("transfer_paths")
    var transferPaths: MutableList<String> = arrayListOf(),
    @SerialName("template_id")
    var templateId: String = "",
    @SerialName("tutorial_info")
    var tutorialInfo: TutorialInfo = TutorialInfo(),
    @SerialName("split_screen_info")
    var splitScreenInfo: SplitScreenInfo? = null,
    @SerialName("subtitle_batch_editing_info")
    var subtitleBatchEditingInfo: SubtitleBatchEditingInfo? = null,
    @SerialName("is_start_from_text")
    var isStartFromText: Boolean = false
) : TemplateData() {
    // Copies this info along with fresh copies of the nested tutorial and split screen info.
    fun copy(): TrackInfo {
        val newTutorial = tutorialInfo.copy()
        val newSplitScreenInfo = splitScreenInfo?.copy()
        // The named arguments select the data class's generated copy rather than this no-argument
        // method, so the call does not recurse.
        return this.copy(tutorialInfo = newTutorial, splitScreenInfo = newSplitScreenInfo)
    }
}
