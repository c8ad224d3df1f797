/*
 * Declares a lookup of MediaData by id with a nullable result, plus an insert.
 */
package com.lemon.lv.database.dao

interface MediaDataDao {
    fun queryMediaDataById(id: Long): MediaData?

    fun insertMediaData(mediaData: MediaData)
}
