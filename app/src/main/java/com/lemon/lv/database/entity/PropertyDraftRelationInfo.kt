/*
 * Stores one Room row that links a user, space, project and package to a draft, with a relation
 * type, its times, and separate local and cloud recycle-bin flags. Every column is non-null and
 * defaults to zero, false or an empty string.
 */
package com.lemon.lv.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0, so Room treats it as unset and assigns the next value on insert. Room
 * stores the two Boolean columns as integers 0 and 1.
 */
@Entity(tableName = "je_property_draft_relation_info")
class PropertyDraftRelationInfo(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
    var id: Int = 0,
    @ColumnInfo(name = "uid")
    var uid: Long = 0L,
    @ColumnInfo(name = "space_id")
    var spaceId: Long = 0L,
    @ColumnInfo(name = "project_id")
    var projectId: String = "",
    @ColumnInfo(name = "package_id")
    var packageId: Long = 0L,
    @ColumnInfo(name = "draft_id")
    var draftId: String = "",
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0L,
    @ColumnInfo(name = "relate_type")
    var relateType: String = "",
    @ColumnInfo(name = "relate_time")
    var relateTime: Long = 0L,
    @ColumnInfo(name = "local_recycle")
    var inLocalRecycleBin : Boolean = false,
    @ColumnInfo(name = "cloud_recycle")
    var inCloudRecycleBin : Boolean = false,
    @ColumnInfo(name = "create_source_info")
    var createSourceInfo: String = "",
)
