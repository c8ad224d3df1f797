/*
 * A function object that fetches the media data DAO from the shared database instance whenever it
 * is invoked.
 */
package com.mimenix.gallery.local

import com.lemon.lv.database.LVDatabase
import com.lemon.lv.database.dao.MediaDataDao

object `MediaDataLoader$mediaDataDao$2` : () -> MediaDataDao {
    override fun invoke(): MediaDataDao {
        return LVDatabase.instance.mediaDataDao();
    }
}
