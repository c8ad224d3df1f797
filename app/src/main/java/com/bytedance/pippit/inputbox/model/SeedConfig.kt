/*
 * Holds display text for the seed setting, with value equality on both strings.
 */
package com.bytedance.pippit.inputbox.model

class SeedConfig(
    val title: String = "Seed 设置",
    val tooltip: String = "随机种子，用于控制模型生成内容的随机性。"
) {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SeedConfig -> false
            title != other.title -> false
            tooltip != other.tooltip -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // This hash combines the same two fields that equals compares, so equal configs share a
        // hash.
        return title.hashCode() * 31 + tooltip.hashCode()

    }

    override fun toString(): String {
        return "SeedConfig(title=$title, tooltip=$tooltip)"
    }
}
