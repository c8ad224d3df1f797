/*
 * Builds one page request for the user's own or favorite skill list.
 */
package com.bytedance.pippit.inputbox.skill

import org.json.JSONArray
import org.json.JSONObject

// 构建用户侧目录分页请求体。
fun buildCatalogRequest(
    agentName: String,
    listKind: String?,
    pageNum: Int,
    pageSize: Int,
    searchKeyword: String
): JSONObject?{
    // Any other listKind, including null, returns null so no request is built.
    val kind = when(listKind){
        "__my_skills" -> "my"
        "__favorite_skills" -> "favorite"
        else -> return null
    }
    return JSONObject()
        .put("agent_name",agentName)
        .put("scene","store")
        .put("list_kind",kind)
        .put("page_num",pageNum)
        .put("page_size",pageSize)
        .apply{
            // Only "my" gets sorting and the keyword; "favorite" ignores searchKeyword and filters
            // by region and three sources.
            if(kind == "my") put("sort_type","usage_desc").put("keyword",searchKeyword)
            else put("region","CN")
                .put("source_in", JSONArray(listOf("platform_recommend","user_upload","ai_created")))
        }
}
