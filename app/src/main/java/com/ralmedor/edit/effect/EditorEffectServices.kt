/*
 * Wraps the editor service's platform-material calls: listing categories, paging materials in a
 * category, and searching materials filtered by tags. Each method builds a protocol request, sends
 * it through the request extension, and unwraps it with getOrNull into a nullable response. It
 * then logs result size, error message and log ID, and reads the fields it needs through null-safe
 * chains. Paging uses an Int cursor that is sent as a string and read back from nextCursor, so
 * callers pass the returned cursor into their next call. The object holds no state besides its log
 * tag.
 */
package com.ralmedor.edit.effect

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.ListPlatformCategoryRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.ListPlatformMaterialRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.PlatformCategory
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.SearchPlatformMaterialRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.SearchPlatformMaterialResponse
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.rpc.EditorService
import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2
import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformQueryCondition
import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformQueryID
import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformQueryKey
import com.bytedance.dreamina.bean.network.request
import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toJson
import com.mimenix.log.BLog

/**
 * 素材平台服务端协议接口
 */
object EditorEffectServices {

    private val logTag = "EditorEffectServices"

    /**
     * One filter clause of the DSL query. The SerializedName keys fix the JSON field names as op,
     * field and conds.
     */
    data class Condition(
        @SerializedName("op")
        val op: String,
        @SerializedName("field")
        val field: String,
        @SerializedName("conds")
        val conds: List<String>
    )

    /**
     * Top level of the DSL query. Its conditionList is written under the JSON key conds, the same
     * key Condition uses for its plain values.
     */
    data class QueryRoot(
        @SerializedName("op")
        val op: String,
        @SerializedName("conds")
        val conditionList: List<Condition>
    )

    /**
     * Does no logging of its own; getEffectList logs the response after calling this.
     */
    suspend fun searchPlatformMaterial(request: SearchPlatformMaterialRequest): SearchPlatformMaterialResponse? {
        return EditorService.searchPlatformMaterialContract.request(request).getOrNull()
    }

    /**
     * Yields null when the request fails or carries no data. An empty category list is returned as
     * it is, so callers can tell "none" apart from "failed".
     */
    suspend fun listMaterialCategories(sourcePlatform: Int): List<PlatformCategory>? {
        val response = EditorService.listPlatformCategoryContract.request(
            ListPlatformCategoryRequest(sourcePlatform)
        ).getOrNull()
        BLog.debug(logTag, "listMaterialCategories," +
                "sourcePlatform=${sourcePlatform} " +
                "\nans: " +
                "categoryList=${response?.data?.categoryList?.size} " +
                "error=${response?.errmsg} " +
                "logid=${response?.logID}"
        )
        // Only the category list leaves this method; errmsg and logID are used just for the log
        // line.
        return response?.data?.categoryList
    }

    /**
     * The convert lambda maps each PlatformMaterialV2 to the caller's type. The Triple holds the
     * converted items (null on failure), hasMore, and the next cursor.
     */
    suspend fun <T> listMaterials(
        cursor: Int,
        count: Int,
        sourcePlatform: Int,
        panelKey: String,
        categoryID: String,
        categoryKey: String,
        convert: (PlatformMaterialV2) -> T
    ): Triple<List<T>?, Boolean, Int> {
        val response = EditorService.listPlatformMaterialContract.request(
            ListPlatformMaterialRequest(
                cursor = cursor.toString(),
                count = count.toLong(),
                conditionList = listOf(
                    if (categoryID.isNotEmpty()) {
                        // A categoryID that passes isNotEmpty wins and categoryKey is ignored. For
                        // example, categoryID "12" with categoryKey "hot" queries by ID "12" only.
                        PlatformQueryCondition(
                            sourcePlatform = sourcePlatform,
                            platformQueryID = PlatformQueryID(
                                panelKey = panelKey,
                                categoryID = categoryID,
                            )
                        )
                    } else {
                        // This branch is used only when categoryID fails isNotEmpty, so the lookup
                        // goes by categoryKey.
                        PlatformQueryCondition(
                            sourcePlatform = sourcePlatform,
                            platformQueryKey = PlatformQueryKey(
                                panelKey = panelKey,
                                categoryKey = categoryKey,
                            )
                        )
                    }
                )
            )
        ).getOrNull()
        BLog.debug(logTag, "getEffectList," +
                "cursor=${cursor} " +
                "count=${count} " +
                "panelKey=${panelKey} " +
                "categoryKey=${categoryKey} " +
                "\nans: " +
                "listSize=${response?.data?.materialList?.size} " +
                "error=${response?.errmsg} " +
                "logid=${response?.logID}"
        )
        // A missing response gives (null, false, 0). A nextCursor that is absent or not numeric
        // also becomes 0; for example "40" gives 40, while "abc" gives 0.
        return Triple(response?.data?.materialList?.map { convert(it) }, response?.data?.hasMore ?: false, response?.data?.nextCursor?.toIntOrNull() ?: 0)
    }

    suspend fun getEffectList(cursor: Int,
                              count: Int,
                              sourcePlatform: Int,
                              panelKey: String,
                              categoryKey: String,
                              categories: List<String>,
                              callback: (Boolean, Int) -> Unit
    ): List<Effect>? {
        // Wraps the tags in one "must" clause on the field "tag" inside an "or" root. With
        // Gson-style serialization, tags ["a","b"] become
        // {"op":"or","conds":[{"op":"must","field":"tag","conds":["a","b"]}]}.
        val dslFilterQuery = QueryRoot(
            op = "or",
            conditionList = listOf(
                Condition(
                    op = "must",
                    field = "tag",
                    conds = categories,
                )
            )
        ).toJson()
        // The key-based category lookup and the tag filter travel together in a single condition.
        val response = searchPlatformMaterial(
            SearchPlatformMaterialRequest(
                cursor = cursor.toString(),
                count = count.toLong(),
                conditionList = listOf(
                    PlatformQueryCondition(
                        sourcePlatform = sourcePlatform,
                        platformQueryKey = PlatformQueryKey(
                            panelKey = panelKey,
                            categoryKey = categoryKey,
                        ),
                        dSLFilterQuery = dslFilterQuery
                    )
                )
            )
        )
        BLog.debug(logTag, "getEffectList," +
                "cursor=${cursor} " +
                "count=${count} " +
                "panelKey=${panelKey} " +
                "categoryKey=${categoryKey} " +
                "category=${categories} " +
                "query=${dslFilterQuery} "+
                "\nans: " +
                "listSize=${response?.data?.materialList?.size} " +
                "error=${response?.errmsg} " +
                "logid=${response?.logID}"
        )
        // Runs before the return, even when the request failed, so the caller then receives
        // hasMore false and cursor 0. This is the same fallback that listMaterials applies.
        callback(response?.data?.hasMore?: false, response?.data?.nextCursor?.toIntOrNull() ?: 0)
        // Gives null when the response or its material list is missing.
        return response?.data?.materialList?.map { it.toEffect() }
    }
}
