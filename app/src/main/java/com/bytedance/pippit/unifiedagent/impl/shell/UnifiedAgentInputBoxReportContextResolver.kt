/*
 * Derives report fields from a page config's reportParams map, its enterFrom and its scene. Every
 * lookup tries several spelling aliases through lookupFirstParam. The page and tab resolvers
 * accept only whitelisted context names and otherwise fall back to "other". Source scene
 * resolution checks an ordered chain of candidate entry values and returns the first rule that
 * matches.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

internal object UnifiedAgentInputBoxReportContextResolver {
    /**
     * Matching is exact and case-sensitive, so "Creation" is rejected and the result falls through
     * to "other".
     */
    private val knownContexts = setOf(
        "creation",
        "history",
        "inspiration",
        "inspiration_detail",
        "other",
    )

    fun resolveModelType(config: UnifiedAgentPageConfig?): String? {
        return lookupFirstParam(config, "model_type", "modelType")
    }

    fun resolveTemplateInfo(config: UnifiedAgentPageConfig?): String? {
        return lookupFirstParam(config, "template_info", "templateInfo")
    }

    fun resolvePageFrom(config: UnifiedAgentPageConfig?): String {
        // A param wins only if whitelisted; for example, page_from "home" is skipped, then
        // enterFrom and then scene are tried before "other".
        lookupFirstParam(config, "page_from", "pageFrom", "current_page", "currentPage")
            .takeIf { it in knownContexts }
            ?.let { return it }
        return config?.enterFrom?.takeIf { it in knownContexts }
            ?: config?.scene?.takeIf { it in knownContexts }
            ?: "other"
    }

    fun resolveTabName(config: UnifiedAgentPageConfig?): String {
        lookupFirstParam(config, "tab_name", "tabName")
            .takeIf { it in knownContexts }
            ?.let { return it }
        return config?.enterFrom?.takeIf { it in knownContexts }
            ?: config?.scene?.takeIf { it in knownContexts }
            ?: "other"
    }

    fun resolveSourceScene(config: UnifiedAgentPageConfig?): String {
        val rawSourceScene = lookupFirstParam(config, "source_scene")
        // Matched case-insensitively: "Creative_Card" becomes "creation_card" and "sug" becomes
        // "creation_sug". Unknown values become null and fall through to entrance inference.
        val normalizedSourceScene = rawSourceScene
            ?.lowercase()
            ?.let {
                when (it) {
                    "creative_card", "creative_card_for_new_user", "creation_card" -> "creation_card"
                    "creative_sug", "sug" -> "creation_sug"
                    else -> null
                }
            }
        if (normalizedSourceScene != null) {
            return normalizedSourceScene
        }
        // 每个别名单独取值，候选顺序：entrance_from 系列、enter_from 系列、页面配置的 enterFrom。
        val entranceCandidates = buildList {
            addAll(listOf("entrance_from", "entranceFrom").mapNotNull { lookupFirstParam(config, it) })
            addAll(
                listOf("enter_from", "enterFrom")
                    .mapNotNull { lookupFirstParam(config, it) }
                    .filter { it !in setOf("creation", "inspiration", "inspiration_detail", "agent_edit", "agent_thread") }
            )
            config?.enterFrom
                ?.trim()
                ?.takeIf {
                    it.isNotEmpty() &&
                        it !in setOf("creation", "inspiration", "inspiration_detail", "agent_edit", "agent_thread")
                }
                ?.let(::add)
        }
        // A card-like value anywhere in the list beats earlier non-card entries.
        val cardCandidate = entranceCandidates.firstOrNull {
            it in setOf("creation_card", "creative_card", "creative_card_for_new_user")
        }
        if (cardCandidate != null) {
            return "creation_card"
        }
        // 优先取第一个非兜底入口，没有则取最后一个候选。
        val entranceFrom = entranceCandidates.firstOrNull {
            it !in setOf(
                "other",
                "input_frame",
                "click_use",
                "native_homepage",
                "creation_input_box",
                "creation_inputbox",
                "homepage",
            )
        } ?: entranceCandidates.lastOrNull()

        val tabName = lookupFirstParam(config, "tab_name", "tabName")
        val hasInspirationTarget = lookupFirstParam(
            config,
            "inspiration_id",
            "inspirationId",
            "template_id",
            "templateId",
        ) != null
        // Using an inspiration from the creation tab, with an inspiration or template id present,
        // counts as a card entry.
        if (entranceFrom == "use_inspiration" && tabName == "creation" && hasInspirationTarget) {
            return "creation_card"
        }
        val resolvedEntranceFrom = entranceFrom
        // The values other, input_frame and click_use are held back so a usable config enterFrom
        // can replace them. Other fallback values, such as homepage, are returned here.
        if (resolvedEntranceFrom != null && resolvedEntranceFrom !in setOf("other", "input_frame", "click_use")) {
            return resolvedEntranceFrom
        }
        val configEnterFrom = config?.enterFrom
        if (!configEnterFrom.isNullOrBlank() &&
            configEnterFrom !in setOf("creation", "inspiration", "inspiration_detail", "agent_edit", "agent_thread")
        ) {
            return configEnterFrom
        }

        // Example: only entrance_from "click_use" and no usable enterFrom gives "click_use". No
        // candidates at all gives "other".
        return resolvedEntranceFrom ?: "other"
    }

    fun sceneForPreview(isPreview: Boolean): String {
        return if (isPreview) "generate_item_preview" else "agent_thread"
    }

    /**
     * Keys are tried in argument order and values are trimmed, so a blank value under one alias
     * lets the next alias supply it. Returns null for a null config or when no key has content.
     */
    private fun lookupFirstParam(config: UnifiedAgentPageConfig?, vararg keys: String): String? {
        for (key in keys) {
            val value = config?.reportParams?.get(key)?.trim()
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return null
    }
}
