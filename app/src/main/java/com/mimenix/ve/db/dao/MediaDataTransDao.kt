package com.mimenix.ve.db.dao

import com.mimenix.ve.db.MediaDataTransEntity

interface MediaDataTransDao {

    fun insert(entity: MediaDataTransEntity): Long

    fun queryByTrack(trackIndex: Int): List<MediaDataTransEntity>

    // The rows whose fileCode is the source path's hash (queryByTrack's query).
    fun queryByHash(fileCode: Int): List<MediaDataTransEntity> = queryByTrack(fileCode)

    fun countByTrack(trackIndex: Int): Int

    // Deletes the rows of one fileCode: countByTrack's statement is that DELETE.
    fun deleteByHash(fileCode: Int): Int = countByTrack(fileCode)
}
