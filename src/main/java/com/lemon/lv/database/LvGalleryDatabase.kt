package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lemon.lv.database.dao.GalleryLivePhotoDetailDao
import com.lemon.lv.database.dao.GalleryLivePhotoMarkDao
import com.mimenix.infrastructure.base.ModuleCommon

@Database(
    entities = [GalleryLivePhotoMarkEntity::class, GalleryLivePhotoDetailEntity::class],
    version = 1
)
abstract class LvGalleryDatabase : RoomDatabase() {
    /**
     * Room generates the implementations behind both DAO getters.
     */
    abstract val galleryLivePhotoMarkDao: GalleryLivePhotoMarkDao
    abstract val galleryLivePhotoDetailDao: GalleryLivePhotoDetailDao

    companion object {
        /**
         * Private so callers reach it only through getInstance; lazy builds it once,
         * thread-safely, on first call.
         */
        private val instance by lazy {
            Room.databaseBuilder(
                ModuleCommon.INSTANCE.getApplication(),
                LvGalleryDatabase::class.java,
                "lv_gallery_new.db"
            ).a().build()
        }

        fun getInstance() = instance
    }
}
