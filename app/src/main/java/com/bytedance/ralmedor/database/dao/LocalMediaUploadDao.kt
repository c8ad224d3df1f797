/*
 * Declares storage for media upload records, which are looked up by md5.
 */
package com.bytedance.ralmedor.database.dao

import com.bytedance.ralmedor.database.entity.LocalMediaUploadEntity

interface LocalMediaUploadDao {
    fun insert(entity: LocalMediaUploadEntity)
    /**
     * Returns a list, so one md5 may match several records.
     */
    fun queryByMd5(md5: String): List<LocalMediaUploadEntity>
    fun deleteAll()
}
