/*
 * Broadcasts story like, follow and delete changes to Lynx pages as "onActionCacheChange" events
 * through LynxMsgCenter. Each public method logs, builds a flat JSON payload with a numeric type
 * code, and passes it to sendEventInternal. That method wraps the payload as the single element of
 * data.params before sending.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.dreamina.utils.struct.putJsonArray
import com.bytedance.dreamina.utils.struct.putJsonObject
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.log.BLog
import org.json.JSONObject

object StoryLynxEventHelper {

    private fun sendEventInternal(name: String, params: JSONObject) {
        // Example: a payload {type:14, id:"a"} is sent as
        // {"data":{"params":[{"type":14,"id":"a"}]}}.
        val data = buildJsonObject {
            putJsonObject("data") {
                putJsonArray("params") {
                    put(params)
                }
            }
        }

        // 第四个参数使用默认值，回调不做处理
        LynxMsgCenter.sendEvent(name, "", data) {
        }
    }

    /**
     * 发送点赞或者取消点赞事件
     * @param resId 资源ID
     * @param like 是否点赞
     * @param favoriteCount 点赞数
     */
    fun sendLikeEvent(resId: String, like: Boolean, favoriteCount: Long) {
        BLog.info("StoryLynxEventHelper", "[sendLikeEvent] resId:$resId, like:$like")
        // Because resolveResId returns null, secUID always falls back to resId itself.
        val secUID = resolveResId(resId) ?: resId

        // like=true sends type 3, and like=false sends type 4.
        val actionType = if (like) 3 else 4

        sendEventInternal("onActionCacheChange", buildJsonObject {
            put("type", actionType)
            put("secUID", secUID)
            put("id", resId)
            put("favoriteNum", favoriteCount)
        })
    }

    /**
     * 解析resId，目前始终返回null
     */
    private fun resolveResId(id: String): String? {
        return null
    }

    /**
     * 发送关注或者取消关注事件
     * @param resId 资源ID
     * @param follow 是否关注
     */
    fun sendFollowEvent(resId: String, follow: Boolean) {
        BLog.info("StoryLynxEventHelper", "[sendFollowEvent] resId:$resId, follow:$follow")

        val secUID = resolveResId(resId) ?: resId

        // Follow uses type 0 and unfollow uses type 1; unlike the like event, the payload carries
        // only secUID, with no id or count.
        val actionType = if (follow) 0 else 1

        sendEventInternal("onActionCacheChange", buildJsonObject {
            put("type", actionType)
            put("secUID", secUID)
        })
    }

    /**
     * 发送删除事件
     * @param resId 资源ID
     */
    fun sendDeleteEvent(resId: String) {
        BLog.info("StoryLynxEventHelper", "[sendDeleteEvent] resId:$resId")

        // The delete payload carries only type 14 and id, with no secUID.
        val actionType = 14

        sendEventInternal("onActionCacheChange", buildJsonObject {
            put("type", actionType)
            put("id", resId)
        })
    }
}
