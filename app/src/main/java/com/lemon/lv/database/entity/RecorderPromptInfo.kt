/*
 * Keeps a titled text as one Room row, together with its display settings and a saved position.
 * The settings are text size, speed, colour, background alpha and an auto-read switch. The class
 * is open, so subclasses inherit these columns.
 */
package com.lemon.lv.database.entity

import android.graphics.Color
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The bgAlpha default is 255 * 0.8 = 204.0, which toInt() truncates to 204. The textColor default
 * is Color.WHITE, an ARGB int.
 */
@Entity(tableName = "tb_recorder_prompt_info")
open class RecorderPromptInfo(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    @ColumnInfo(name = "title") var title: String = "",
    @ColumnInfo(name = "content") var content: String = "",
    @ColumnInfo(name = "textSize") var textSize: Int = 20,
    @ColumnInfo(name = "textSpeed") var textSpeed: Int = 15,
    @ColumnInfo(name = "textColor") var textColor: Int = Color.WHITE,
    @ColumnInfo(name = "lastPosition") var lastPosition: Int = 0,
    @ColumnInfo(name = "createTime") var createTime: Long = 0,
    @ColumnInfo(name = "updateTime") var updateTime: Long = 0,
    @ColumnInfo(name = "bgAlpha") var bgAlpha: Int = (255 * 0.8).toInt(),
    @ColumnInfo(name = "autoReadSwitch") var autoReadSwitch: Boolean = false,
    @ColumnInfo(name = "draftType") var draftType: Int = 0,
    @ColumnInfo(name = "ug_campaign_params") var ugCampaignParams: String = "",
) {
    /**
     * The empty companion object lets extension functions be declared on
     * RecorderPromptInfo.Companion and called through the class name.
     */
    companion object
}
