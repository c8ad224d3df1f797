/*
 * Carries one share request: a context, an optional activity, a scene name, the raw JSON payload,
 * the target channel and an optional result callback. parseShareParams turns the payload into
 * ShareParams again on every use. collectIds and buildParamsJson compare the scene string with
 * ShareScene constant names to decide which field to read. buildParamsJson then merges any
 * extraQuery entries into its result, and reportError sends a failure to the callback.
 */
package com.bytedance.dreamina.ugapi.bean

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * 分享请求封装类
 */
class ShareRequest (
    private val context: Context,
    private val activity: Activity?,
    private val scene: String,
    private val info: JSONObject?,
    private val where: ShareChannel,
    private val callback: ((result: Pair<Boolean, Throwable?>) -> Unit)? = null
){
    /**
     * Created on first use and kept for the life of the object, so every collectIds call appends
     * to the same list.
     */
    private var ids: MutableList<String>? = null

    fun getContext(): Context{
        return context
    }
    fun getScene(): String{
        return scene
    }

    fun getChannel(): ShareChannel {
        return where
    }

    /**
     * 从 info 中解析出 ShareParams，info 为空时返回 null
     */
    fun parseShareParams(): ShareParams? {
        // Parses the string form of info each time with no caching. Gson type mismatches are not
        // caught here.
        return if (info != null) {
            Gson().fromJson(
                info.toString(),
                ShareParams::class.java
            )
        } else {
            null
        }
    }

    /**
     * 提供Id列表
     */
    fun collectIds(): List<String>? {
        if (ids == null) {
            ids = mutableListOf()
        }
        // persona adds userInfo.secUid, and template and both story scenes add templateId. Any
        // other scene returns the list unchanged, so callers get an empty list rather than null.
        when (scene) {
            ShareScene.persona.name -> {
                parseShareParams()?.userInfo?.secUid?.let {
                    ids?.add(it)
                }
            }

            ShareScene.template.name,
            ShareScene.story_landscape.name,
            ShareScene.story.name-> {
                parseShareParams()?.templateId?.let {
                    ids?.add(it)
                }
            }

            else -> {
                return ids
            }
        }
        return ids
    }

    /**
     * 封装分享参数
     */
    fun buildParamsJson(): JSONObject {
        val jsonObject = JSONObject()
        // A scene not listed here adds no scene key, but the extraQuery entries below still apply.
        when (scene) {
            ShareScene.activity.name -> {
                if (parseShareParams()?.activityParams != null) {
                        jsonObject.put("weekly_act_key", parseShareParams()?.activityParams?.actKey ?: "")
                        jsonObject.put("act_key", parseShareParams()?.activityParams?.actKey ?: "")
                }
            }

            ShareScene.template.name  -> {
                jsonObject.put("id", parseShareParams()?.templateId ?: "")
            }

            ShareScene.persona.name -> {
                jsonObject.put("sec_uid", parseShareParams()?.userInfo?.secUid ?: "")
            }

            ShareScene.story_landscape.name,
            ShareScene.story.name-> {
                jsonObject.put("story_id", parseShareParams()?.templateId ?: "")
            }
        }
        // 这个 extra 固定放进去
        parseShareParams()?.extraQuery?.let {
            try {
                val extra = it.asJsonObject
                for (temp in extra.entrySet()) {
                    jsonObject.put(temp.key, temp.value.asString)
                }
            } catch (e: Throwable) {
                BLog.e("ShareRequest", "shareParams parse extraQuery error", e)
            }
        }
        return jsonObject
    }

    /**
     * Sends a false result with an Exception that carries msg. Nothing happens when no callback
     * was given.
     */
    fun reportError(msg: String){
        callback?.invoke(false to Exception(msg))
    }

    override fun toString(): String {
        return "ShareRequest(context=$context, activity=$activity, scene=$scene, info=$info, where=$where, callback=$callback)"
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + (activity?.hashCode() ?: 0)
        result = 31 * result + scene.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + where.hashCode()
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the six constructor values. ids is left out here and in hashCode and toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareRequest) return false

        if (context != other.context) return false
        if (activity != other.activity) return false
        if (scene != other.scene) return false
        if (info != other.info) return false
        if (where != other.where) return false
        if (callback != other.callback) return false

        return true
    }
}
