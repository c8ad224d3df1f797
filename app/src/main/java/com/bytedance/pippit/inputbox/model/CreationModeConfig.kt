/*
 * Holds the input box's creation-mode configuration and resolves the active option. Every lookup
 * goes through uniqueModes, so a non-v1 schemaVersion yields no modes, and findOption falls back
 * from the requested key to defaultMode, then to the first option.
 */
package com.bytedance.pippit.inputbox.model

/**
 * 输入框创作模式配置。
 */
data class CreationModeConfig(
    val schemaVersion: Int,
    val defaultMode: CreationModeKey?,
    val guideTip: CreationModeGuideTip?,
    val modes: List<CreationModeOption>
) {

    /**
     * Counts distinct keys, so several options sharing one key count as a single mode.
     */
    fun hasMultipleModes(): Boolean {
        return uniqueModes().size >= 2
    }

    /**
     * 仅在 v1 结构下按 key 去重返回模式列表，其它版本返回空列表。
     */
    fun uniqueModes(): List<CreationModeOption> {
        return if (schemaVersion == schemaVersionV1) modes.distinctBy { it.key } else emptyList()
    }

    /**
     * 找不到对应模式时依次回退到默认模式和第一个模式。
     */
    fun findOption(key: CreationModeKey?): CreationModeOption {
        // Requires at least one unique mode; otherwise first() throws NoSuchElementException, as
        // happens for any non-v1 schema.
        val modes = uniqueModes()
        return modes.firstOrNull { it.key == key } ?: modes.firstOrNull { it.key == defaultMode } ?: modes.first()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreationModeConfig) {
            return false
        }
        if (schemaVersion != other.schemaVersion) {
            return false
        }
        if (defaultMode != other.defaultMode) {
            return false
        }
        if (guideTip != other.guideTip) {
            return false
        }
        if (modes != other.modes) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Nulls hash as 0; e.g. version 1 with both nulls gives (1*31+0)*31=961, then
        // 961*31=29791, before adding modes.hashCode().
        val result1 = (schemaVersion * 31 + (defaultMode?.hashCode() ?: 0)) * 31
        val result2 = (result1 + (guideTip?.hashCode() ?: 0)) * 31
        return result2 + modes.hashCode()
    }

    public override fun toString(): String {
        return "CreationModeConfig(schemaVersion=" + schemaVersion + ", defaultMode=" + defaultMode + ", guideTip=" + guideTip + ", modes=" + modes + ")"
    }

    companion object {
        val schemaVersionV1: Int = 1
    }
}
