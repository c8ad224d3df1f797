/*
 * Draws a rounded popup menu of model options, where each row shows an icon, a display name, a
 * commerce badge and a check mark if it is the selected one. ShortDramaResolutionMenu builds one
 * badge presentation from the strategy config and passes it to every row. The same config's
 * isGroupValid result picks the menu width. Tapping a row passes that option to onModelSelect.
 * menuWidth and menuHeight reuse the width, padding, item height and spacing constants the menu's
 * column is laid out with.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategyConfig
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.commerce.PPInputPanelCommerceBadgePresentation
import com.bytedance.pippit.inputbox.model.ModelOption
import com.mimenix.core.utils.SizeUtil

private val cornerShape = RoundedCornerShape(28.dp)
private val backgroundColor = Color(0xFAFFFFFF)
private val shadowColor = Color(0x1F2E4D4D)
private val textColor = Color(0xE6000000)
private val itemHeight = 44.dp
/**
 * Used as the menu column's top and bottom padding, and counted twice in menuHeight.
 */
private val description = 8.dp
private val itemSpacing = 4.dp
private val iconSize = 20.dp
private val narrowWidth = 208.dp
private val wideWidth = 236.dp

/**
 * Gives 236dp when wide and 208dp otherwise; the menu passes the config's isGroupValid result.
 */
internal fun menuWidth(wide: Boolean) = if (wide) wideWidth else narrowWidth

// Total menu height: vertical padding on both sides plus the items and the gaps between them.
internal fun menuHeight(count: Int): Dp {
    // A count of zero or less is measured as one item, so 0 gives 16 + 44 = 60dp, and 3 gives 16 +
    // 132 + 8 = 156dp.
    val items = count.coerceAtLeast(1)
    return description * 2 + itemHeight * items + itemSpacing * (items - 1)
}

@Composable
fun ShortDramaResolutionCheck() {
    Image(
        painter = painterResource(R.drawable.solar_check_read_linear),
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
}

@Composable
fun ShortDramaResolutionIcon(model: ModelOption, modifier: Modifier = Modifier) {
    // Both branches share this 20dp size, so remote and fallback icons take the same space in the
    // row.
    val iconModifier = modifier.size(iconSize)
    val icon = model.iconUrl
    // A blank iconUrl falls back to the bundled drawable; otherwise the URL loads through Fresco
    // with a 10dp corner radius converted to pixels.
    if (icon.isNotBlank()) {
        FrescoDraweeViewImage(imageUrl = icon, cornerRadius = SizeUtil.dp2px(10f), modifier = iconModifier)
    } else {
        Image(
            painter = painterResource(R.drawable.action_select),
            contentDescription = null,
            modifier = iconModifier,
        )
    }
}

/**
 * Takes the first non-blank value among shortName, name and modelKey, so a blank shortName with
 * name "X" shows "X"; modelKey is returned even if blank.
 */
fun ModelOption.displayName(): String =
    shortName.takeIf { it.isNotBlank() }
        ?: name.takeIf { it.isNotBlank() }
        ?: modelKey

@Composable
fun ShortDramaResolutionMenuItem(
    model: ModelOption,
    selected: Boolean,
    presentation: PPInputPanelCommerceBadgePresentation,
    onClick: () -> Unit,
) {
    // Resolves the badge again only when the model, its key or the shared presentation changes.
    val badge = remember(model.modelKey, model, presentation) { presentation.resolveBadge(model) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight)
            .throttledClickable(onClick = onClick)
            .padding(start = 20.dp, end = 16.dp),
    ) {
        ShortDramaResolutionIcon(model = model)
        Spacer(Modifier.width(10.dp))
        // Uses the width left after the icon, and before the check mark if there is one.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = model.displayName(),
                modifier = Modifier.weight(1f, fill = false),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            CommerceBadgeView(badge = badge)
        }
        // The check and its gap are added only to the selected row, so the other rows' names get
        // that width too.
        if (selected) {
            Spacer(Modifier.width(8.dp))
            ShortDramaResolutionCheck()
        }
    }
}

@Composable
fun ShortDramaResolutionMenu(
    model: ModelOption?,
    modelOptions: List<ModelOption>,
    commercialStrategyConfig: ShortDramaCommercialStrategyConfig,
    onModelSelect: (ModelOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty option list draws nothing at all, not even the background.
    if (modelOptions.isEmpty()) return
    // Built once per config object and shared by all rows, so each row's remembered badge stays
    // valid across recompositions.
    val presentation = remember(commercialStrategyConfig) {
        PPInputPanelCommerceBadgePresentation(strategyConfig = commercialStrategyConfig)
    }
    Column(
        modifier = modifier
            .width(menuWidth(commercialStrategyConfig.isGroupValid()))
            .shadow(12.dp, cornerShape, clip = false, ambientColor = shadowColor, spotColor = shadowColor)
            .clip(cornerShape)
            .background(backgroundColor, cornerShape)
            .border(1.dp, Color.White, cornerShape)
            .padding(vertical = description),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        modelOptions.forEach { option ->
            ShortDramaResolutionMenuItem(
                model = option,
                selected = option.modelKey == model?.modelKey,
                presentation = presentation,
                onClick = { onModelSelect(option) },
            )
        }
    }
}
