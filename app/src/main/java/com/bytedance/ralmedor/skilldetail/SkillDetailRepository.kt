/*
 * Loads one skill's detail on the IO dispatcher and returns null for every failure instead of
 * throwing. It checks the ID, POSTs it as skill_id, parses the JSON reply with Gson, rejects a
 * non-zero ret, and then maps the detail to SkillDetail.
 */
package com.bytedance.ralmedor.skilldetail

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 技能详情数据仓库
 * 通过 /api/biz/v1/agent/get_public_skill_detail 接口加载技能详情
 */
class SkillDetailRepository(
    private val gson: Gson = Gson(),
) {
    private companion object {}

    /**
     * 加载指定 skillId 的技能详情
     */
    suspend fun fetchSkillDetail(skillId: String, preserveIdentity: Boolean): SkillDetail? = withContext(Dispatchers.IO) {
        // preserveIdentity=true 时原样使用传入的 ID，否则先去除首尾空白
        val normalizedSkillId = if (preserveIdentity) skillId else skillId.trim()
        // A blank ID, for example "  " once trimmed, returns null without any network call.
        if (normalizedSkillId.isBlank()) return@withContext null

        // A thrown exception and a null result from the request both end as null.
        val responseJson = runCatching {
            DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/agent/get_public_skill_detail")
                .setMethod("POST")
                .request(
                    req = JSONObject()
                        .put("skill_id", normalizedSkillId)
                )
                .getOrNull()
        }.getOrElse { return@withContext null }
        if (responseJson.isNullOrBlank()) return@withContext null

        val response = runCatching {
            gson.fromJson(responseJson, SkillDetailResponse::class.java)
        }.getOrElse { return@withContext null }
        // A missing ret is accepted; only an explicit value other than "0" is rejected.
        if (response.ret != null && response.ret != "0") {
            return@withContext null
        }

        // With preserveIdentity, a request for " a1" succeeds only if the returned ID is exactly "
        // a1".
        val detail = response.data?.detail?.toSkillDetail(preserveIdentity) ?: return@withContext null
        // 保留原始 ID 时，返回的技能 ID 必须与请求的 ID 一致
        if (!preserveIdentity || detail.skillId == normalizedSkillId) detail else null
    }

}
