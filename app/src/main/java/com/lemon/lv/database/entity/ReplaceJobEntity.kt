/*
 * Records a file-replacement job for a project's material as one Room row. It holds the source and
 * saved paths, the target folder, the media type and a reverse-order flag. Because it is a data
 * class with val fields, changes are made through copy() rather than in place.
 */
package com.lemon.lv.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The uri column is the primary key, so at most one row can exist per uri. No id is generated for
 * this table.
 */
@Entity(tableName = "replace_file_job")
data class ReplaceJobEntity(
    /**
     * 原材料的id
     */
    @ColumnInfo(name = "originCutSameDataId")
    val originCutSameDataId: String = "",
    /**
     * 项目id
     */
    @ColumnInfo(name = "projectId")
    val projectId: String = "",
    /**
     * 顺倒序
     */
    @ColumnInfo(name = "isReverse")
    val isReverse: Boolean = false,
    /**
     * 保存文件所在的文件夹
     */
    @ColumnInfo(name = "saveDir")
    val saveDir: String = "",
    /**
     * 保存文件路径
     */
    @ColumnInfo(name = "path")
    val path: String = "",
    /**
     * 原始文件路径
     */
    @ColumnInfo(name = "sourcePath")
    val sourcePath: String = "",
    /**
     * 媒体类型:视频/图片
     */
    @ColumnInfo(name = "mediaType")
    val mediaType: Int = 0,
    @PrimaryKey
    @ColumnInfo(name = "uri")
    val uri: String = "",
)
