/*
 * Holds the mutable state of one video post being edited or published: its text, media and cover
 * URIs, dimensions, sync and exclusivity flags, and commerce and timer fields. Two read-only
 * helpers turn publishPlatform and titleExtra into flat strings for event reporting and change no
 * field. deepCopy hands back the same instance, so a copy shares every field with its source and a
 * change through one is seen by the other.
 */
package com.alvabex.publish.common.entity

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

open class PublishModel {
    companion object

    var title: String? = null //视频标题
    var videoUri: Uri? = null //视频路径
    var tempCompressedCoverUri: Uri? = null //临时压缩封面路径
    var coverUri: Uri? = null //封面图路径
    var coverId: String? = null //封面图id
    var thumbCoverUri: String? = null //缩略封面图地址
    var desc: String? = null //视频描述
    var publishStatus = -1 // 草稿状态
    var videoDuration: Long = 0 // 视频时长
    var isVideoLandScape = true // 是否是横版视频
    var adType = 2//是否能商业化
    @Deprecated("")
    var videoType: String? = "upload"
    var videoSource: Int = 2
    var titleExtra: JSONArray? = null //标题中的话题信息列表
    var exclusiveSelect: Boolean = false //是否选中原创首发
    var showExclusiveBlock: Boolean = false //是否显示原创首发 选择一发
    var syncAweme = 0 // 是否同步抖音
    var synAwemeSelect: Boolean = false // 是否选中同步到抖音贝伦
    var showSyncAwemeBlock = false //是否显示同步到抖音 贝伦组件
    var isCloudDraft = false                             //是否是云端草稿
    var publishPlatform: Array<String>? = null//发布第三方平台信息
    var videoWidth: Int = 0              //视频宽度
    var videoHeight: Int = 0             //视频高度

    var videoName: String = ""      //视频名称
    open val extraParams = ExtraParams()

    var dxPublishType: Int = -1 //大v助手 稿件类型
    var courseId: String? = "" //课程id
    var campId: String? = ""
    var groupId: Long = 0 //任务关联id
    var videoId: String? = null

    //是否来自精选原创/原创保护
    var hasOriginPermission = false
    //营收分成标记
    var claimOrigin: Int = 0

    var selectMsgProtocol = false //是否选中私信协议

    var showMsgProtocol = false //是否显示私信协议

    //定时发布
    var timerStatus = 0//定时状态
    var timerTime = 0L//定时ts
    var publishMode = 0//发布模式
    var serverCurrentTime: Long = 0L//服务器时间

    fun getEventPlatforms(): String {

        // Picks the label by count: two or more entries give the fixed combined label whatever the
        // entries are, exactly one entry gives that entry, and a null or empty array gives an
        // empty string.
        return if ((publishPlatform?.size ?: 0) > 1) {
            "aweme&xigua"

        } else if (publishPlatform?.size ?: 0 > 0) {
            publishPlatform!![0]
        } else {
            ""
        }

    }

    /**
     * Builds a comma-separated list of hashtag_name values, so two topic objects named a and b
     * yield a,b, and a null or empty titleExtra yields an empty string.
     */
    fun getEventTopic(): String {
        var topic = ""
        val length = titleExtra?.length() ?: 0
        for (i in 0 until length) {
            if (i > 0) {
                topic = "$topic,"
            }

            topic += (titleExtra?.get(i) as? JSONObject)?.optString("hashtag_name")
        }
        return topic
    }

    // 返回自身，不做拷贝
    open fun deepCopy(): PublishModel {
        return this

    }
}
