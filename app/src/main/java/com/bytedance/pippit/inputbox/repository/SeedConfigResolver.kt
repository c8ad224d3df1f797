/*
 * Turns a model's seed sub-dimension into a SeedConfig. It returns null unless that dimension
 * exists and both its random and fixed options are enabled. A blank label or description falls
 * back to built-in default text.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.pippit.inputbox.model.SeedConfig
import java.util.Locale

/**
 * 从模型配置中解析 Seed 子维度配置，缺失时返回 null。
 */
internal fun ModelItemConfig.resolveSeedConfig(): SeedConfig? {
    val seedDimension = subDimensionList.firstOrNull { it.key.equals("seed", ignoreCase = true) } ?: return null
    val activeValues = seedDimension.optionList
        .filter { !it.disabled }
        .map { it.value.lowercase(Locale.ROOT) }
        .toSet()
    // Both modes must be enabled; for example, options random and fixed with fixed disabled give
    // null.
    if (!activeValues.contains("random") || !activeValues.contains("fixed")) return null

    val rawText = seedDimension.label.trim()
    // A label equal to "seed" in any case counts as no label.
    val label = rawText.takeUnless { it.equals("seed", ignoreCase = true) } ?: ""
    val title = label.ifEmpty { "Seed 设置" }
    val desc = seedDimension.description.trim()
    val description = desc.ifEmpty {
        "随机种子，用于控制模型生成内容的随机性。"
    }
    return SeedConfig(title = title, tooltip = description)
}
