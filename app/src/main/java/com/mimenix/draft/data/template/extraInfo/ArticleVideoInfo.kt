/*
 * Models article-video extra info for kotlinx.serialization as lists of text, video and bgm
 * entries, plus version, type, recommendation info, generator type and picture set id.
 */
package com.mimenix.draft.data.template.extraInfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticleVideoInfo(
    var text: List<ArticleVideoTextInfo> = ArrayList(),
    var video: List<ArticleVideoVideoInfo> = ArrayList(),
    var bgm: List<ArticleVideoBgmInfo> = ArrayList(),
    var version: String = "",
    var type: Int = 0,
    @SerialName("mismatch_audio_ids")
    var mismatchAudioIds: List<String> = ArrayList(),
    @SerialName("recommend_info")
    var recommendInfo: ArticleVideoRecommendInfo = ArticleVideoRecommendInfo(),
    @SerialName("video_generator_type")
    var videoGeneratorType: Int = 0,
    @SerialName("picture_set_id")
    var pictureSetId: String = "",
)
