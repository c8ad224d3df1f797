/*
 * Value object for reference image and asset ids, opaque passthrough strings and a draft subtype,
 * compared and hashed field by field across all five properties.
 */
package com.ralmedor.edit.ability.materials.model

/**
 *
 *     dit使用的额外信息结构
 *
 */
data class DitExtraInfo(
    val refImageId: String = "",
    val ditDataObjectPassthrough: String = "",
    val refAssetIDList: List<String>? = null,
    val extraPassthrough: String? = null,
    val draftSubType: String = "",
) {
    /**
     * Returns early at the first differing field; refAssetIDList is compared by list content, so
     * two distinct lists with the same ids in the same order count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DitExtraInfo) return false
        if (refImageId != other.refImageId) return false
        if (ditDataObjectPassthrough != other.ditDataObjectPassthrough) return false
        if (refAssetIDList != other.refAssetIDList) return false
        if (extraPassthrough != other.extraPassthrough) return false
        if (draftSubType != other.draftSubType) return false
        return true
    }

    /**
     * Folds the same five fields that equals checks with multiplier 31, and null fields contribute
     * 0, so any two equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = refImageId.hashCode()
        result = 31 * result + ditDataObjectPassthrough.hashCode()
        result = 31 * result + (refAssetIDList?.hashCode() ?: 0)
        result = 31 * result + (extraPassthrough?.hashCode() ?: 0)
        result = 31 * result + draftSubType.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order, and a null list or passthrough shows as the text
     * null.
     */
    override fun toString(): String {
        return "DitExtraInfo(" +
                "refImageId=$refImageId, " +
                "ditDataObjectPassthrough=$ditDataObjectPassthrough, " +
                "refAssetIDList=$refAssetIDList, " +
                "extraPassthrough=$extraPassthrough, " +
                "draftSubType=$draftSubType)"
    }
}
