/*
 * Room database for the gallery's live-photo marks and details, reached through two DAOs on one
 * lazily built instance stored under the application context.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lemon.lv.database.dao.GalleryLivePhotoDetailDao
import com.lemon.lv.database.dao.GalleryLivePhotoMarkDao
import com.lemon.lv.database.entity.GalleryLivePhotoDetail
import com.lemon.lv.database.entity.GalleryLivePhotoMark
import com.mimenix.infrastructure.base.ModuleCommon

@Database(
    entities = [GalleryLivePhotoMark::class, GalleryLivePhotoDetail::class],
    version = 1
)
abstract class LvGalleryDatabase : RoomDatabase() {
    abstract val galleryLivePhotoMarkDao: GalleryLivePhotoMarkDao
    abstract val galleryLivePhotoDetailDao: GalleryLivePhotoDetailDao

    companion object {
        /**
         * fallbackToDestructiveMigration drops and recreates the tables on a version change that
         * has no migration, so stored gallery data is lost instead of the open failing.
         */
        private val instance = lazy {
            Room.databaseBuilder(
                ModuleCommon.INSTANCE.getApplication(),
                LvGalleryDatabase::class.java,
                "lv_gallery_new.db"
            ).fallbackToDestructiveMigration().build()
        }

        /**
         * Reading value builds the database on the first call; later calls return that same
         * instance.
         */
        fun getInstance() = instance.value
    }
}
