/*
 * Renders one add-button placeholder cell in a lazy attachment list by picking styling for the
 * card kind and handing it to AddPlaceholder. Local cards get a fixed 80dp width, an 18dp icon, no
 * label and a fixed palette. Other cards take their width, colour, icon size and tint alpha from
 * itemConfig. The corner radius and the config passed down come from listConfig, while the border
 * colour comes from itemConfig for both kinds.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class AttachmentListViewItem(
    /** 是否为本地预览卡片 */
    private val isLocal: Boolean,
    private val itemConfig: AttachmentListConfig,
    private val listConfig: AttachmentListConfig,
    /** 添加按钮的文字标签，本地卡片时不展示 */
    private val label: String?,
    /** 添加按钮图标资源，为 null 时使用默认图标 */
    private val iconRes: Int?,
    /** 添加按钮副文案 */
    private val secondaryText: String?,
    private val onRemove: () -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val effectiveWidth    = if (isLocal) 80.dp else itemConfig.itemSize
        val effectiveRadius   = listConfig.addButtonCornerRadius
        val effectiveBorder   = itemConfig.addButtonColor
        val effectiveColor    = if (isLocal) Color.a.a() else itemConfig.addButtonColor
        val effectiveBg       = if (isLocal) Color.a.a().copy(alpha = 0.02f) else Color.a.i()
        val effectiveIconTint = if (isLocal) Color.a.a().copy(alpha = 0.4f) else itemConfig.addButtonColor.copy(alpha = itemConfig.addButtonIconAlpha)
        val effectiveIconSize = if (isLocal) 18.dp else itemConfig.addButtonIconSize
        val effectiveLabel    = if (isLocal) null else label
        // Unlike the label, the secondary text is passed through for local cards too.
        val effectiveSecondary = secondaryText
        // An explicit iconRes wins for both card kinds; only when it is null does the fallback
        // resource depend on the kind.
        val effectiveIcon     = iconRes ?: if (isLocal) 2130839690 else 2130839671
        val effectiveConfig   = listConfig
        // 点击回调只在 onRemove 变化时重建
        val onClick = remember(onRemove) { { onRemove() } }
        // Tapping the placeholder invokes onRemove for local and non-local cards alike.
        return AddPlaceholder(
            width         = effectiveWidth,
            radius        = effectiveRadius,
            borderColor   = effectiveBorder,
            bgColor       = effectiveColor,
            iconResId     = effectiveIcon,
            iconTint      = effectiveIconTint,
            iconSize      = effectiveIconSize,
            iconBgColor   = effectiveBg,
            config        = effectiveConfig,
            addButtonLabel     = effectiveLabel,
            addButtonSecondaryText = effectiveSecondary,
            onClick       = onClick
        )
    }
}
