package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyapi.model.ShortDramaBusinessContext

/**
 * Every field has a default, so callers set only what they know. dramaCaseType and
 * dramaCaseSourceTabKey are private, yet as constructor properties they still take part in copy,
 * equals, hashCode and toString.
 */
data class ShortDramaSubmitReportContext(
    val currentPage: String = "drama_creation",
    val buttonName: String = "generate",
    val tabName: String = "",
    val pageFrom: String = "",
    val pageType: String = "",
    val entranceFrom: String = "",
    val editType: String = "",
    val isFirstPublish: Int = 1,
    val isRemix: Int = 1,
    val dramaCreateType: String = "",
    val sampleDramaScriptId: String = "",
    val sampleName: String = "",
    val templateContentType: String = "",
    val templateInfo: String = "",
    val hidesInspirationSource: Boolean = false,
    private val dramaCaseType: String = "",
    private val dramaCaseSourceTabKey: String = "",
    val promptSugId: String = "",
    val dramaSugLinkId: String = "",
    val dramaSummaryLinkId: String = "",
    val dramaEndingHookLinkId: String = "",
    val fromDramaSugLinkId: String = "",
    val fromDramaSugText: String = "",
    val dramaScriptId: String = "",
    val businessContext: ShortDramaBusinessContext? = null,
    val query: String = "",
    val isUseTrendingWords: Int? = null,
    val trendingWordsInfo: String = "",
    val isConversationalDirectInput: Boolean = false,
    /** The randomly generated input the user submitted, if any. */
    val randomInput: String = "",
    /** Where the submission came from ("remix" for a remake). */
    val fromSource: String = "",
    /** Whether the accepted instruction was a suggestion ("sug_defined") or the user's own ("user_defined"). */
    val instructionSourceForAccept: String = "",
    /** The report scene, its sub-scene (which entry of the scene) and the entrance within it. */
    val scene: String = "",
    val subScene: String = "",
    val entrance: String = ""
)
