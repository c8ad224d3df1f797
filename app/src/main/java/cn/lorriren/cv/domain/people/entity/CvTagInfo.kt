/*
 * Records a tag's identity and probability for one asset at a time point.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.domain.core.entity.Tag

data class CvTagInfo(
    val assetId: String,
    val ptsMs: Long,
    val tagId: Long,
    val tagName: String,
    val tagType: Int,
    val tagProb: Float,
) {
    /**
     * Copies id, name and type from the Tag, and ptsMs is -1 unless given.
     */
    constructor(assetId: String, tag: Tag, tagProb: Float, ptsMs: Long = -1) : this(
        assetId, ptsMs, tag.id, tag.name, tag.type, tagProb
    )
}
