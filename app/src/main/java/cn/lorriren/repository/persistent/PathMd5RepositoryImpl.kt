/*
 * Converts between LocalFileAsset objects and rows of the file-asset DAO, looked up by file path.
 * Every list operation splits its paths into chunks of 900, so no single DAO call carries more
 * than 900 keys. Batch reads concatenate the per-chunk results in chunk order. Inserts pass
 * relation.md5 in the position that reads fill from assetUid.
 */
package cn.lorriren.repository.persistent

import cn.lorriren.domain.core.entity.LocalFileAsset
import cn.lorriren.domain.core.repository.PathMd5Repository
import cn.lorriren.utils.LogUtils

class PathMd5RepositoryImpl(private val db: AppDatabase): PathMd5Repository {
    override fun getByPath(path: String): LocalFileAsset? {
        return db.fileAssetDao().getByFile(path).takeIf { it != null }?.let {
            LocalFileAsset(it.filePath, it.assetUid, it.crc, it.size, it.exists, it.checkStatusAt)
        }
    }

    override fun insert(relation: LocalFileAsset) {
        db.fileAssetDao()
                .insertAll(DbFileAssetMap(relation.path, relation.md5, relation.crc, relation.size, relation.exists, relation.checkStatusAt))
    }

    override fun deleteAll(entries: List<String>) {
        // For example, 2000 paths become chunks of 900, 900 and 200, which means three delete
        // calls and three log lines.
        entries.chunked(900).forEach {
            db.fileAssetDao().delete(it)
            LogUtils.debug("AssetEntryRelationRepositoryImpl", "delete path: ${it.size}")
        }
    }

    override fun getBatch(paths: List<String>): List<LocalFileAsset> {
        return paths.chunked(900).map { keys ->
            db.fileAssetDao().getBatch(keys.toTypedArray(), 900)
        }.flatMap {
            it.map { LocalFileAsset(it.filePath, it.assetUid, it.crc, it.size, it.exists, it.checkStatusAt) }
        }
    }

    override fun batchUpdateFileExistsStatus(paths: List<String>?, newStatus: Boolean) {
        // A null list does nothing; otherwise each chunk gets the same newStatus.
        paths?.chunked(900)?.forEach {
            db.fileAssetDao().updateExistStatus(it,newStatus)
        }
    }
}
