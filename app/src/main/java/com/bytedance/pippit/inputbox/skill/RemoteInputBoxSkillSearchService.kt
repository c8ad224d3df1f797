/*
 * Fetches one page of skill search results over HTTP and turns the JSON body into an
 * InputBoxSkillSearchPage. search runs on the IO dispatcher and builds fixed query parameters. It
 * reads SkillFavoriteService.currentScope before the request and rejects the result if the scope
 * changed meanwhile, then hands the raw body to parseSearchPage. Parsing throws instead of
 * returning a partial page whenever the response is inconsistent.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteInputBoxSkillSearchService : InputBoxSkillSearchService {
    private val gson = Gson()

    override suspend fun search(
        keyword: String,
        searchId: String?,
        cursor: String?,
    ): InputBoxSkillSearchPage = withContext(Dispatchers.IO) {
        val params = mutableMapOf(
            "keyword" to keyword,
            "count" to "20",
            "scene" to "2",
            "position" to "skill_panel",
            "source" to "input",
        )
        // A null searchId or cursor leaves its key out entirely rather than sending an empty
        // value.
        searchId?.let { params["search_id"] = it }
        cursor?.let { params["cursor"] = it }
        val scope = SkillFavoriteService.currentScope
        val raw = DreaminaRequester2<Map<*, *>, String>()
            .setReqAndRespClass(Map::class, String::class)
            .setPath("/api/biz/v1/inspiration/search")
            .setMethod("GET")
            .request(params)
            .getOrThrow()
        // Results fetched under a different personalization scope are discarded.
        if (scope != SkillFavoriteService.currentScope) throw IllegalStateException("Skill scope changed")
        parseSearchPage(raw, cursor)
    }

    fun parseSearchPage(raw: String, requestCursor: String?): InputBoxSkillSearchPage {
        val response = gson.fromJson(raw, SkillSearchResponse::class.java)
        // A missing ret code is accepted; only a present code other than "0" fails.
        if (response == null || (response.ret != null && response.ret != "0")) throw IllegalStateException("Skill search failed")
        val data = response.data ?: throw IllegalArgumentException("Missing search data")
        val entries = data.entries ?: throw IllegalArgumentException("Missing inspiration_list")
        val hasMore = data.hasMore ?: throw IllegalArgumentException("Missing has_more")
        // One null entry, or any type other than "SKILL", rejects the whole page.
        if (entries.any { it?.type != "SKILL" }) {
            throw IllegalStateException("Invalid skill search cards")
        }
        // The next cursor is read from the first entry only, so an empty list gives null.
        val nextCursor = entries.firstOrNull()?.cursor
        // With has_more true, a non-blank searchId and a cursor that differs from the request's
        // are required, so paging cannot repeat the same page: request cursor "c1" with first
        // entry cursor "c1" throws.
        val cursorValid = if (!hasMore) true else !data.searchId.isNullOrBlank() &&
            !nextCursor.isNullOrBlank() && nextCursor != requestCursor
        if (!cursorValid) throw IllegalStateException("Invalid skill search cursor")
        val items = entries.mapNotNull { it?.skill?.toStoreItem() }
        // Entries without a usable skill are dropped, but a non-empty list that yields no items
        // fails.
        if (entries.isNotEmpty() && items.isEmpty()) throw IllegalStateException("No valid skill cards")
        return InputBoxSkillSearchPage(
            items = items,
            hasMore = hasMore,
            searchId = data.searchId,
            cursor = nextCursor,
        )
    }
}
