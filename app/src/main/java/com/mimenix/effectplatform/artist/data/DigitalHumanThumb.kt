/*
 * Pairs a list of detail infos with one common info read from JSON through Gson. Both default to
 * empty values, so an empty thumb exists.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class DigitalHumanThumb(
        @SerializedName("detail_infos") val detailInfos: List<DigitalHumanDetailInfo> = emptyList(),
        @SerializedName("common_info") val commonInfo: DigitalHumanCommonInfo = DigitalHumanCommonInfo.EmptyDigitalHumanCommonInfo
) {

    companion object {
        @JvmField
        val EmptyDigitalHumanThumb: DigitalHumanThumb
        /**
         * Created once when the companion initializes and returned unchanged by getEmptyThumb.
         */
        init {
            EmptyDigitalHumanThumb = DigitalHumanThumb()
        }
        fun getEmptyThumb(): DigitalHumanThumb {
            return EmptyDigitalHumanThumb
        }
    }
}
