/*
 * Implements AssetExtraRepository on the assetExtraDao of SpaceDatabase, using AssetExtraMapper to
 * convert between domain AssetExtraInfo and database rows. Batch reads and list upserts split
 * their input into chunks of 900 and concatenate the results of each chunk, so the output follows
 * the input order chunk by chunk. The two similar-id write methods log how many milliseconds the
 * DAO call took.
 */
package cn.lorriren.repository.persistent

import cn.lorriren.domain.core.entity.AssetExtraInfo
import cn.lorriren.domain.core.repository.AssetExtraRepository
import cn.lorriren.repository.persistent.mappers.AssetExtraMapper
import cn.lorriren.utils.LogUtils

class AssetExtraRepositoryImpl(
    private val db: SpaceDatabase
) : AssetExtraRepository {

    override fun getAll(): List<AssetExtraInfo> {
        return AssetExtraMapper.map(db.assetExtraDao().getAll())
    }

    override fun resetAllSimilarId(): Int {
        val old = System.currentTimeMillis()
        val res = db.assetExtraDao().resetAllSimilarId()
        LogUtils.verbose(
            "AssetExtraRepositoryImpl",
            "reset similar id costs ${System.currentTimeMillis() - old}"
        )
        return res
    }

    override fun get(assetId: String): AssetExtraInfo {
        return AssetExtraMapper.map(db.assetExtraDao().get(assetId))
    }

    override fun insertOnConflictIgnore(assetExtraInfo: AssetExtraInfo): Long {
        return db.assetExtraDao()
            .insertOnConflictIgnore(AssetExtraMapper.mapToDb(assetExtraInfo))
    }

    /**
     * Goes through the DAO's plain insert rather than insertOnConflictIgnore and returns whatever
     * that insert yields.
     */
    override fun upsert(info: AssetExtraInfo): Long {
        return db.assetExtraDao().insert(AssetExtraMapper.mapToDb(info))
    }

    override fun getBatch(assets: List<String>): List<AssetExtraInfo> {
        // A chunk of 900 keeps each query below SQLite's long-standing default of 999 bound
        // variables. For example, 2000 ids become three DAO calls, with 900, 900 and 200 ids.
        return assets.chunked(900).flatMap {
            AssetExtraMapper.map(db.assetExtraDao().getBatch(it))
        }
    }

    override fun upsert(infos: List<AssetExtraInfo>): List<Long> {
        return infos.chunked(900).flatMap {
            db.assetExtraDao().insert(AssetExtraMapper.mapToDb(it))
        }
    }

    /**
     * Splits the ids into chunks of 200, one DAO call each. The per-chunk results collected by map
     * are discarded, so the method returns nothing.
     */
    override fun resetSimilarId(assets: List<String>) {
        db.assetExtraDao()
            .let { dao -> assets.chunked(200).map { dao.resetSimilarId(it) } }
    }

    override fun updateSimilarId(assets: List<String>, similarId: Int): Int {
        val old = System.currentTimeMillis()
        // The whole assets list goes to the DAO in a single call, with no chunking.
        val res = db.assetExtraDao().updateSimilarId(assets, similarId)
        LogUtils.verbose(
            "AssetExtraRepositoryImpl",
            "update similar id costs ${System.currentTimeMillis() - old}"
        )
        return res
    }
}
