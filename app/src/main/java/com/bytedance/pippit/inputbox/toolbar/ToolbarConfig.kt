/*
 * Holds the settings for an input toolbar: an ordered item list, display flags, credits text and
 * dp/sp size values grouped by item style. Each with* method returns a new copy in which one item
 * id is filtered out and, when enabled, re-added at a computed index, so repeating a call leaves
 * at most one item with that id. Later calls look up ids that earlier calls may have added, such
 * as material_upload or pippit, so the order of calls changes the final item order. The companion
 * builds a full default layout and a confirm-only layout.
 */
package com.bytedance.pippit.inputbox.toolbar

import com.mimenix.core.utils.getString

/**
 * Immutable value: every with* method works through copy(), and the receiver's list is never
 * modified.
 */
data class ToolbarConfig(
    val items: List<ToolbarItem> = emptyList(),
    val showDivider: Boolean = false,
    val creditsText: String? = null,
    val creditsIconRes: Int = 2130839659,
    val sendCreditFusionEnabled: Boolean = false,
    // ── 尺寸 & 间距 ──
    val contentSpacingDp: Float = 8f,
    val startItemSpacingDp: Float = 6f,
    val endItemSpacingDp: Float = 8f,
    val startAreaWeight: Float = 0.75f,
    val endAreaWeight: Float = 0.25f,
    val fadeWidthDp: Float = 20f,
    val fadeHeightDp: Float = 36f,
    // ── CHIP_ICON_TEXT 尺寸 ──
    val chipHeightDp: Float = 40f,
    val chipCornerRadiusDp: Float = 20f,
    val chipBorderWidthDp: Float = 0.5f,
    val chipHorizontalPaddingDp: Float = 12f,
    val chipIconTextSpacingDp: Float = 4f,
    val chipIconSizeDp: Float = 18f,
    // ── ICON_TEXT 尺寸 ──
    val iconTextButtonHeightDp: Float = 36f,
    val iconTextHorizontalPaddingDp: Float = 8f,
    val iconTextSpacingDp: Float = 4f,
    val iconTextIconSizeDp: Float = 20f,
    // ── ICON_ONLY 尺寸 ──
    val iconOnlyButtonSizeDp: Float = 36f,
    val iconOnlyIconSizeDp: Float = 24f,
    // ── TEXT_ONLY 尺寸 ──
    val textButtonHeightDp: Float = 36f,
    val textButtonHorizontalPaddingDp: Float = 8f,
    // ── FILLED_BUTTON 尺寸 ──
    val filledButtonHeightDp: Float = 36f,
    val filledButtonCornerRadiusDp: Float = 24f,
    val filledButtonHorizontalPaddingDp: Float = 12f,
    // ── CIRCLE_SUBMIT 尺寸 ──
    val submitButtonSizeDp: Float = 40f,
    val submitButtonCornerRadiusDp: Float = 20f,
    val submitIconSizeDp: Float = 16f,
    // ── SEND_CREDIT_FUSION 尺寸 ──
    val sendCreditFusionMinWidthDp: Float = 32f,
    val sendCreditFusionHorizontalPaddingDp: Float = 12f,
    val sendCreditFusionSpacingDp: Float = 4f,
    val sendCreditFusionIconSizeDp: Float = 10f,
    val sendCreditFusionTextSizeSp: Float = 12f,
    // ── 积分区域 ──
    val creditsStartPaddingDp: Float = 8f,
    val creditsEndPaddingDp: Float = 8f,
    val creditsIconSizeDp: Float = 12f,
    val creditsTextSizeSp: Float = 13f,
    // ── 语音 icon ──
    val speechIdleIconRes: Int = 2130839695,
    val visualOverride: ToolbarVisualOverride? = null,
) {
    // Removes any existing agent_mode item first, so the result holds exactly one when enabled and
    // none when disabled.
    fun withAgentMode(
        enabled: Boolean,
        label: String = "询问",
        iconRes: Int = 2130839641,
    ): ToolbarConfig {
        val filteredItems = items.filterNot { it.id == "agent_mode" }
        if (!enabled) {
            return copy(items = filteredItems)
        }

        val agentModeItem = ToolbarItem(
            id = "agent_mode",
            label = label,
            iconRes = iconRes,
            position = ToolbarItemPosition.START,
            style = ToolbarItemStyle.CHIP_ICON_TEXT,
        )

        // With createDefault's items [pippit, replicate, character, advanced, confirm], pippit is
        // at 0, so targetIndex is 1 and agent_mode lands between pippit and replicate. If none of
        // pippit, model or modelPanel exists, it goes after material_upload, or at the front when
        // that is absent too.
        val insertIndex = filteredItems.indexOfFirst { it.id == "pippit" || it.id == "model" || it.id == "modelPanel" }
        val fallbackIndex = filteredItems.indexOfFirst { it.id == "material_upload" }
        val targetIndex = when {
            insertIndex >= 0 -> insertIndex + 1
            fallbackIndex >= 0 -> fallbackIndex + 1
            else -> 0
        }

        val newItems = filteredItems.toMutableList().apply {
            // targetIndex is at most filteredItems.size, because indexOfFirst returns either -1 or
            // a valid index, so add() cannot go out of bounds.
            add(targetIndex, agentModeItem)
        }
        return copy(items = newItems)
    }

    // The upload item is always prepended at index 0. This keeps it first, and withAgentMode and
    // withGenerationMode fall back to inserting right after it.
    fun withMaterialUpload(enabled: Boolean): ToolbarConfig {
        val filteredItems = items.filterNot { it.id == "material_upload" }
        if (!enabled) {
            return copy(items = filteredItems)
        }

        val uploadItem = ToolbarItem(
            id = "material_upload",
            label = "上传素材",
            iconRes = 2130839690,
            position = ToolbarItemPosition.START,
            style = ToolbarItemStyle.CHIP_LARGE_ICON_ONLY,
        )

        return copy(items = listOf(uploadItem) + filteredItems)
    }

    // Only removes and never adds. When disabled it returns the same instance instead of a copy.
    fun withReplicateRemoved(enabled: Boolean): ToolbarConfig {
        if (!enabled) return this
        return copy(items = items.filterNot { it.id == "replicate" })
    }

    fun withMarketingCreative(enabled: Boolean): ToolbarConfig {
        val filteredItems = items.filterNot { it.id == "marketing_creative" }
        if (!enabled) {
            return copy(items = filteredItems)
        }

        // The label is resolved through getString when this method runs, not when the config is
        // constructed.
        val item = ToolbarItem(
            id = "marketing_creative",
            label = getString(2130904727),
            iconRes = 2130839685,
            position = ToolbarItemPosition.START,
            style = ToolbarItemStyle.CHIP_ICON_TEXT,
        )

        // 插入到 pippit 之后
        val insertIndex = filteredItems.indexOfFirst { it.id == "pippit" }
        // Only pippit is matched here, not model or modelPanel. Without pippit the item goes to
        // index 0, ahead of any material_upload item.
        val targetIndex = if (insertIndex >= 0) insertIndex + 1 else 0
        return copy(items = filteredItems.toMutableList().apply { add(targetIndex, item) })
    }


    fun withGenerationMode(
        enabled: Boolean,
        label: String,
        iconRes: Int = 0,
    ): ToolbarConfig {
        val filteredItems = items.filterNot { it.id == "generation_mode" }
        if (!enabled) {
            return copy(items = filteredItems)
        }

        val generationModeItem = ToolbarItem(
            id = "generation_mode",
            label = label,
            iconRes = iconRes,
            position = ToolbarItemPosition.START,
            style = ToolbarItemStyle.CHIP_ICON_TEXT,
        )

        // The lookup matches withAgentMode, but the item is placed at insertIndex, before the
        // matched item rather than after it.
        val insertIndex = filteredItems.indexOfFirst { it.id == "pippit" || it.id == "model" || it.id == "modelPanel" }
        val fallbackIndex = filteredItems.indexOfFirst { it.id == "material_upload" }
        val targetIndex = when {
            // Example: for [material_upload, pippit], insertIndex is 1, so generation_mode sits
            // between them. For createDefault's list, it becomes the first item, ahead of pippit.
            insertIndex >= 0 -> insertIndex
            fallbackIndex >= 0 -> fallbackIndex + 1
            else -> 0
        }

        val newItems = filteredItems.toMutableList().apply {
            add(targetIndex, generationModeItem)
        }
        return copy(items = newItems)
    }

    companion object {
        /**
         * Yields a single END-positioned FILLED_BUTTON. Every other field keeps its constructor
         * default, including a null creditsText.
         */
        fun createConfirmOnly(
            confirmLabel: String = "确定",
            iconRes: Int = 0,
        ): ToolbarConfig {
            return ToolbarConfig(
                items = listOf(
                    ToolbarItem(
                        id = "confirm",
                        label = confirmLabel,
                        iconRes = iconRes,
                        position = ToolbarItemPosition.END,
                        style = ToolbarItemStyle.FILLED_BUTTON,
                    ),
                ),
            )
        }
        /**
         * Four START items followed by one END submit item. This config also sets creditsText and
         * replaces the default speechIdleIconRes. Nothing is added by the with* methods until they
         * are called on the result.
         */
        fun createDefault(): ToolbarConfig {
            return ToolbarConfig(
                items = listOf(
                    ToolbarItem(
                        id = "pippit",
                        label = "1.5",
                        iconRes = 2130839612,
                        position = ToolbarItemPosition.START,
                        style = ToolbarItemStyle.CHIP_ICON_TEXT,
                    ),
                    ToolbarItem(
                        id = "replicate",
                        label = "复刻",
                        iconRes = 2130839661,
                        position = ToolbarItemPosition.START,
                        style = ToolbarItemStyle.CHIP_ICON_TEXT,
                    ),
                    ToolbarItem(
                        id = "character",
                        label = "角色",
                        iconRes = 2130839691,
                        position = ToolbarItemPosition.START,
                        style = ToolbarItemStyle.CHIP_ICON_ONLY,
                    ),
                    ToolbarItem(
                        id = "advanced",
                        label = "设置",
                        iconRes = 2130839639,
                        position = ToolbarItemPosition.START,
                        style = ToolbarItemStyle.CHIP_ICON_ONLY,
                    ),
                    ToolbarItem(
                        id = "confirm",
                        label = "发送",
                        iconRes = 2130839645,
                        position = ToolbarItemPosition.END,
                        style = ToolbarItemStyle.CIRCLE_SUBMIT,
                    ),
                ),
                creditsText = "10",
                speechIdleIconRes = 2130839692,
            )
        }
    }
}
