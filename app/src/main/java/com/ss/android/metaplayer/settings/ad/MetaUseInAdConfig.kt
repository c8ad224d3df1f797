/*
 * Settings object that Gson fills from a JSON config of ad video playback switches, with each
 * property bound to its serialized key. The class has a no-arg constructor, so a property keeps
 * its initializer value when its key is absent. Private setters make parsed values read-only
 * outside the class, while Gson still writes the backing fields by reflection.
 */
package com.ss.android.metaplayer.settings.ad

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MetaUseInAdConfig : Serializable {
    @SerializedName("ban_live_meta_auto_play")
    val banLiveMetaAutoPlay: Boolean = true

    @SerializedName("align_dynamic_ad_can_auto_play")
    val alignDynamicAdCanAutoPlay: Boolean = true

    @SerializedName("thread_aggr_open_auto_play_strategy")
    val threadAggrOpenAutoPlayStrategy: String = "meta_component"

    @SerializedName("use_in_ad")
    var useInAd = 0
        private set

    @SerializedName("can_auto_play_on_scroll")
    var canAutoPlayOnScroll = false
        private set

    @SerializedName("auto_processor_block_list")
    var autoProcessorBlockList: List<AutoProcessorBlock>? = null
        private set

    @SerializedName("can_use_low_resolution")
    var useLowResolution = false
        private set

    @SerializedName("use_sr_in_ad")
    var useInAdWithSr = 0

    @SerializedName("force_use_resolution")
    var forceUseResolution = false
        private set

    @SerializedName("force_use_target_resolution")
    val forceUseTargetResolution: String = ""

    @SerializedName("play_percent")
    val playPercent: Float = -1F

    @SerializedName("stop_percent")
    val stopPercent: Float = -1F

    @SerializedName("video_scale_center_inside")
    var videoScaleCenterInside = false
        private set

    @SerializedName("use_pre_code")
    var useInAdWithPreCode = 0

    @SerializedName("video_finish_cover_show_for_non_loop")
    var showFinishCoverForNonLoop = false
        private set

    @SerializedName("limit_recommend_cateogory")
    var limitRecommendCategory = false
        private set

    companion object
}
