package com.ralmedor.edit.ability.shotscript

import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.TextBindEffectInfo

/**
 * The shot-script checks the sticker preview reads. A shot-script text or template is one bound to
 * text-to-audio ids, as ShotScriptAnalyser collects subtitles, and it is visible while its text
 * material's globalAlpha is above 0, as ShotScriptAnalyser reports it.
 */
val SegmentText.isShotScriptText: Boolean
    get() = hasTextTextToAudio()

val SegmentTextTemplate.isShotScriptTemplate: Boolean
    get() = hasTemplateTextToAudio()

val Segment.isSubtitle: Boolean
    get() = hasTextToAudio()

val SegmentText.isTextVisible: Boolean
    get() = material.globalAlpha > 0

val SegmentTextTemplate.isTemplateVisible: Boolean
    get() = (material.textInfoResources.firstOrNull() as? TextBindEffectInfo)?.textMaterial?.globalAlpha?.let { it > 0 } ?: true
