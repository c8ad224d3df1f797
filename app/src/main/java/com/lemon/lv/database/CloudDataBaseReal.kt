/*
 * Declares a Room database whose abstract getters each hand out one DAO, covering cloud download
 * and material upload recovery, cloud backups, auto backups and property-draft relations, so
 * callers reach every table through this one database object.
 */
package com.lemon.lv.database

import androidx.room.RoomDatabase

import com.lemon.lv.database.dao.AutoBackupDao
import com.lemon.lv.database.dao.CloudBackupDao
import com.lemon.lv.database.dao.CloudDownloadRecoverDao
import com.lemon.lv.database.dao.CloudMaterialUploadRecoverDao
import com.lemon.lv.database.dao.PropertyDraftRelationDao

abstract class CloudDataBaseReal : RoomDatabase() {

    abstract fun getCloudDownloadRecoverDao(): CloudDownloadRecoverDao

    abstract fun getCloudMaterialUploadRecoverDao(): CloudMaterialUploadRecoverDao

    abstract fun getCloudBackupDao(): CloudBackupDao

    abstract fun getAutoBackupDao(): AutoBackupDao

    abstract fun getPropertyDraftRelationDao(): PropertyDraftRelationDao

}
