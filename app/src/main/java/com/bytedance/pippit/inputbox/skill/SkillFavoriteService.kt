/*
 * Sets or clears a skill's favorite flag for one personalization scope by POSTing to the server on
 * the IO dispatcher. Calls are dropped, returning null, when the scope is no longer current or the
 * same scope and skill are already in flight. A confirmed result goes to
 * InputBoxSkillCatalogRepository first and is then emitted on changes. Network and parse errors
 * propagate to the caller.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

object SkillFavoriteService {
    /**
     * Keys pair scope with skill id, so one skill can be in flight once per scope; access is
     * locked on the set itself.
     */
    private val pendingRequests = mutableSetOf<Pair<AgentPersonalizationScope, String>>()
    /**
     * With no replay, emit suspends only when collectors lag by more than 32 changes.
     */
    private val mutableChanges = MutableSharedFlow<Change>(
        extraBufferCapacity = 32
    )
    val changes: SharedFlow<Change> = mutableChanges

    val currentScope: AgentPersonalizationScope?
        get() = AgentPersonalizationScope.current()

    suspend fun setFavorite(
        skillId: String,
        expectedFavorite: Boolean,
        scope: AgentPersonalizationScope
    ): Change? {
        return withContext(Dispatchers.IO)
        {
            // Checked before sending, so a caller holding a replaced scope or a blank id gets null
            // without a request.
            if(currentScope != scope || skillId.isBlank()) return@withContext null
            val request = scope to skillId
            // Reject duplicate requests on the same skill instead of piling them up.
            if(!synchronized(pendingRequests){pendingRequests.add(request)})
                return@withContext null
            try {
                val response = DreaminaRequester2<JSONObject, String>().setReqAndRespClass(JSONObject::class, String::class)
                    .setPath(API_PATH)
                    .setMethod("POST")
                    .apply {
                        // A team id of 0 sends no team header.
                        if(scope.teamId != 0L) addHeader("X-Team-Id",scope.teamId.toString())
                    }
                    .request(
                        JSONObject()
                            .put("skill_id",skillId)
                            .put("is_favorite",expectedFavorite)
                            .put("agent_name",AGENT_NAME)
                            .put("scene",SCENE)
                            .put("region",REGION)
                    )
                    .getOrThrow()

                // Rechecked after the reply, so a result that arrives after a scope switch updates
                // nothing and emits nothing.
                if(currentScope != scope) return@withContext null
                val json = JSONObject(response)
                // A missing ret reads as an empty string and also throws.
                if(json.optString("ret") != "0")
                    error("收藏失败，请重试")
                val data = json.getJSONObject("data")
                // The reply must echo the same skill id and a real Boolean; the server's value,
                // not expectedFavorite, goes into the Change.
                check(data.optString("skill_id") == skillId && data.opt("is_favorite") is Boolean)
                val change = Change(skillId,data.getBoolean("is_favorite"),scope)
                InputBoxSkillCatalogRepository.onFavoriteChanged(change)
                mutableChanges.emit(change)
                change
            }finally {
                // Runs on success, early return and exception alike, so a failed call never blocks
                // retries.
                synchronized(pendingRequests){ pendingRequests.remove(request) }
            }

        }
    }
    private const val AGENT_NAME = "pippit_nest_agent"
    private const val REGION = "CN"
    private const val SCENE = "store"
    private const val API_PATH = "/api/biz/v1/agent/set_skill_favorite"

    data class Change(val skillId: String,val isFavorite: Boolean,val scope: AgentPersonalizationScope)
}
