/*
 * Holds the co-creation experiment flags and entry text; every flag defaults to false.
 */
package com.bytedance.dreamina.settings.story

data class ShortDramaCoCreationExperimentSnapshot constructor(
    val enableCoCreationEntry: Boolean = false,
    val enableAudienceContinueWriteEntry: Boolean = false,
    val remakeEntryText: String = "开脑洞",
    val disableTailContinueWriteComponent: Boolean = false,
)
