/*
 * Serializable holder for two optional cache lists, stored under the JSON keys material_cache_list
 * and file_cache_list.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so JSON that omits either key still decodes.
 */
@Serializable
data class XBizLLMOutputCachePart(
    @SerialName("material_cache_list")
    val materialCacheList: List<MaterialCache>? = null,
    @SerialName("file_cache_list")
    val fileCacheList: List<FileCache>? = null

)
