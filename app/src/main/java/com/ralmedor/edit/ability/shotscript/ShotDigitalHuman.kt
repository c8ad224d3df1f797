/*
 * Bundles a video segment with a human's id, resource id, category id, tone id and tone name plus
 * a list of text pieces, each assigned once in init. Equality and hashing cover all seven fields,
 * so ShotScript's comparison of its humans lists depends on every one of them. Only humanId and
 * humanToneId are readable from outside.
 */
package com.ralmedor.edit.ability.shotscript

import com.mimenix.middlebridge.swig.SegmentVideo

class ShotDigitalHuman(
    segment: SegmentVideo,
    humanId: String,
    humanResourceId: String,
    humanCategoryId: String,
    humanToneId: String,
    humanToneName: String,
    textSegment: List<String>
) {
    private val segment: SegmentVideo
    val humanId: String
    private val humanResourceId: String
    private val humanCategoryId: String
    val humanToneId: String
    private val humanToneName: String
    private val textSegment: List<String>

    init {
        this.segment = segment
        this.humanId = humanId
        this.humanResourceId = humanResourceId
        this.humanCategoryId = humanCategoryId
        this.humanToneId = humanToneId
        this.humanToneName = humanToneName
        this.textSegment = textSegment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShotDigitalHuman) return false

        // segment is compared through SegmentVideo's own equals, not by reference.
        if (segment != other.segment) return false
        if (humanId != other.humanId) return false
        if (humanResourceId != other.humanResourceId) return false
        if (humanCategoryId != other.humanCategoryId) return false
        if (humanToneId != other.humanToneId) return false
        if (humanToneName != other.humanToneName) return false
        if (textSegment != other.textSegment) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash as result = 31 * result + h in the same order as equals, so
        // equal objects hash alike; with hashes 2 and 3 for the first two fields the running value
        // is 31 * 2 + 3 = 65, and large values wrap around in Int.
        var result = segment.hashCode()
        result = 31 * result + humanId.hashCode()
        result = 31 * result + humanResourceId.hashCode()
        result = 31 * result + humanCategoryId.hashCode()
        result = 31 * result + humanToneId.hashCode()
        result = 31 * result + humanToneName.hashCode()
        result = 31 * result + textSegment.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShotDigitalHuman(segment=$segment, humanId=$humanId, humanResourceId=$humanResourceId, humanCategoryId=$humanCategoryId, humanToneId=$humanToneId, humanToneName=$humanToneName, textSegment=$textSegment)"
    }
}
