package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.ModelOption

/**
 * 表示当前入口允许的模型切换范围。
 *
 * 设计思路：
 * - allowedModelKeys 配置的是允许模型 key。
 * - allowedModelSwitchClusterKeys 配置的是允许切换簇 key。
 * - allowedMaterialCompatibilityGroup / fallbackKeywords 作为旧兼容回退。
 *
 * @property allowedMaterialCompatibilityGroup 精确允许的模型素材兼容组。
 * @property fallbackKeywords 兼容字段缺失时使用的回退匹配关键词。
 * @property lockedToast 锁定模型时的提示文案。
 * @property allowedModelKeys 当前入口允许的模型 key 列表。
 * @property allowedModelSwitchClusterKeys 当前入口允许保留的切换簇 key 列表。
 * @property lockWhenSmartAuto 是否在智能选择时锁定模型。
 */
data class ModelSwitchRestriction(
    val allowedMaterialCompatibilityGroup: String = "",
    val fallbackKeywords: List<String> = emptyList(),
    val lockedToast: String = "",
    val allowedModelKeys: List<String> = emptyList(),
    val allowedModelSwitchClusterKeys: List<String> = emptyList(),
    val lockWhenSmartAuto: Boolean = true,
    /** Whether a switch under this restriction turns thinking down; the smart auto fallback turns it off. */
    val shouldDegradeThinking: Boolean = true,
) {
    /**
     * 对字符串列表做空白裁剪并移除空值。
     *
     * @param values 原始字符串列表。
     * @return 清洗后的字符串列表。
     */
    private fun trimAndFilter(values: List<String>): List<String> {
        // Entries that are blank after trimming are dropped, so a list of only blanks counts as
        // unset and the next rule applies.
        return values
            .map { it.trim() }
            .filter { value -> value.isNotEmpty() }
    }

    /**
     * 判断当前模型是否命中入口约束。
     *
     * @param option 需要校验的模型选项。
     * @return `true` 表示当前模型满足约束。
     */
    fun matchesModel(option: ModelOption): Boolean {
        // modelKeys 优先于其他约束。
        val modelKeys = trimAndFilter(allowedModelKeys)
        // A non-empty key list decides on its own. Cluster, group and keywords are not consulted,
        // even when they would match.
        if (modelKeys.isNotEmpty()) {
            return modelKeys.any { key -> option.key.equals(key, ignoreCase = true) }
        }

        // clusterKeys 用于“切换簇”级别的业务约束。
        val clusterKeys = trimAndFilter(allowedModelSwitchClusterKeys)
        if (clusterKeys.isNotEmpty()) {
            return clusterKeys.any { key ->
                option.switchClusterKey.equals(key, ignoreCase = true)
            }
        }

        // 兼容配置优先按真实素材兼容组精确匹配。
        val allowedGroup = allowedMaterialCompatibilityGroup.trim()
        // A group mismatch does not return false. It falls through to keyword matching, so either
        // one can admit the model.
        if (allowedGroup.isNotEmpty() && option.materialGroup.equals(allowedGroup, ignoreCase = true)) {
            return true
        }

        // 兼容历史配置时再退回关键词匹配。
        val aliases = listOf(option.key, option.name, option.alias, option.shortName, option.displayName)
        val normalizedKeywords = trimAndFilter(fallbackKeywords)
        // Substring match with case ignored, so keyword "pro" admits a name like "Pro Max". With
        // no keywords and no group hit, the result is false, so a default restriction matches
        // nothing.
        return normalizedKeywords.any { keyword ->
            aliases.any { alias -> alias.contains(keyword, ignoreCase = true) }
        }
    }
}
