/*
 * Loads one page of skills from the agent skill store endpoint and maps the JSON reply into a
 * ProfilePersonalSkillPage. Both methods look up the account service through Broker. loadPage runs
 * on the IO dispatcher and refuses to run unless that account reports a login. getCacheKey builds
 * a string that changes whenever login state, account update time or host app id changes.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.core.context.getHostEnv
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class ProfilePersonalSkillRepository {

    /**
     * Joins the three values with colons. With no account service, Kotlin templates print both
     * account parts as "null", e.g. "null:null:<aid>".
     */
    fun getCacheKey(): String {
        val accountService = Broker.getInstance().createAgent(IAccountService::class.java).firstOrNull()
        return "${accountService?.isLoggedIn()}:${accountService?.getUpdateTime()}:${getHostEnv().appInfo.aid}"
    }

    /**
     * Pages are always 20 items. This throws IllegalStateException when not logged in, when the
     * request yields no response, or when ret is not "0". Missing data or skill_list raises
     * JSONException.
     */
    suspend fun loadPage(pageNum: Int, kind: ProfilePersonalSkillKind): ProfilePersonalSkillPage = withContext(Dispatchers.IO) {
        val accountReady = Broker.getInstance().createAgent(IAccountService::class.java).firstOrNull()?.isLoggedIn() == true
        check(accountReady)

        val params = JSONObject()
            .put("agent_name", "pippit_nest_agent")
            .put("scene", "store")
            .put("list_kind", kind.listKind)
            .put("page_num", pageNum)
            .put("page_size", 20)
        // CREATED lists ask for usage_desc sorting. Every other kind instead sends region CN and a
        // source_in array of three allowed sources.
        if (kind == ProfilePersonalSkillKind.CREATED) {
            params.put("sort_type", "usage_desc")
        } else {
            params.put("region", "CN")
                .put(
                    "source_in",
                    JSONArray(listOf("platform_recommend", "user_upload", "ai_created")),
                )
        }

        val response = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/agent/list_skill_store")
            .setMethod("POST")
            .request(params)
            .getOrNull() ?: error("skill request failed")

        // The response is raw text, so it is parsed here.
        val root = JSONObject(response)
        // A reply without ret passes, because the fallback value is "0".
        check(root.optString("ret", "0") == "0")

        val data = root.getJSONObject("data")
        val skillList = data.getJSONArray("skill_list")
        val items = buildList {
            for (index in 0 until skillList.length()) {
                // Entries that are not objects, lack a skill object, or have a blank skill_id are
                // skipped instead of failing the whole page.
                val filmSkill = skillList.optJSONObject(index)?.optJSONObject("skill") ?: continue
                val skill = filmSkill.optString("skill_id").takeIf { it.isNotBlank() } ?: continue
                val visibility = filmSkill.optJSONObject("visibility")
                // Falls back to the plain cover when the portrait cover is blank.
                val cover = (visibility?.opt("portrait_cover_url") as? String).orEmpty()
                    .ifBlank { visibility?.opt("cover_url") as? String ?: "" }
                add(
                    ProfilePersonalSkill(
                        id = skill,
                        name = filmSkill.optString("display_name"),
                        cover = cover,
                        author = visibility?.optString("collaborate_ugc_name").orEmpty(),
                        status = filmSkill.optString("status"),
                        genre = visibility?.optInt("output_genre") ?: 0,
                        categories = filmSkill.optJSONArray("category_list").let { categories ->
                            buildList {
                                // A null category_list gives an empty list. Non-object entries and
                                // blank names are dropped.
                                for (categoryIndex in 0 until (categories?.length() ?: 0)) {
                                    val category = categories?.optJSONObject(categoryIndex) ?: continue
                                    category.optString("name").takeIf(String::isNotBlank)?.let(::add)
                                }
                            }
                        },
                    ),
                )
            }
        }
        // If has_more is absent, optBoolean returns false, so callers see no further pages.
        ProfilePersonalSkillPage(items = items, hasMore = data.optBoolean("has_more"))
    }
}
