/*
 * Holds upload configs keyed by business name, read by Gson from the biz_map key, and looks up one
 * entry per business with a shared fallback entry.
 */
package com.mimenix.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class UploadTosConfigMap(
    @SerializedName("biz_map")
    private val bizMap: Map<String, UploadTosConfigItem>? = emptyMap()
) : IConfig<UploadTosConfigMap> {

    /**
     * Returns null when the map itself is null or when neither key exists; an entry under bizName
     * always wins over common_cfg.
     */
    fun getBizItem(
        bizName: String
    ): UploadTosConfigItem? {
        // falls back to the shared "common_cfg" entry when the biz has no own config
        return bizMap?.get(bizName) ?: bizMap?.get("common_cfg")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadTosConfigMap) return false
        if (bizMap != other.bizMap) return false
        return true
    }

    /**
     * A null map hashes to 0, which matches equals treating two null maps as equal.
     */
    override fun hashCode(): Int {
        return bizMap?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UploadTosConfigMap(bizMap=$bizMap)"
    }
}
