/*
 * Implements ImportedPathRepository on importedPathDao. Reads wrap each stored filePath in an
 * ImportedPath, and inserts wrap the string in a DbImportedPath. deleteAll removes paths in
 * batches.
 */
package cn.lorriren.repository.persistent

import cn.lorriren.domain.core.entity.ImportedPath
import cn.lorriren.domain.core.repository.ImportedPathRepository
import cn.lorriren.utils.LogUtils

class ImportedPathRepositoryImpl(private val db: SpaceDatabase) : ImportedPathRepository {

    override fun getAll(): List<ImportedPath> {
        return db.importedPathDao()
            .getAll()
            .map { dbImportedPath -> ImportedPath(dbImportedPath.filePath) }
    }

    override fun insert(importedPath: String) {
        with(db.importedPathDao()) {
            insert(DbImportedPath(importedPath))
        }
    }

    override fun deleteAll(paths: List<String>) {
        // Each chunk of up to 900 paths is its own delete call, and its size is logged. For
        // example, 1000 paths give deletes of 900 and then 100.
        paths.chunked(900).forEach {
            db.importedPathDao().delete(it)
            LogUtils.debug("ImportedPathRepositoryImpl", "delete path: ${it.size}")
        }
    }
}
