/*
 * Builds analytics events for the gallery material library and sends them through
 * ReportManagerWrapper. The events cover material exposure, search, keyword and suggestion
 * impressions, picture sets, import previews and album page stay. Most methods put fixed keys and
 * caller values into a map or JSONObject and report it at once. Material exposure enters through
 * reportMaterialShow, which renames its arguments for reportAlbumMaterialShow. That method gets an
 * exposure rank from RankReporter, drops the event when the rank is negative, and appends
 * getCommonParams last. Page stay derives its source from a chain of private mappers in
 * resolveReportFrom, where the first non-null answer wins.
 */
package com.mimenix.gallery.utils

import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.mimenix.config.isLibTrace
import com.mimenix.core.ext.booleanToInt
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.mergeMap
import com.mimenix.core.utils.RankReportType
import com.mimenix.core.utils.RankReporter
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.api.PanelInfoCategoryData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.CommonAttr
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.viewmodel.KeywordSource
import com.mimenix.gallery.materiallib.viewmodel.SearchExtraInfo
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.report.params.ReportParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object ReportUtils {

    val keys = mutableSetOf<String>()

    var enabled = true

    fun reportClickAlbumMaterialBag(
        albumMaterialCategory: String,
        albumMaterialCategoryId: String,
        enterFrom: String,
        params: Map<String, Any?>?
    ) {
        val map = hashMapOf<String, Any?>(
            "album_material_category" to albumMaterialCategory,
            "album_material_category_id" to albumMaterialCategoryId,
            "enter_from" to enterFrom
        )
        // The caller's entries go in after the three fixed keys, so a caller key such as
        // enter_from replaces the value passed as an argument.
        params?.let { map.putAll(it) }
        ReportManagerWrapper.reportEvent("click_album_material_bag", map)
    }

    /** Ids of the library materials already reported as shown, shared by every list. */
    val shownMaterialIds: MutableSet<String> = mutableSetOf()

    /**
     * The show report under the names the material grid passes; categoryTag is the list's position
     * tag that the rank key ends with. The smart match flags are not part of the event.
     */
    fun reportMaterialShow(
        materialId: String,
        materialName: String,
        categoryName: String,
        categoryId: String,
        secondCategoryName: String,
        secondCategoryId: String?,
        enterFrom: String?,
        searchRank: Int? = null,
        searchKeyword: String? = null,
        keywordSource: KeywordSource? = null,
        searchExtraInfo: SearchExtraInfo? = null,
        landingType: Int = 0,
        copyRight: String = "",
        filterInfo: Map<String, String>? = null,
        format: String? = null,
        categoryTag: Int? = null,
        sourcePlatform: String?,
        isPurchased: Boolean = false,
        requestId: String = "",
        isFromTextToImage: Boolean = false,
        isVip: Boolean = false,
        vipStatus: String,
        resourceId: String?,
        isSmartMatch: Boolean? = null,
        smartMatchScene: String? = null,
        editType: String?
    ) = reportAlbumMaterialShow(
        materialId, materialName, categoryName, categoryId, secondCategoryName, secondCategoryId,
        enterFrom.orEmpty(), searchRank, searchKeyword, keywordSource,
        extraInfo = searchExtraInfo,
        isLanding = landingType,
        albumMaterialSource = sourcePlatform,
        filterMap = filterInfo,
        format = format,
        position = categoryTag,
        copyright = copyRight,
        is_purchased = isPurchased,
        requestId = requestId,
        isFromTextToImage = isFromTextToImage,
        isVip = isVip,
        rightStatus = vipStatus,
        originId = resourceId,
        editType = editType.orEmpty()
    )

    /**
     * Reports one exposure event for a single library material, unless RankReporter gives this
     * material a negative rank in its list. Search, filter, second-category and similar-search
     * fields are added only when their inputs are present. Values derived from flags and enums are
     * reported as ints or short labels.
     */
    fun reportAlbumMaterialShow(
        albumMaterialId: String,
        albumMaterial: String,
        albumMaterialCategory: String,
        albumMaterialCategoryId: String,
        albumMaterialSecondCategory: String,
        albumMaterialSecondCategoryId: String?,
        enterFrom: String,
        searchRank: Int? = null,
        searchKeyword: String? = null,
        source: KeywordSource? = null,
        collectSource: String? = null,
        extraInfo: SearchExtraInfo? = null,
        isLanding: Int = 0,
        albumMaterialSource: String?,
        filterMap: Map<String, String>? = null,
        format: String? = null,
        position: Int? = null,
        copyright: String = "",
        is_purchased: Boolean = false,
        requestId: String = "",
        isFromTextToImage: Boolean = false,
        isVip: Boolean = false,
        rightStatus: String,
        originId: String?,
        isSimilar: Boolean? = false,
        searchQuery: String? = null,
        editType: String
    ) {
        // The rank key is the MaterialLab type, the category id and the position joined by dashes.
        // For category id 123 and position 2 it ends in -123-2. A null position leaves a trailing
        // dash, so lists without a position tag share one key per category.
        var keyBuilder: StringBuilder = StringBuilder().append(RankReportType.MaterialLab)
            .append("-").append(albumMaterialCategoryId)
            .append("-").append(position ?: "")

        // The material id is used here even when originId is set, so ranks follow the library id
        // while the event reports the origin id.
        val rank = RankReporter.getRank(keyBuilder.toString(), albumMaterialId)



        // A negative rank means no event is sent at all, including the common params.
        if(rank < 0){
            return;
        }

        // When originId is non-null it takes the place of the library id in album_material_id. A
        // category named exactly 搜索 is reported as search.
        val params = hashMapOf<String, Any?>(
            "album_material" to albumMaterial,
            "album_material_category" to if (albumMaterialCategory == "搜索") "search" else albumMaterialCategory,
            "album_material_category_id" to albumMaterialCategoryId,
            "enter_from" to enterFrom,
            "album_material_id" to (originId ?: albumMaterialId),
        )

        searchKeyword?.let {
            params["search_keyword"] = it
        }
        source?.let {
            // This uses reportSource(), as reportSearchConfirm and reportSearchStatus do, while
            // reportSearchExit and reportKeywordShow send the raw value instead.
            params["keyword_source"] = it.reportSource()
        }
        searchRank?.let {
            params["search_rank"] = it
        }
        collectSource?.let {
            params["collect_source"] = collectSource
        }
        // search_id is written before the effect type is checked. For an effect type other than
        // Image or Video, return@let leaves only search_id and skips channel, doc_id, request_id,
        // rank and query.
        extraInfo?.let {
            params["search_id"] = it.searchId
            params["channel"] = when (it.effectType) {
                Constants.EffectType.Image -> "image"
                Constants.EffectType.Video -> "video"
                else -> return@let
            }
            params["doc_id"] = it.docId
            params["request_id"] = it.requestId
            params["rank"] = searchRank ?: 0
            params["query"] = searchKeyword ?: ""
        }
        // The exposure rank below replaces any rank written inside the extraInfo block, so rank
        // always carries the RankReporter value.
        params["is_landing"] = isLanding
        //曝光拍平，每个素材独立一条，rank为该条的曝光排名
        params["rank"] = rank
        // Only the exact source third_resource_xigua_without_review becomes xigua. Null, empty and
        // every other source become hey_can.
        params["album_material_source"] = if (albumMaterialSource.isNotEmpty() && albumMaterialSource == "third_resource_xigua_without_review") "xigua" else "hey_can"
        //二级分类名称非空再上报二级分类字段
        if( albumMaterialSecondCategory.isNotEmpty()) {
            // The second category id may be null and is then put as a null value next to a
            // non-empty name.
            params["album_material_second_category"] = albumMaterialSecondCategory
            params["album_material_second_category_id"] = albumMaterialSecondCategoryId
        }
        // Keys and values are joined in the same iteration order, so the two lists stay aligned.
        // For example, {color=red, size=big} gives filter_category color,size and filter_detail
        // red,big. An empty map gives two empty strings.
        filterMap?.let {
            val category = it.keys.joinToString(",")
            val detail = it.values.joinToString(",")
            params["filter_detail"] = detail
            params["filter_category"] = category
        }

        format?.let {
            params["format"] = it
        }
        params["album_material_add_source"] = "panel"
        val copyrightStr = when (copyright) {
            "third_resource_tuchong_adobe" -> "adobe"
            "third_resource_tuchong_pond5" -> "ponds5"
            "third_resource_vcg_500px" -> "500px"
            "third_resource_vcg_istock" -> "Istock"
            "third_resource_tuchong_deposit" -> "deposit"
            "third_resource_vcg_vectorstock" -> "Vectorstock"
            else -> ""
        }
        params["copyright"] = copyrightStr
        // Booleans are sent as 1 or 0. is_vip gets the same form through booleanToInt.
        params["is_purchased"] = if (is_purchased) 1 else 0
        params["material_request_id"] = requestId
        params["is_from_text_to_image"] = if (isFromTextToImage) 1 else 0
        params["is_vip"] = isVip.booleanToInt()
        params["right_status"] = rightStatus

        // The Similar category replaces the one set above only when isSimilar is true and a query
        // is given. isSimilar is a nullable default of false, so a null counts as not similar.
        if (isSimilar == true && searchQuery != null) {
            params["album_material_category"] = "Similar"
            params["search_query"] = searchQuery
        }

        params["edit_type"] = editType
        // The common params go in last, so right_main_type and user_subscribe_type override any
        // earlier entry with the same key.
        params.putAll(getCommonParams())

        ReportManagerWrapper.reportEvent("album_material_show", params)
    }

    fun reportEmptySearchResult(searchKeyword: String, filterMap: Map<String, String>?) {
        val params = HashMap<String, Any?>()
        params["search_keyword"] = searchKeyword
        // Filters are flattened the same way as in reportAlbumMaterialShow. A null map reports
        // only the keyword.
        filterMap?.let {
            val category = it.keys.joinToString(",")
            val detail = it.values.joinToString(",")
            params["filter_detail"] = detail
            params["filter_category"] = category
        }
        ReportManagerWrapper.reportEvent("album_material_empty_search_result", params)
    }

    fun reportSearchConfirm(
        enterFrom: String,
        searchKeyword: String,
        keywordSource: KeywordSource
    ) {
        ReportManagerWrapper.reportEvent(
            "click_album_material_search_confirm",
            mapOf("enter_from" to enterFrom, "search_keyword" to searchKeyword, "keyword_source" to keywordSource.reportSource())
        )
    }

    fun reportSearchStatus(
        enterFrom: String,
        searchKeyword: String,
        keywordSource: KeywordSource,
        searchId: String,
        status: String,
        searchTime: Long
    ) {
        // search_time is sent exactly as the caller measured it. No unit conversion happens here.
        val params = hashMapOf<String, Any?>(
            "enter_from" to enterFrom,
            "search_keyword" to searchKeyword,
            "keyword_source" to keywordSource.reportSource(),
            "search_id" to searchId,
            "status" to status,
            "search_time" to searchTime
        )
        ReportManagerWrapper.reportEvent("click_album_material_search_status", params)
    }

    fun reportSearchExit(
        enterFrom: String,
        keywordSource: KeywordSource,
        keyword: String,
        searchId: String
    ) {
        // An empty keyword reports keyword_source as none, whatever source was passed. Otherwise
        // the raw value is sent rather than reportSource().
        val _source = if (keyword.isEmpty()) "none" else keywordSource.value
        ReportManagerWrapper.reportEvent(
            "click_album_material_search_exit",
            mapOf("enter_from" to enterFrom, "keyword_source" to _source, "search_keyword" to keyword, "search_id" to searchId)
        )
    }

    fun reportKeywordShow(
        enterFrom: String,
        searchKeyword: String,
        keywordSource: KeywordSource,
        index: Int
    ) {
        // keyword_rank is 1-based, so index 0 is reported as 1. The hot keyword events below send
        // their index unchanged.
        ReportManagerWrapper.reportEvent(
            "album_material_keyword_show",
            hashMapOf(
                "enter_from" to enterFrom,
                "search_keyword" to searchKeyword,
                "keyword_source" to keywordSource.value,
                "keyword_rank" to index + 1,
            )
        )
    }

    fun reportHotKeywordShow(
        materialType: String,
        query: String,
        isReplace: Int,
        taskId: String,
        index: Int
    ) {
        // nt is the query length as a string, so cat gives 3. impr_id and task_id both carry
        // taskId. position and rank both carry the 0-based index.
        ReportManagerWrapper.reportEvent(
            "hot_keyword_show",
            mapOf(
                "material_type" to materialType,
                "query" to query,
                "search_area" to "manual_input_search",
                "nt" to query.length.toString(),
                "search_position" to "edit_tab",
                "is_recommend" to isReplace.toString(),
                "position" to index.toString(),
                "impr_id" to taskId,
                "task_id" to taskId,
                "rank" to index.toString()
            )
        )
    }

    /**
     * This sends the same fields as reportHotKeywordShow under a different event name. Its
     * parameter order puts index before taskId, while the show method puts taskId first, so
     * positional callers must follow each signature.
     */
    fun reportHotKeywordClick(
        materialType: String,
        query: String,
        isReplace: Int,
        index: Int,
        taskId: String
    ) {
        ReportManagerWrapper.reportEvent(
            "hot_keyword_click",
            mapOf(
                "material_type" to materialType,
                "query" to query,
                "search_area" to "manual_input_search",
                "nt" to query.length.toString(),
                "search_position" to "edit_tab",
                "is_recommend" to isReplace.toString(),
                "position" to index.toString(),
                "impr_id" to taskId,
                "task_id" to taskId,
                "rank" to index.toString()
            )
        )
    }

    fun reportSugQueryShow(
        logId: String,
        query: String,
        content: String,
        groupID: String,
        contentIndex: String,
        materialType: Constants.EffectType,
        specialEffectType: String?
    ) {
        // With the isLibTrace switch on, a NewTextEffect is reported as text_template. Every other
        // case uses the report name that EffectType gives for the type id.
        val finalMaterialType = if (isLibTrace() && materialType == Constants.EffectType.NewTextEffect) {
            "text_template"
        } else {
            Constants.EffectType.reportNameOf(materialType.id)
        }

        val params = mutableMapOf<String, Any?>(
            "impr_id" to logId,
            "raw_query" to query,
            "words_content" to content,
            "words_position" to contentIndex,
            "search_type" to "material_search",
            "group_id" to groupID,
            "words_source" to "sug",
            "search_position" to "edit_tab",
            "material_type" to finalMaterialType,
        )

        // special_effect_type is added only when non-null, so the key is missing rather than null
        // for ordinary effects.
        specialEffectType?.let {
            params["special_effect_type"] = it
        }

        ReportManagerWrapper.reportEvent("sug_query_show",params)
    }

    fun reportSugQueryClick(
        logId: String,
        query: String,
        content: String,
        groupID: String,
        materialType: Constants.EffectType,
        contentIndex: String,
        specialEffectType: String?
    ) {
        // The material type is chosen the same way as in reportSugQueryShow. Note that this method
        // takes materialType before contentIndex, unlike the show method.
        val finalMaterialType = if (isLibTrace() && materialType == Constants.EffectType.NewTextEffect) {
            "text_template"
        } else {
            Constants.EffectType.reportNameOf(materialType.id)
        }

        val params = mutableMapOf<String, Any?>(
            "impr_id" to logId,
            "raw_query" to query,
            "words_content" to content,
            "words_position" to contentIndex,
            "search_type" to "material_search",
            "words_source" to "sug",
            "search_position" to "edit_tab",
            "group_id" to groupID,
            "material_type" to finalMaterialType,
        )

        specialEffectType?.let {
            params["special_effect_type"] = it
        }

        ReportManagerWrapper.reportEvent("sug_query_click",params)
    }

    fun reportPictureSetMaterialShow(
        pictureSetId: String?,
        pictureSetName: String?,
        pictureSetType: String?,
        pictureSetMaterialId: String?,
        source: String?
    ) {
        // A JSONObject is used so that each null argument simply leaves its key out of the event.
        val params = JSONObject()
        pictureSetId?.let {
            params.put("picture_set_id", it)
        }

        pictureSetName?.let {
            params.put("picture_set_name", it)
        }

        pictureSetType?.let {
            params.put("picture_set_type", it)
        }

        pictureSetMaterialId?.let {
            params.put("picture_set_material_id", it)
        }

        source?.let {
            params.put("picture_set_source", it)
        }

        ReportManagerWrapper.reportEventWithJson("album_picture_set_material_show", params)
    }

    fun reportClickImportAlbumPreview(
        uiItem: UIMaterialItem,
        type: String,
        params: GalleryParams,
        albumData: PanelInfoCategoryData?,
        albumEffectInfo: ArtistEffectItem?
    ) {
        // The media data is built on the caller's thread before the coroutine starts. Only the
        // JSON assembly and the report call run on the IO dispatcher.
        val mediaData = uiItem.toMediaData()

        // A fresh scope is created on every call. The event is sent after this method returns, so
        // callers cannot rely on it having been sent.
        CoroutineScope(Dispatchers.IO).launch {
            val jsonInfo = JSONObject()
            jsonInfo.put("enter_from", params.enterFrom)
            jsonInfo.put("type", type)
            jsonInfo.put("material_type", "picture_set")

            jsonInfo.put("is_preset", if (mediaData.isPreset) 1 else 0)
            // The tab from GalleryParams wins. When it is null, the tab currently held by
            // ReportParams.CREATOR is used.
            jsonInfo.put("tab_name", params.tabName ?: ReportParams.CREATOR.getCurrentTab().tabName)
            jsonInfo.put("edit_type", params.editType)
            jsonInfo.put("source", mediaData.source)
            jsonInfo.put("is_search", "no")
            val replaceType = params.replaceType
            // replace_type is written only when it is not the empty string.
            if(replaceType != "") {
                jsonInfo.put("replace_type", replaceType)
            }

            // Custom map entries go in before the per-material keys, so any shared key such as
            // album_material_id is replaced by the values below.
            params.customParamsMap.forEach { (key, value) ->
                jsonInfo.put(key, value)
            }

            //单个素材的附加参数
            jsonInfo.put("album_material_id", uiItem.id)
            // JSONObject.put with a null value removes the key, so album_name is left out when
            // there is no album or title.
            jsonInfo.put("album_name", albumEffectInfo?.commonAttr?.title)
            albumEffectInfo?.id?.let {
                jsonInfo.put("album_id", it)
            }
            // is_vip is written only when the album has common attributes. Without them the key is
            // absent rather than 0.
            albumEffectInfo?.commonAttr?.let {
                jsonInfo.put("is_vip", if (CommonAttr.isVip(it)) 1 else 0)
            }
            jsonInfo.put("is_videocut_album", MainCameraGalleryReport.isVideoCutAlbum(mediaData.albumName).booleanToInt())
            jsonInfo.put("is_videocut_material", mediaData.isVideoCutMedia.booleanToInt())

            // customParams is merged after every other field.
            params.customParams?.let {
                jsonInfo.mergeMap(it)
            }

            ReportManagerWrapper.reportEventWithJson("click_import_album_preview", jsonInfo)
        }
    }

    fun reportTextToVideoAlbumTab(type: String) {
        ReportManagerWrapper.reportEvent(
            "text_to_video_click_album_tab",
            mapOf("material_type" to type)
        )
    }

    fun reportClickAlbumSearch(enterFrom: String) {
        ReportManagerWrapper.reportEvent(
            "click_album_material_search",
            mapOf("enter_from" to enterFrom)
        )
    }

    /**
     * Returns null for any entry type not listed, so resolveReportFrom moves on to the next
     * mapper. Most types map to themselves, but script_edit becomes script_template and
     * learning_doing becomes tutorial.
     */
    private fun mapEntryType(entryStr: String?): String? {
        return when (entryStr) {
            "ai_painting" -> "ai_painting"
            "script_edit" -> "script_template"
            "learning_doing" -> "tutorial"
            "intelligent_edit" -> "intelligent_edit"
            "watch_together" -> "watch_together"
            else -> null
        }
    }

    fun reportMidvideoPrivilegePopup(show: Boolean) {
        // true reports show and false reports know.
        ReportManagerWrapper.reportEvent("midvideo_material_use_privilege_popup",
            mapOf("action" to if (show) "show" else "know"))
    }

    fun reportSearchResultTab(tabType: String) {
        ReportManagerWrapper.reportEvent(
            "click_search_result_tab",
            mapOf("click" to tabType, "search_position" to "album_material")
        )
    }

    /**
     * Translates the intent's enter-from into an edit-tool label, for example edit_tool to
     * image_edit. An unknown or null value gives null, so the next mapper in resolveReportFrom is
     * tried.
     */
    private fun mapEditToolType(stringValue: String?): String? {
        return when (stringValue) {
            "edit_tool" -> "image_edit"
            "edit_tool_background_remove" -> "background_remove"
            "video_quality_tool" -> "video_quality_tool"
            "cutcame_replace" -> "cutsame_replace"
            "edit_tool_image_clear" -> "image_quality_tool"
            "new" -> "new"
            "trial_card" -> "trial_card"
            "text_to_video" -> "text_to_video"
            "edit_tool_ai_background" -> "ai_product"
            "edit_replace" -> "edit_replace"
            "edit_tool_beautify" -> "scene_beauty"
            else -> null
        }
    }

    private fun mapPageSource(pageEnterFrom: String?, intentEnterFrom: String?): String? {
        // A null result means the page is unknown and lets the next mapper run. Known pages that
        // depend on the intent return an empty string when the intent does not match. For example,
        // template with any intent other than same_video gives an empty string and ends the chain
        // there.
        return when (pageEnterFrom) {
            "template" -> {
                if (intentEnterFrom == "same_video") {
                    "same_video"
                } else {
                    ""
                }
            }
            "same_video_page" -> "same_video"
            "feed_page" -> {
                if (intentEnterFrom == "category") {
                    "category"
                } else {
                    ""
                }
            }
            "personal_page" -> "profile"
            "deeplink" -> {
                when (intentEnterFrom) {
                    "aweme_lite" -> "aweme_lite"
                    "aweme" -> "aweme"
                    else -> ""
                }
            }
            "search" -> "search"
            else -> null
        }
    }

    /**
     * The mappers are tried in order: page source, then edit tool from the intent, then album
     * entry type, then album action. The first non-null result is used. For example, page other
     * with intent edit_tool gives image_edit. The action mapper never returns null, so the result
     * is an empty string when nothing matches.
     */
    fun resolveReportFrom(pageEnterFrom: String, intentEnterFrom: String, albumFromType: String, albumFromAction: String): String {
        val reportFrom = mapPageSource(pageEnterFrom, intentEnterFrom)
            ?: mapEditToolType(intentEnterFrom)
            ?: mapEntryType(albumFromType)
            ?: resolveEditTypeOf(albumFromAction)
        return reportFrom
    }

    private fun resolveEditTypeOf(entryType: String?): String {
        // Only add and replace are mapped. Any other action gives an empty string, which is the
        // last fallback in resolveReportFrom.
        return when (entryType) {
            "add" -> "edit_add"
            "replace" -> "edit_replace"
            else -> ""
        }
    }

    fun reportAlbumPageStay(
        stayTime: Long,
        tabName: String,
        pageEnterFrom: String,
        intentEnterFrom: String,
        albumFromType: String = "",
        albumFromAction: String = "",
        albumUUid: String = "",
        searchId: String? = null,
        templateId: String? = null,
        extra: String? = null,
    ) {
        val albumPageFrom = resolveReportFrom(pageEnterFrom, intentEnterFrom, albumFromType, albumFromAction)

        // The source is resolved before the event is built, and the builder lambda fills in the
        // params passed to the wrapper.
        ReportManagerWrapper.reportEventWithParams("album_page_stay") {
            it.put("stay_time", stayTime)
            it.put("tab_name", tabName)
            it.put("album_page_from", albumPageFrom)
            it.put("album_uuid", albumUUid)
            it.put("search_id", searchId)
            it.put("template_id", templateId)

            // extra must be a JSON object string. If parsing or merging fails, runCatching
            // swallows the error and the event is still sent without the extra fields.
            if (extra != null) {
                runCatching {
                    val json = JSONObject(extra)
                    it.merge(json)
                }
            }
        }
    }

    fun getCommonParams(): Map<String, String> {
        // The subscription type is read on every call and not cached. The result is appended to
        // each album_material_show event.
        val mediaRightsType = getUserSubscribeType()
        val params = mutableMapOf<String, String>()
        params["right_main_type"] = ResourceType.MATERIAL.label
        params["user_subscribe_type"] = mediaRightsType
        return params
    }
}
