/*
 * Holds one sticker segment's preview data: id, type, timing, render order, transform and the
 * edit-permission flags. Every field is fixed at construction except audioTextCombination, which
 * setAudioTextCombination can overwrite.
 */
package com.ralmedor.edit.operation.view

import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.expand.hasText
import com.mimenix.middlebridge.swig.LVVEMetaType
import com.mimenix.middlebridge.swig.LVVETextTemplateResourceType
import com.mimenix.middlebridge.swig.SegmentTextTemplate
import com.mimenix.ve.data.Transform

open class InfoSticker(
    val id: String,
    val type: String,
    private val metaType: LVVEMetaType,
    val targetStart: Long,
    val targetDuration: Long,
    val renderIndex: Int,
    val transform: Transform,
    private val previewCoverUrl: String?,
    val hasKeyframes: Boolean = false,
    val parentFormulaSegmentId: String? = null,
    private val isLock: Boolean = false,
    private val enableShowEditFrame: Boolean = true,
    private val enableRotaScale: Boolean = true,
    private val enableTranslate: Boolean = true,
    private val textTemplateResourceType: LVVETextTemplateResourceType? = null,
    private var audioTextCombination: Boolean = false
) {

    fun setAudioTextCombination(hasAudio: Boolean) {
        audioTextCombination = hasAudio
    }

    /** The segment id and sticker type under the names the preview click checks use. */
    val stickerId: String get() = id
    val stickerType: String get() = type

    /**
     * Returns false when the session has no segment with this id, when the segment is not a
     * SegmentTextTemplate, or when hasText is false.
     */
    fun isTextTemplate(session: ISession): Boolean {
        val segment = session.findSegment(id) as? SegmentTextTemplate
        return segment?.hasText() == true
    }

    companion object
}
