/*
 * Declares the Lynx bridge a feed page uses to push feed lists to native code, patch items or
 * lists, open detail or preview screens, and report exposure and behavior data. Each method is
 * bound to an lv.* path and, through CallOn, to the main or a worker thread. Parameters are read
 * from the call data by key, with @DefaultValue covering absent keys and containerID marked
 * optional. The companion lists the same paths by name, and Splice and FeedExposeInfo are the
 * Gson-mapped shapes of the splice and data fields.
 */
package com.mimenix.lynx.handler.bridge

import com.google.gson.annotations.SerializedName
import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.annotation.DefaultValue
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.bridge.annotation.LynxData
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import org.json.JSONArray
import org.json.JSONObject

interface IFeedPreviewBridge {
    @LynxBridgeMethod(path = "lv.sendFeedList", callOn = CallOn.WORKER)
    fun sendFeedList(
        @LynxData(key = "containerID", optional = true) containerID: String?,
        @LynxData(key = "list") list: JSONArray,
        @LynxData(key = "cursor") @DefaultValue(stringValue = "0") cursor: String,
        @LynxData(key = "has_more") @DefaultValue(booleanValue = true) hasMore: Boolean,
        @LynxData(key = "load_more") @DefaultValue loadMore: Boolean,
        @LynxData(key = "category_id") categoryId: String?,
        @LynxData(key = "allow_seperate") @DefaultValue isDraw: Boolean,
        @LynxData(key = "splice") splice: Splice?,
        @LynxData(key = "scene") scene: String?,
        @LynxData(key = "filter_config_changed") filterConfigChanged: Boolean,
        @LynxData(key = "filter_config") filterConfig: JSONObject?,
        @LynxData(key = "allow_fallback") @DefaultValue allowFallbackOfDraw: Boolean,
        @LynxData(key = "clear_native_feed_list") @DefaultValue clearNativeFeedList: Boolean,
        @LynxData(key = "collection_type") @DefaultValue(intValue = -1) collectionType: Int,
    )


    /**
     * Runs on the main thread and returns a result, unlike sendFeedList; item is a raw JSONObject,
     * and every parameter is nullable, so the implementation must accept any of them being null.
     */
    @LynxBridgeMethod(path = "lv.updateFeedItem",callOn = CallOn.MAIN)
    fun updateFeedItem(
        @LynxData(key = "containerID", optional = true) containerID: String?,
        @LynxData(key = "option") option: String?,
        @LynxData(key = "category_id") categoryId: String?,
        @LynxData(key = "feed_id") feedId: String?,
        @LynxData(key = "item") item: JSONObject?,
        @LynxData(key = "ad_modal_config") adModalConfig: String?,
        @LynxData(key = "page_from") pageFrom: String?
    ): BridgeResult

    /**
     * fromFeedUid and toFeedUid are both nullable, so either end may be missing; list is required
     * and non-null.
     */
    @LynxBridgeMethod(path = "lv.updateFeedList", callOn = CallOn.WORKER)
    fun updateFeedList(
        @LynxData(key = "containerID", optional = true) containerID: String?,
        @LynxData(key = "category_id") categoryId: String?,
        @LynxData(key = "from_feed_uid") fromFeedUid: String?,
        @LynxData(key = "to_feed_uid") toFeedUid: String?,
        @LynxData(key = "list") list: JSONArray
    ): BridgeResult

    /**
     * A narrower form of sendFeedList, carrying only list, cursor and has_more, with the same
     * defaults but run on the main thread rather than a worker.
     */
    @LynxBridgeMethod(path = "lv.sendTemplateListCommon",callOn = CallOn.MAIN)
    @Deprecated("该方法已废弃，未来会删除")
    fun sendTemplateListCommon(
        @LynxData(key = "containerID", optional = true) containerID: String?,
        @LynxData(key = "list") list: JSONArray,
        @LynxData(key = "cursor") @DefaultValue(stringValue = "0") cursor: String?,
        @LynxData(key = "has_more") @DefaultValue(booleanValue = true) hasMore: Boolean
    )

    /**
     * groupId, categoryId and scene are non-null Strings, so callers must send
     * play_video_group_id, category_id and scene. filter_config arrives here as a String, whereas
     * sendFeedList takes it as a JSONObject.
     */
    @LynxBridgeMethod(path = "lv.openFeedDetail",callOn = CallOn.MAIN, flag = true)
    fun openFeedDetail(
        @LynxData(key = "containerID", optional = true) containerID: String?,
        @LynxData(key = "template_id") templateId: String?,
        @LynxData(key = "play_video_group_id") groupId: String,
        @LynxData(key = "extra") extra: JSONObject?,
        @LynxData(key = "category_id") categoryId: String,
        @LynxData(key = "tea_obj_no_draw") teaObjNoDraw: String?,
        @LynxData(key = "allow_seperate") @DefaultValue isDraw: Boolean,
        @LynxData(key = "allow_dislike") @DefaultValue allowDislike: Boolean,
        @LynxData(key = "from_multi_cut_same") @DefaultValue isFromMultiCutSame: Boolean,
        @LynxData(key = "allow_to_request_ad") @DefaultValue(booleanValue = false) allowToRequestAd: Boolean,
        @LynxData(key = "allow_fallback") @DefaultValue allowFallbackOfDraw: Boolean,
        @LynxData(key = "filter_config") filterConfig: String?,
        @LynxData(key = "scene") scene: String,
        @LynxData(key = "filter_config_changed") filterConfigChanged: Boolean,
        @LynxData(key = "is_draw_separate") @DefaultValue(booleanValue = false) isDrawSeparate: Boolean,
        @LynxData(key = "request_filter_name") @DefaultValue(stringValue = "") requestFilterName: String?,
        @LynxData(key = "decouple_tea_obj") decoupleTeaObj: String?,
    )

    /**
     * Unlike openFeedDetail, extra must be sent, since it is a non-null JSONObject.
     */
    @LynxBridgeMethod(path = "lv.openTemplatePreviewCommon",callOn = CallOn.MAIN, flag = true)
    @Deprecated("该方法已废弃，未来会删除")
    fun openTemplatePreviewCommon(
        @LynxData(key = "containerID", optional = true) containerID: String?,
        @LynxData(key = "template_id") templateId: String?,
        @LynxData(key = "extra") extra: JSONObject,
        @LynxData(key = "tea_obj_no_draw") teaObjNoDraw: String?,
    )

    /**
     * Takes no arguments; the whole answer travels in the returned BridgeResult.
     */
    @LynxBridgeMethod(path = "lv.getFeedBehaviorList",callOn = CallOn.WORKER, flag = true)
    fun getFeedBehaviorList(): BridgeResult


    /**
     * Bound to the path lv.feedItemDidAppear under a different Kotlin name; the data array is
     * decoded into FeedExposeInfo entries.
     */
    @LynxBridgeMethod(path = "lv.feedItemDidAppear",callOn = CallOn.WORKER)
    fun setFeedItemExposed(
        @LynxData(key = "containerID", optional = true) containerID: String?,
        @LynxData(key = "data") item: List<FeedExposeInfo>,
        @LynxData(key = "category_id") categoryId: String?,
        @LynxData(key = "source") source: String?
    )


    /**
     * count is a required Int with no default.
     */
    @LynxBridgeMethod(path = "lv.getFeedMaterialRecommend",callOn = CallOn.WORKER, flag = true)
    fun getFeedMaterialRecommend(@LynxData(key = "count") count: Int): BridgeResult

    companion object : MethodNamesProvider {

        /**
         * Lists the nine paths annotated above, in a different order from the declarations.
         */
        override fun getMethodNames(): List<String> {
            return listOf(
                "lv.sendFeedList",
                "lv.updateFeedItem",
                "lv.openFeedDetail",
                "lv.sendTemplateListCommon",
                "lv.openTemplatePreviewCommon",
                "lv.updateFeedList",
                "lv.getFeedBehaviorList",
                "lv.getFeedMaterialRecommend",
                "lv.feedItemDidAppear",
            )
        }
    }

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it,
     * leaving a missing start or delete_count at 0.
     */
    data class Splice(
        @field:SerializedName("start") val start: Int = 0,
        @field:SerializedName("delete_count") val deleteCount: Int = 0
    )

    /**
     * template_id, show_ts and show_duration map to id, stamp and duration; the same no-argument
     * constructor leaves missing fields at their defaults.
     */
    data class FeedExposeInfo(
        @field:SerializedName("template_id") val id: String = "",
        @field:SerializedName("show_ts") val stamp: Long = 0,
        @field:SerializedName("show_duration") val duration: Long = 0
    )
}
