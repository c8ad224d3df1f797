/*
 * Resolves the name that identifies a skill menu item and builds the skill menu's item list.
 * mergeSkillItems adds the selected item first, then the enabled config items. Skill store items
 * come last, but only when the config allows them and has no local catalog. Deduplication by
 * resolved name, falling back to the item id, keeps the first occurrence, so the selected item
 * beats any duplicate of it.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuConfig
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillStoreItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillStoreRepository
import com.bytedance.pippit.inputbox.skill.isReplicateSkill
import com.bytedance.pippit.inputbox.skill.resolveEnabledItems

/**
 * Null means no usable name; blank action skill id falls back to the item id before trimming.
 */
internal fun resolveSkillName(item: InputBoxSkillMenuItem): String? {
    return when {
        item.isReplicateSkill() && item.hasCanonicalSkillProjection -> {
            item.action.skillId.ifBlank { item.id }.trim().takeIf { it.isNotBlank() }
        }

        // Without a canonical projection, every replicate skill shares the literal name
        // "replicate".
        item.isReplicateSkill() -> "replicate"
        item.action.type == "agent_skill" -> item.action.skillId.ifBlank { item.id }.trim().takeIf { it.isNotBlank() }
        item.action.type == "insert_token" -> {
            // A blank token type counts as "skill" in any case. Any other token type yields no
            // name.
            if (item.action.tokenType.ifBlank { "skill" }.equals("skill", ignoreCase = true)) {
                item.action.skillId.ifBlank { item.id }.trim().takeIf { it.isNotBlank() }
            } else {
                null
            }
        }

        else -> item.id.trim().takeIf { it.isNotBlank() }
    }
}

internal fun mergeSkillItems(
    config: InputBoxSkillMenuConfig?,
    selectedItem: InputBoxSkillMenuItem?
): List<InputBoxSkillMenuItem> {
    return buildList {
        if (selectedItem != null) {
            add(selectedItem)
        }
        addAll(config?.resolveEnabledItems().orEmpty())
        if (config?.allowsSkillStoreItems == true && config.localCatalog == null) {
            addAll(InputBoxSkillStoreRepository.items.map(InputBoxSkillStoreItem::toMenuItem))
        }
    }.distinctBy { item -> resolveSkillName(item) ?: item.id }
}
