package com.mimenix.ve.db.dao

import com.mimenix.ve.db.MediaDataTransEntity

interface MediaDataTransDao {

    fun insert(entity: MediaDataTransEntity): Long

    fun queryByTrack(trackIndex: Int): List<MediaDataTransEntity>

    fun countByTrack(trackIndex: Int): Int
}
