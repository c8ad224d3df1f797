/*
 * Fetches skill-store data from POST endpoints on the IO dispatcher and parses it with Gson into
 * tags, store items and catalog pages. The top-level helpers then fold those pages into per-tab
 * state. Every fetch method builds a JSONObject body and sends it through DreaminaRequester2. It
 * treats a missing ret or ret "0" as success and returns null on failure instead of an empty list.
 * fetchPage picks its request body, and mergePage, markLoadFailed, sortTags and resolveTabItems
 * turn the resulting pages into what a tab shows. The service reads listScene and
 * SkillFavoriteService.currentScope as outside state.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 技能卡服务，调用 `POST /api/biz/v1/agent/list_skill_store` 等接口，并解析为 InputBoxSkillStoreItem。
 *
 * 可选过滤参数：
 * - tag_id：按分类筛选
 * - keyword：关键词
 * - source_in：source 白名单，默认 `platform_recommend`
 *
 * 返回 null ≠ 空列表：null 表示请求、解析或业务失败；
 * 空列表表示请求正常但没有可用卡片。
 */
class InputBoxSkillStoreService(
    private val gson: Gson = Gson(),
    private val listScene: InputBoxSkillListScene = InputBoxSkillListScene.GENERAL,
) {
    companion object {
        private const val TAG = "InputBox.SkillStore"
        private const val TAG_LIST_PATH = "/api/biz/v1/agent/list_skill_tag"
        private const val STORE_PATH = "/api/biz/v1/agent/list_skill_store"
        private const val DETAIL_PATH = "/api/biz/v1/agent/get_public_skill_detail"
        private const val SCENE_STORE = "store"
        private const val REGION_CN = "CN"
        /**
         * Only buildStoreRequest's default uses this, so fetchStoreItems asks for 50 items while
         * fetchPage passes its own size, 20 unless the caller gives one.
         */
        private const val DEFAULT_PAGE_SIZE = 50
        private const val DEFAULT_SOURCE = "platform_recommend"
    }

    // 拉 server-driven 分类 tab；请求或解析失败时返回 null。
    suspend fun fetchTags(): List<InputBoxSkillTag>? = withContext(Dispatchers.IO) {
        val body = JSONObject().put("filter_empty_tag", true)
        val text = postRequest(TAG_LIST_PATH, body) ?: return@withContext null
        val response = runCatching { gson.fromJson(text, InputBoxSkillTagResponse::class.java) }
            .getOrElse { error ->
                BLog.logThrowableWithMessage(TAG, "skill tag parse failed", error)
                return@withContext null
            }
        // A null ret is accepted as success; only a present value other than "0" is a business
        // failure.
        if (response.ret != null && response.ret != "0") return@withContext null
        val list = response.data?.categoryList ?: return@withContext null
        // Tags with a blank id or name are dropped, and a null sortOrder counts as 0. Orders
        // [null, 2, -1] sort as -1, null, 2, unlike sortTags, which puts null last.
        list.filter { it.categoryId.isNotBlank() && it.name.isNotBlank() }
            .sortedBy { it.sortOrder ?: 0 }
    }

    suspend fun fetchStoreItems(): List<InputBoxSkillStoreItem>? = withContext(Dispatchers.IO) {
        // runCatching catches every throwable, so cancellation is rethrown to keep coroutine
        // cancellation working instead of turning it into a null result.
        val body = runCatching {
            DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath(STORE_PATH)
                .setMethod("POST")
                .request(buildStoreRequest())
                .getOrNull()
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            BLog.logThrowableWithMessage(TAG, "skill store request failed", error)
            return@withContext null
        }
        // A null or blank body is a failure (null), never an empty list.
        if (body.isNullOrBlank()) {
            BLog.warn(TAG, "skill store empty response")
            return@withContext null
        }
        val response = try {
            gson.fromJson(body, InputBoxSkillStoreResponse::class.java)
        } catch (error: JsonSyntaxException) {
            BLog.logThrowableWithMessage(TAG, "skill store parse failed", error)
            return@withContext null
        }
        val ret = response.ret
        if (ret != null && ret != "0") {
            BLog.warn(
                TAG,
                "skill store biz failed, ret=$ret, errmsg=${response.errmsg.orEmpty()}, " +
                    "logId=${response.logId.orEmpty()}",
            )
            return@withContext null
        }
        val skills = response.data?.skillList.orEmpty()
        // Entries with no skill, or whose toStoreItem yields null, are dropped, so "returned" and
        // "online" in the log below can differ.
        val items = skills.mapNotNull { it.skill?.toStoreItem() }
        // -1 only marks a missing total in the log line.
        val total = response.data?.total ?: -1L
        val withCover = items.count { it.coverUrl.isNotBlank() }
        BLog.info(
            TAG,
            "skill store success, total=$total, returned=${skills.size}, online=${items.size}, " +
                "withCoverUrl=$withCover, " +
                "skills=${items.joinToString(prefix = "[", postfix = "]") { it.skillId }}",
        )
        items
    }

    // 详情接口：请求失败、解析失败、业务失败或个性化范围变化时返回 null。
    suspend fun fetchById(skillId: String): InputBoxSkillStoreItem? = withContext(Dispatchers.IO) {
        // The scope is read before the request and compared afterwards. If it changed while the
        // request was in flight, the result is discarded rather than returned under the new scope.
        val personalizationScope = SkillFavoriteService.currentScope
        val body = runCatching {
            DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath(DETAIL_PATH)
                .setMethod("POST")
                .request(JSONObject().put("skill_id", skillId))
                .getOrNull()
        }.getOrNull() ?: return@withContext null
        if (personalizationScope != SkillFavoriteService.currentScope) return@withContext null
        // From here every failure returns null without logging, unlike fetchStoreItems.
        if (body.isBlank()) return@withContext null
        val response = runCatching {
            gson.fromJson(body, InputBoxSkillStoreDetailResponse::class.java)
        }.getOrNull() ?: return@withContext null
        if (response.ret != null && response.ret != "0") return@withContext null
        response.data?.skillDetail?.toStoreItem()
    }

    /**
     * With the defaults this asks for page 1 of 50 public platform_recommend skills with an empty
     * keyword; "scene" and "list_kind" both carry "store".
     */
    private fun buildStoreRequest(
        pageNum: Int = 1,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        tagId: String? = null,
        keyword: String = "",
        sourceIn: List<String> = listOf(DEFAULT_SOURCE),
    ): JSONObject {
        val payload = JSONObject()
            .put("agent_name", listScene.agentName)
            .put("scene", SCENE_STORE)
            .put("region", REGION_CN)
            .put("source_in", JSONArray(sourceIn))
            .put("keyword", keyword)
            .put("page_num", pageNum)
            .put("page_size", pageSize)
            .put("list_kind", SCENE_STORE)
            .put("public_only", true)
        // tag_id is trimmed and left out when null or blank, so " 12 " is sent as "12" and "  "
        // sends nothing.
        tagId?.trim()?.takeIf { it.isNotEmpty() }?.let { payload.put("tag_id", it) }
        return payload
    }

    /**
     * Catalog page fetch with server-driven pagination.
     *
     * Returns a [InputBoxSkillCatalogPage] containing items, hasMore, total and tags for the
     * given (tagId, pageNum) request, also when the page has no items.
     * Returns null when the request or parse fails, when ret != "0",
     * or when keyword is non-empty and skill_list is absent.
     */
    suspend fun fetchPage(
        tagId: String?,
        pageNum: Int,
        pageSize: Int = 20,
        keyword: String = "",
        sourceIn: List<String> = listOf(DEFAULT_SOURCE),
    ): InputBoxSkillCatalogPage? = withContext(Dispatchers.IO) {
        // When buildCatalogRequest yields null, the store request is built from the same paging,
        // tag and keyword, plus sourceIn.
        val body = buildCatalogRequest(listScene.agentName, tagId, pageNum, pageSize, keyword)
            ?: buildStoreRequest(pageNum, pageSize, tagId, keyword, sourceIn)
        val text = postRequest(STORE_PATH, body) ?: return@withContext null
        val response = runCatching {
            gson.fromJson(text, InputBoxSkillStoreResponse::class.java)
        }.getOrElse { error ->
            BLog.logThrowableWithMessage(TAG, "skill catalog parse failed, tag=${tagId.orEmpty()}, page=$pageNum", error)
            return@withContext null
        }
        val ret = response.ret
        if (ret != null && ret != "0") return@withContext null
        // keyword 非空且 skill_list 缺失时返回 null；否则缺失视为空页。
        val skillList = response.data?.skillList
            ?: if (keyword.isNotEmpty()) return@withContext null else emptyList()
        val items = skillList.mapNotNull { it.skill?.toStoreItem() }
        // A missing hasMore counts as false, so paging stops.
        val pageHasMore = response.data?.hasMore == true
        val pageTotal = response.data?.total
        // Only the SHORT_DRAMA scene derives tags from the page. It uses only skills that convert
        // to an item, and only categories whose status is blank or "online" in any case, with ids
        // and names trimmed. Duplicates across skills are kept. Every other scene returns no tags.
        val tags = if (listScene == InputBoxSkillListScene.SHORT_DRAMA) {
            skillList.mapNotNull { it.skill }
                .filter { it.toStoreItem() != null }
                .flatMap { it.categories.orEmpty() }
                .filter { category ->
                    category.status.isNullOrBlank() ||
                        category.status.orEmpty().trim().equals("online", ignoreCase = true)
                }
                .map { category ->
                    InputBoxSkillTag(
                        categoryId = category.categoryId.orEmpty().trim(),
                        name = category.name.orEmpty().trim(),
                        sortOrder = category.sortOrder,
                    )
                }
        } else {
            emptyList()
        }
        InputBoxSkillCatalogPage(items, pageHasMore, pageTotal, tags)
    }

    /**
     * POST returning the raw response body, or null when the request fails.
     * Cancellation is rethrown.
     */
    internal suspend fun postRequest(path: String, body: JSONObject): String? =
        runCatching {
            // A null result from the requester returns null without a log entry. A thrown error is
            // logged with its path and then becomes null, except cancellation, which is rethrown
            // from onFailure.
            DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath(path)
                .setMethod("POST")
                .request(body)
                .getOrNull()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            BLog.logThrowableWithMessage(
                TAG,
                "skill catalog request failed, path=$path",
                error,
            )
        }.getOrNull()

}

/**
 * Ends a load as failed while keeping the earlier items and pageNum in the copied state.
 */
internal fun markLoadFailed(
    before: InputBoxSkillCatalogTabState
): InputBoxSkillCatalogTabState {
    return before.copy(isLoading = false, failed = true)
}

/**
 * Page 1 replaces the items. A later page appends and keeps the first item for each trimmed
 * skillId, so before [a, b] plus page [b, c] at pageNum 2 gives [a, b, c]. hasMore comes from the
 * page and failed is cleared. The page's total and tags are not stored here.
 */
internal fun mergePage(
    before: InputBoxSkillCatalogTabState,
    page: InputBoxSkillCatalogPage,
    pageNum: Int
): InputBoxSkillCatalogTabState {
    val nextItems = if (pageNum == 1) {
        page.items
    } else {
        (before.items + page.items).distinctBy { it.skillId.trim() }
    }

    return before.copy(
        items = nextItems,
        pageNum = pageNum,
        hasMore = page.hasMore,
        isLoading = false,
        failed = false
    )
}

/**
 * A null list gives an empty one. Blank ids or names are dropped, and a null sortOrder sorts last
 * via Int.MAX_VALUE. The sort is stable, so ties keep server order.
 */
internal fun sortTags(tags: List<InputBoxSkillTag>?): List<InputBoxSkillTag> {
    return (tags ?: emptyList())
        .filter { !it.categoryId.isBlank() && !it.name.isBlank() }
        .sortedBy { it.sortOrder ?: Int.MAX_VALUE }
}

/**
 * Special tab ids return their state's items as-is. Any other non-blank id filters its state's
 * items by trimmed category id and removes duplicate skillIds. A missing state yields an empty
 * list, never the global items.
 */
internal fun resolveTabItems(
    selectedTabId: String,
    state: InputBoxSkillCatalogTabState?,
    globalItems: List<InputBoxSkillStoreItem>
): List<InputBoxSkillStoreItem> {
    val categoryId = selectedTabId.trim()
    return when {
        categoryId == "__my_skills" ||
            categoryId == "__favorite_skills" -> state?.items ?: emptyList()
        // A category tab only shows the loaded items tagged with that category.
        categoryId.isNotEmpty() -> (state?.items ?: emptyList())
            .filter { item -> item.categoryIds.any { it.trim() == categoryId } }
            .distinctBy { it.skillId.trim() }

        // A blank tab id uses its own state only after a page has been merged (pageNum above 0);
        // otherwise, for example with a null state, it falls back to globalItems.
        state != null && state.pageNum > 0 -> state.items
        else -> globalItems
    }
}
