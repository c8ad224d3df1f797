/*
 * Holds one model feature vector for an asset at a time point. equals and hashCode are written out
 * because a data class would compare the ByteArray by reference.
 */
package cn.lorriren.cv.domain.people.entity

data class Feature(
    val assetId: String,
    val ptsMs: Long,
    val modelName: String,
    val modelVersion: String,
    val featureType: Int,
    val feature: ByteArray
) {
    override fun hashCode() : Int {
        var result = assetId.hashCode()
        result = 31 * result + ptsMs.hashCode()
        result = 31 * result + modelName.hashCode()
        result = 31 * result + modelVersion.hashCode()
        result = 31 * result + featureType
        // contentHashCode keeps the hash consistent with contentEquals, so equal byte contents
        // hash alike in sets and maps.
        result = 31 * result + feature.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Feature

        if (assetId != other.assetId) return false
        if (ptsMs != other.ptsMs) return false
        if (modelName != other.modelName) return false
        if (modelVersion != other.modelVersion) return false
        if (featureType != other.featureType) return false
        // Two features with separate arrays holding the same bytes are equal.
        if (!feature.contentEquals(other.feature)) return false

        return true
    }
}
