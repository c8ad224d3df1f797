package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A file the model's output cached: its name, content and asset ids, as the agent protocol's
 * FileCache carries them.
 */
@Serializable
data class FileCache(
    val name: String? = null,
    val content: String? = null,
    @SerialName("asset_id_list") val assetIdList: List<String>? = null,
)
