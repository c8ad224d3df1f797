/*
 * Declares storage for AssetExtraInfo records keyed by asset id: single, batch and full reads,
 * upserts, an insert that ignores conflicts, and resets and updates of the similar id.
 */
package cn.lorriren.domain.core.repository

import cn.lorriren.domain.core.entity.AssetExtraInfo

interface AssetExtraRepository {
    operator fun get(assetId: String): AssetExtraInfo?

    fun getAll(): List<AssetExtraInfo>

    fun getBatch(assets: List<String>): List<AssetExtraInfo>

    fun upsert(info: AssetExtraInfo): Long

    fun insertOnConflictIgnore(assetExtraInfo: AssetExtraInfo): Long

    fun upsert(infos: List<AssetExtraInfo>): List<Long>

    fun resetAllSimilarId(): Int

    fun resetSimilarId(assets: List<String>)

    fun updateSimilarId(assets: List<String>, similarId: Int): Int
}
