/*
 * Builds the three JSON objects a landscape comment Lynx fragment is opened with. The first holds
 * params taken from the delegate's page params and the view model's current state. The second
 * holds the serialized feed item and the cached comment list. The third holds the account
 * service's sec_uid. The state is read when this function runs, so the values reflect the state at
 * that moment.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import com.bytedance.dreamina.utils.LightDarkModeUtils
import com.bytedance.dreamina.utils.struct.buildJson
import com.google.gson.Gson
import com.mimenix.lynx.HybridLynxModule
import org.json.JSONObject

internal suspend fun createLynxFragmentParams(
    feedItemId: String?,
    delegate: LandscapeRightOperationDelegate,
    position: String?,
): Triple<JSONObject, JSONObject?, JSONObject?> {
    suspend fun createParams(): JSONObject {
        return JSONObject().apply {
            put("feed_item_id", feedItemId)
            put("only_show_input", "0")
            put("comment_count", delegate.viewModel.currentState.commentCount)
            put("item_author_sec_uid", delegate.viewModel.currentState.data?.item?.author?.secUid)
            put("enter_from", delegate.params.enterFrom)
            put("from_page", delegate.params.fromPage)
            put("event_page", delegate.params.eventPage)
            put("impression_id", delegate.viewModel.impressionId)
            // The rank is looked up only when an item id exists; with a null id, org.json's put
            // removes the key, so rank is left out.
            put("rank", feedItemId?.let { delegate.params.getRank(it) })
            put("personal_page_tab", delegate.params.personalPageTab)
            put("screen_direction", "landscape")
            // Defaults to "comment" when the caller passes no position.
            put("position", position ?: "comment")
            put("theme", if (LightDarkModeUtils.isLightMode()) "light" else "dark")
        }
    }

    suspend fun createData(): JSONObject {
        return JSONObject().apply {
            // Both puts share one runCatching; if the item is null, Gson yields "null",
            // JSONObject("null") throws, and cacheData is skipped too, leaving data empty.
            runCatching {
                put("item", JSONObject(Gson().toJson(delegate.viewModel.currentState.data?.item)))
                put("cacheData", HybridLynxModule.getCache("COMMENT_LIST_CACHE"))
            }
        }
    }

    val params = createParams()
    val data = createData()

    return Triple(
        params,
        data,
        buildJson {
            // Holds only sec_uid, and stays empty if SecUidJsonWriter's lookup fails, since that
            // writer swallows the error.
            SecUidJsonWriter.invoke(this)
        }
    )
}
