/*
 * Describes how the share panel looks and behaves using Gson-mapped fields, and merges two such
 * configs field by field into a new one, with the first argument taking precedence. merge builds
 * its result only through the constructor, so neither input is changed. The hand-written equals,
 * hashCode and toString all cover the same six fields.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.isValidText
import java.io.Serializable

/**
 * Only title, closeWhenTouchOutside and needShowClose have constructor defaults; the other three
 * must be passed, even if as null.
 */
data class SharePanelUIConfig(
    @SerializedName("title")
    val title: String? = "分享至",
    @SerializedName("close_when_touch_outside")
    val closeWhenTouchOutside: Boolean? = true,
    @SerializedName("need_show_close")
    val needShowClose: Boolean? = true,
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("channel_list_style")
    val channelListStyle: String?,
    @SerializedName("channel_list_spacing")
    val channelListSpacing: Int?,
): Serializable {
    companion object {
        /**
         * 合并 UI 配置
         */
        fun merge(bigONe: SharePanelUIConfig?, smallOne: SharePanelUIConfig?): SharePanelUIConfig {
            // Text fields use bigONe's value only when it is non-null and passes isValidText;
            // otherwise smallOne's value is taken unchecked and may be null.
            val mergeTitle: String? = if (bigONe?.title != null && bigONe.title.isValidText()) {
                bigONe.title
            } else {
                smallOne?.title
            }

            // Flags and spacing fall back only on null: bigONe false with smallOne true gives
            // false, unlike the text fields, where bigONe's value is also screened by isValidText.
            val mergeTouchOutside: Boolean? = bigONe?.closeWhenTouchOutside ?: smallOne?.closeWhenTouchOutside

            val mergeShowClose: Boolean? = bigONe?.needShowClose ?: smallOne?.needShowClose

            val mergeBgColor: String? = if (bigONe?.backgroundColor != null && bigONe.backgroundColor.isValidText()) {
                bigONe.backgroundColor
            } else {
                smallOne?.backgroundColor
            }

            val mergeListStyle: String? = if (bigONe?.channelListStyle != null && bigONe.channelListStyle.isValidText()) {
                bigONe.channelListStyle
            } else {
                smallOne?.channelListStyle
            }

            val mergeListSpacing: Int? = bigONe?.channelListSpacing ?: smallOne?.channelListSpacing
            // Every argument is passed explicitly, so a null merged value stays null rather than
            // picking up a constructor default; merge(null, null) yields all six fields null.
            return SharePanelUIConfig(
                title = mergeTitle,
                closeWhenTouchOutside = mergeTouchOutside,
                needShowClose =  mergeShowClose,
                backgroundColor = mergeBgColor,
                channelListStyle = mergeListStyle,
                channelListSpacing = mergeListSpacing,
            )
        }
    }

    /**
     * Folds the six fields with multiplier 31, counting null as 0, so objects equal under equals
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (closeWhenTouchOutside?.hashCode() ?: 0)
        result = 31 * result + (needShowClose?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (channelListStyle?.hashCode() ?: 0)
        result = 31 * result + (channelListSpacing?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharePanelUIConfig) return false
        return title == other.title &&
                closeWhenTouchOutside == other.closeWhenTouchOutside &&
                needShowClose == other.needShowClose &&
                backgroundColor == other.backgroundColor &&
                channelListStyle == other.channelListStyle &&
                channelListSpacing == other.channelListSpacing
    }

    override fun toString(): String {
        return "SharePanelUIConfig(title=$title, closeWhenTouchOutside=$closeWhenTouchOutside, needShowClose=$needShowClose, backgroundColor=$backgroundColor, channelListStyle=$channelListStyle, channelListSpacing=$channelListSpacing)"
    }
}
