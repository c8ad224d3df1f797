/*
 * Pairs an asset entry with an IntArray of frames and a useFrames flag. equals and hashCode are
 * overridden so the array is handled by content, not by reference. Instances with equal frame
 * contents therefore match as map keys.
 */
package cn.lorriren.cv.domain.people.entity

import cn.lorriren.domain.core.entity.AssetEntry

data class AssetFrames(val assetEntry: AssetEntry, val frames: IntArray, val useFrames: Boolean) {

    // Compares the frames by content instead of by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AssetFrames

        if (assetEntry != other.assetEntry) return false
        if (!frames.contentEquals(other.frames)) return false
        if (useFrames != other.useFrames) return false

        return true
    }

    /**
     * Folds the same three fields that equals compares, with multiplier 31, so equal instances
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = assetEntry.hashCode()
        result = 31 * result + frames.contentHashCode()
        result = 31 * result + useFrames.hashCode()
        return result
    }
}
