/*
 * Holds a template's chosen media entries with display type, challenge info and update timestamp,
 * readable by Gson, kotlinx serialization and Java serialization. copy() rebuilds each media entry
 * with its own crop array, and equals and hashCode use the same five fields.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MediaSelectInfo (

    @SerializedName("template_id")
    var templateId: String = "",

    @SerializedName("select_media_info_list")
    var selectMediaInfoList: List<MediaSelectCutSameData> = ArrayList(),

    @SerializedName("show_type")
    var showType: String = "media",

    @SerializedName("challenge_info")
    var challengeInfo: RawChallengeInfo = RawChallengeInfo(),

    @SerializedName("update_timestamp")
    var updateTimestamp: Long = 0// record update timestamp
) : java.io.Serializable {
    fun copy(): MediaSelectInfo {
        // Each entry is rebuilt so that editing a copy's crop points leaves the original alone;
        // only the first four cropPoints values are carried over, so each source array needs at
        // least four.
        val selectMediaInfoListCopy = selectMediaInfoList.map { pre ->
            MediaSelectCutSameData(
                pre.path,
                pre.type,
                pre.startTime,
                pre.scaleFactor,
                floatArrayOf(pre.cropPoints[0], pre.cropPoints[1], pre.cropPoints[2], pre.cropPoints[3])
            )
        }
        // challengeInfo is passed by reference, so the copy and the original share that object.
        return MediaSelectInfo(
            templateId,
            selectMediaInfoListCopy,
            showType,
            challengeInfo,
            updateTimestamp
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaSelectInfo) return false

        if (templateId != other.templateId) return false
        // List equality compares entries pairwise in order, so the same media in a different order
        // is not equal.
        if (selectMediaInfoList != other.selectMediaInfoList) return false
        if (showType != other.showType) return false
        if (challengeInfo != other.challengeInfo) return false
        if (updateTimestamp != other.updateTimestamp) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = templateId.hashCode()
        result = 31 * result + selectMediaInfoList.hashCode()
        result = 31 * result + showType.hashCode()
        result = 31 * result + challengeInfo.hashCode()
        result = 31 * result + updateTimestamp.hashCode()
        return result
    }

    companion object {
        /**
         * One shared instance built from the defaults, exposed to Java as a static field.
         */
        @JvmField
        val EmptyMediaSelectInfo: MediaSelectInfo = MediaSelectInfo()
    }
}
