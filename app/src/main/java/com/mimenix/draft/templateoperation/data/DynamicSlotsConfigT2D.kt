package com.mimenix.draft.templateoperation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * T2D 的动态槽位配置信息
 */
data class DynamicSlotsConfigT2D (
    /**
     * 原始模板的投喂素材的个数
     */
    @SerializedName("seg_original_number")
    var segOriginalNumber: Int = 0,

    /**
     * 最小投喂素材的个数
     */
    @SerializedName("seg_number_min")
    var segNumberMin: Int = 0,

    /**
     * 最大投喂数量的个数
     */
    @SerializedName("seg_number_max")
    var segNumberMax: Int = 0,

    /**
     * 通用素材的URL
     */
    @SerializedName("common_source_url")
    var commonSourceUrl: String = "",

    /**
     * 精细替换模板的下载URL
     */
    @SerializedName("template_urls")
    var templateUrls: MutableList<SlotData> = mutableListOf()
) : Serializable {

    /**
     * T2D 动态槽位配置信息下面，
     * 精细化模板的下载URL的数据结构
     */
    data class SlotData(
        /**
         * 精细化模板的投喂素材的个数
         */
        @SerializedName("seg_num")
        var segNum: Int = 0,

        /**
         * 精细化模板的下载URL
         */
        @SerializedName("template_url")
        var templateUrl: String = ""
    ): Serializable
}
