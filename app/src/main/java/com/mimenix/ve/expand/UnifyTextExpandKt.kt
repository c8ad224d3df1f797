/*
 * Extension helpers over the swig editing model that classify text segments and read their text.
 * getTextMaterial resolves the combination target first, and for a template it goes through
 * findRenderableTextIndex and getRenderableTextInfo to reach the material. Text infos are marked
 * by clipType strings, where "can_not_render" and "can_not_edit" flag restricted entries.
 */
package com.mimenix.ve.expand

import com.mimenix.core.ext.isNotEmpty
import com.mimenix.middlebridge.swig.LVVETextTemplateResourceType
import com.mimenix.middlebridge.swig.MaterialText
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.middlebridge.swig.SegmentText
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.middlebridge.swig.TextBindEffectInfo
import com.mimenix.ve.utils.getCombinationTarget
import com.mimenix.ve.utils.getTextMaterial

/**
 * 认为是字幕，字幕的本质是文本模板
 */
fun Segment.isSubtitleSegment(): Boolean {
    // Only a text template can be a subtitle; other segment types and a null material give false.
    if (this is SegmentTextTemplate) {
        val material = this.material
        if (material?.textTemplateResourceType == LVVETextTemplateResourceType.SubtitleTemplate) {
            return true
        }
    }
    return false
}

/**
 * 获取文本片段的mMateialText
 */
fun Segment.getTextMaterial(): MaterialText? {
    // Branches on the resolved combination target's type, so any other target type yields null.
    return when (val target = getCombinationTarget()) {
        is SegmentText -> target.getTextMaterial()
        is SegmentTextTemplate -> target.getRenderableTextInfo()?.getTextMaterial()
        else -> null
    }
}

fun Segment.getTextContent(): String {
    // Returns an empty string rather than null when no material text is found.
    return getTextMaterial()?.text ?: ""
}

fun Segment.isTextTemplateEnabled(): Boolean {
    return (this is SegmentTextTemplate && this.material.lyricGroupId.isNotEmpty())
}

/**
 * Index of the first "can_not_render" text info when there are several, otherwise 0.
 */
fun SegmentTextTemplate.findRenderableTextIndex(): Int {
    var index = -1
    // With zero or one text info the search is skipped. Example: [normal, can_not_render] gives 1,
    // while [normal, normal] gives -1, which is reset to 0.
    if (material.textInfoResources.size > 1) {
        index = material.textInfoResources.indexOfFirst { it.clipType == "can_not_render" }
    }
    if (index < 0) {
        index = 0
    }
    return index
}

fun SegmentTextTemplate.getRenderableTextInfo(): TextBindEffectInfo? {
    val index = findRenderableTextIndex()
    // Guards an empty list: index 0 is not below size 0, so null is returned.
    return if (material.textInfoResources.size > index) material.textInfoResources.getAt(
        index
    ) else null
}

fun Segment.hasRenderableSubtitleText(): Boolean {
    if (this is SegmentTextTemplate && this.isSubtitleSegment()) {
        // Unlike findRenderableTextIndex, this search also runs when there is a single text info.
        val index = material.textInfoResources.indexOfFirst { it.clipType == "can_not_render" }
        return index >= 0
    }
    return false
}

fun TextBindEffectInfo?.isTextEditable(): Boolean {
    // A null info counts as editable.
    return this?.let {
        it.clipType != "can_not_edit"
    } ?: true
}

fun TextBindEffectInfo?.isTextRenderable(): Boolean {
    // A null info counts as renderable.
    return this?.let {
        it.clipType != "can_not_render"
    } ?: true
}
