/*
 * Wraps an AssetEntry and takes its string form and its ordering from the wrapped entry. compareTo
 * delegates through compareAssetEntry to AssetEntry's own compareTo.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.AssetEntry

class EpAssetEntry(val assetEntry: AssetEntry) : Comparable<EpAssetEntry> {
    override fun toString(): String {
        return assetEntry.toString()
    }

    override fun compareTo(other: EpAssetEntry) = compareAssetEntry(other)

    fun compareAssetEntry(other: EpAssetEntry) = assetEntry.compareTo(other.assetEntry)
}
