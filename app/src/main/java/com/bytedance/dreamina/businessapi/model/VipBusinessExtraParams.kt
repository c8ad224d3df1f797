/*
 * Turns VIP business extra parameters from a JSON string, JSONObject or map into one data class,
 * and turns them back into a flat map or JSONObject that keeps only non-blank values. Parsing goes
 * from fromJsonString or fromMap into fromJsonObject. That method unwraps an optional
 * babi_param/babi_params/business_extra wrapper and reads snake_case string keys. It falls back to
 * client_extra/clientExtra objects for placement, skill and reference URL. toMap builds the
 * output, and fromJsonObject also calls it to decide whether any usable field was found.
 */
package com.bytedance.dreamina.businessapi.model

import org.json.JSONObject

/**
 * VIP 业务额外参数的归一化结构
 * 对齐字段：tab_name/edit_type/item_type/template_id/tool_id/generate_id/placement_name/skill_id/skill_name/reference_url
 */
data class VipBusinessExtraParams(
    val tabName: String? = null,
    val editType: String? = null,
    val itemType: String? = null,
    val templateId: String? = null,
    val toolId: String? = null,
    val generateId: String? = null,
    val placementName: String? = null,
    val skillId: String? = null,
    val skillName: String? = null,
    val referenceUrl: String? = null,
    val pageFrom: String? = null,
) {
    /**
     * 转换为 JSONObject
     */
    fun toJsonObject(): JSONObject =
        JSONObject(toMap())

    /**
     * 转换为 Map（仅非空白字段）
     */
    fun toMap(): Map<String, String> {
        // Pairs are listed in a fixed order, and the map built from them keeps this insertion
        // order.
        val entries = listOf(
            "tab_name" to tabName,
            "edit_type" to editType,
            "item_type" to itemType,
            "template_id" to templateId,
            "tool_id" to toolId,
            "generate_id" to generateId,
            "placement_name" to placementName,
            "skill_id" to skillId,
            "skill_name" to skillName,
            "reference_url" to referenceUrl,
            "page_from" to pageFrom,
        )

        return entries.mapNotNull { (k, v) ->
            val value = v ?: return@mapNotNull null
            // Blank values are dropped like nulls, so a tabName of "  " produces no tab_name
            // entry.
            if (value.isBlank()) return@mapNotNull null
            k to value
        }.toMap()
    }

    companion object {
        const val stableVersion: Int = 0

        /**
         * 支持接入三种形态：
         * 1) JSONObject（直接是参数对象，或包含 babi_param/babi_params/business_extra）
         * 2) String（参数对象的 JSON，或 {"business_extra":{...}}）
         * 3) Map（需包含 business_extra/babi_param/babi_params 之一）
         *
         * @return null 表示无法解析或没有任何有效业务参数
         */
        fun fromJsonString(json: String?): VipBusinessExtraParams? {
            // A null string, or text that is not a valid JSON object, gives null before any field
            // is read.
            val obj = json.asJsonObject() ?: return null
            return fromJsonObject(obj)
        }

        /**
         * A JSONObject is returned as is and a String is parsed; any other value, such as a Map, a
         * number or JSONObject.NULL, gives null.
         */
        private fun Any?.asJsonObject(): JSONObject? {
            if (this is JSONObject) return this
            val s = this as? String ?: return null
            // JSON 不合法则返回 null，而不是抛异常
            return runCatching { JSONObject(s) }.getOrNull()
        }

        /**
         * Map 中不含 business_extra/babi_param/babi_params 任一键时返回 null；
         * 含 business_extra 时只使用该键的值。
         */
        fun fromMap(map: Map<String, Any?>?): VipBusinessExtraParams? {
            if (map == null) return null
            // The map must contain at least one of these keys, even if its value is null.
            val hasKnownKey = listOf("business_extra", "babi_param", "babi_params").any { map.containsKey(it) }
            if (!hasKnownKey) return null
            val obj = JSONObject(map)
            return if (obj.has("business_extra")) {
                // Only business_extra is rewrapped, so other top-level entries such as
                // client_extra or reference_url never reach fromJsonObject.
                val wrapped = JSONObject().put("business_extra", obj.opt("business_extra"))
                fromJsonObject(wrapped)
            } else {
                // Without business_extra the whole map is passed on, so client_extra and an outer
                // reference_url are still used as fallbacks.
                fromJsonObject(obj)
            }
        }

        /**
         * Wrapper keys are checked in the order babi_param, babi_params, business_extra, and the
         * first one present wins. If its value is neither a JSONObject nor parseable text, the
         * whole result is null.
         */
        fun fromJsonObject(obj: JSONObject?): VipBusinessExtraParams? {
            if (obj == null) return null

            // 参数可能包裹在 babi_param/babi_params/business_extra 中；
            // 包裹值无法解析为 JSON 对象时返回 null。
            val normalized =
                listOf("babi_param", "babi_params", "business_extra")
                    .firstOrNull { obj.has(it) }
                    ?.let { obj.opt(it).asJsonObject() ?: return null }
                    ?: obj

            // Only String values count, so a numeric skill_id such as 123 is treated as absent.
            fun JSONObject.optNonBlankString(key: String): String? =
                (opt(key) as? String)?.takeIf { it.isNotBlank() }

            // client_extra/clientExtra（JSONObject 或 JSON 字符串）作为 placement/skill/reference_url 的兜底来源
            val clientExtraObjs =
                listOf("client_extra", "clientExtra")
                    .mapNotNull { key -> obj.opt(key).asJsonObject() }

            // The normalized object is tried first, then client_extra, then clientExtra.
            val placementName =
                normalized.optNonBlankString("placement_name")
                    ?: clientExtraObjs.firstNotNullOfOrNull { it.optNonBlankString("placement_name") }

            val rawSkillId =
                normalized.optNonBlankString("skill_id")
                    ?: clientExtraObjs.firstNotNullOfOrNull { it.optNonBlankString("skill_id") }

            // The skill_name of normalized is used only when normalized also has a skill_id.
            // Otherwise a client extra must carry a matching skill_id: with rawSkillId "7",
            // {skill_id:"7",skill_name:"A"} gives "A", but {skill_id:"8"} gives null.
            val skillName =
                if (normalized.optNonBlankString("skill_name") != null && normalized.optNonBlankString("skill_id") != null) {
                    normalized.optNonBlankString("skill_name")
                } else {
                    // 兜底：从 client_extra 取 skill_name 时要求其 skill_id 与 rawSkillId 一致
                    clientExtraObjs.firstNotNullOfOrNull { extra ->
                        val sn = extra.optNonBlankString("skill_name") ?: return@firstNotNullOfOrNull null
                        val sid = extra.optNonBlankString("skill_id")
                        if (rawSkillId != null && sid == rawSkillId) sn else null
                    }
                }

            // The outer object is checked too, because normalized may be an unwrapped inner
            // object.
            val referenceUrl =
                normalized.optNonBlankString("reference_url")
                    ?: obj.optNonBlankString("reference_url")
                    ?: clientExtraObjs.firstNotNullOfOrNull { it.optNonBlankString("reference_url") }

            // referenceUrl is left out here so that the emptiness check below ignores it.
            val value =
                VipBusinessExtraParams(
                    tabName = normalized.optNonBlankString("tab_name"),
                    editType = normalized.optNonBlankString("edit_type"),
                    itemType = normalized.optNonBlankString("item_type"),
                    templateId = normalized.optNonBlankString("template_id"),
                    toolId = normalized.optNonBlankString("tool_id"),
                    generateId = normalized.optNonBlankString("generate_id"),
                    placementName = placementName,
                    skillId = rawSkillId,
                    skillName = skillName,
                    pageFrom = normalized.optNonBlankString("page_from"),
                )

            // 除 reference_url 外没有任何有效字段时返回 null
            if (value.toMap().isEmpty()) return null
            // Input holding only reference_url was already rejected above; otherwise the URL is
            // added back.
            return value.copy(referenceUrl = referenceUrl)
        }
    }
}
