/*
 * Combines a tag with its probability and timestamp for a result.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.sdkcommon.asset.model.EpTag

class EpTagInfo(private val epTag: EpTag, val tagProb: Float, val ptsMs: Long) {
    val tagId: Long
    val tagName: String
    val tagType: Int

    /**
     * The tag's id, name and type are read once here, so later changes to epTag are not reflected.
     */
    init {
        tagId = epTag.id
        tagName = epTag.name
        tagType = epTag.type
    }

    /**
     * Prints the tag fields with the probability and timestamp, for logging.
     */
    override fun toString(): String {
        return "EpTagInfo(" +
                "tagId=" + tagId +
                ", tagName='" + tagName + '\'' +
                ", tagType=" + tagType +
                ", tagProb=" + tagProb +
                ", ptMs=" + ptsMs +
                ')'
    }
}
