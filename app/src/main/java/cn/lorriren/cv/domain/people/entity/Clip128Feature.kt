/*
 * Holds one feature vector tagged with ptsMs. Sorting orders by ptsMs alone, while equals also
 * compares the feature contents. So two entries with the same ptsMs but different vectors compare
 * as 0 yet are not equal.
 */
package cn.lorriren.cv.domain.people.entity

data class Clip128Feature(val ptsMs: Int, val feature: FloatArray) : Comparable<Clip128Feature> {

    override fun compareTo(other: Clip128Feature): Int {
        return ptsMs.compareTo(other.ptsMs)
    }

    // Compares the feature by content instead of by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Clip128Feature

        if (ptsMs != other.ptsMs) return false
        if (!feature.contentEquals(other.feature)) return false

        return true
    }

    /**
     * Mixes ptsMs with the content hash of feature, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = ptsMs
        result = 31 * result + feature.contentHashCode()
        return result
    }
}
