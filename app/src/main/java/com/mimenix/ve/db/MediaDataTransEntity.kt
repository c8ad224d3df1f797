/*
 * Describes one row of the draftMediaDataTrans table, keyed by fileCode; Serializable lets rows be
 * written with Java serialization.
 */
package com.mimenix.ve.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "draftMediaDataTrans")
data class MediaDataTransEntity(
    @PrimaryKey
    @ColumnInfo(name = "fileCode")
    var fileCode: Int = 0,
    @ColumnInfo(name = "fileName")
    var fileName: String = "",
    @ColumnInfo(name = "fileTransName")
    var fileTransName: String,
    @ColumnInfo(name = "fileSize")
    var fileSize: Long = 0,
    @ColumnInfo(name = "lastModify")
    var lastModify: Long = 0,
    @ColumnInfo(name = "modifyDate")
    var modifyDate: String = ""
) : Serializable
