/*
 * Share entry points that send SharePanelContent to one platform, several platforms or a named
 * channel, plus a JSON-driven variant and helpers for scene config and parameter merging.
 */
package com.bytedance.ralmedor.ugapi.spi

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.mimenix.ug_share.data.ShareSceneConfig
import com.mimenix.ug_share.model.SharePlatform
import org.json.JSONException
import org.json.JSONObject

interface IUGShareService {
    fun shareToPlatform(activity: FragmentActivity, content: SharePanelContent)
    
    fun shareToPlatforms(activity: FragmentActivity, content: SharePanelContent, platforms: List<SharePlatform>)

    fun shareWithChannel(activity: FragmentActivity, content: SharePanelContent, channel: String)

    /**
     * The outcome arrives as a TargetPlatformShareResult carrying success, cancellation and an
     * error message; preferInAppDouyin defaults to true.
     */
    fun shareToTargetPlatformWithPreDouyinGate(
        activity: FragmentActivity,
        content: SharePanelContent,
        channel: String,
        preferInAppDouyin: Boolean = true,
        callback: (TargetPlatformShareResult) -> Unit
    )

    /**
     * Declares JSONException so Java callers must handle malformed data; the callback receives a
     * success flag and a JSON payload.
     */
    @Throws(JSONException::class)
    fun shareFromJson(activity: Activity, data: JSONObject, callback: ((Boolean, JSONObject) -> Unit))

    fun getSceneConfig(scene: String, preloadOnly: Boolean): ShareSceneConfig?

    fun mergeShareParams(params: JSONObject, data: JSONObject): JSONObject
}
