/*
 * A Douyin share request. The common fields are passed unchanged to the ShareParams base, while
 * paths, openPlatformExtraParams and shareIdData exist only on this subclass for the Douyin
 * channel's own handling.
 */
package com.mimenix.ug_share_douyin.api

import android.os.Bundle
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug_share.manager.GenShareIDData
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.ShareType
import kotlin.Pair
import org.json.JSONObject

data class DouyinShareParams(
    override val type: ShareType,
    override val title: String = "",
    override val content: String = "",
    override val link: String = "",
    override val videoUrl: String? = null,//视频地址
    override val topicRequestExtraParams: JSONObject? = null,//request ext
    override val backupTopic: List<String>? = null, //备用话题
    val paths: List<Pair<Boolean, String>>? = null,
    val openPlatformExtraParams: Bundle? = null,
    val shareIdData: UgApiResponse<GenShareIDData>? = null,
): ShareParams(
    type = type,
    title = title,
    content = content,
    link = link,
    videoUrl = videoUrl,
    topicRequestExtraParams = topicRequestExtraParams,
    backupTopic = backupTopic
)
