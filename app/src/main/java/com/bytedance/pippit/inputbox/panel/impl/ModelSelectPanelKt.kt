/*
 * Renders a model-selection bottom panel in Compose. The panel has a header, an optional promo
 * banner tucked behind the sheet, a scrollable list of model rows, a "more" entry that reveals
 * hidden models, and tooltip popups. renderModelSelectContent picks between
 * AgentPersonalizationModelPanel and the flat list renderFlatModelSelectContent. The flat list and
 * renderModelGroupSection both ask ModelListProjector which rows to show and then draw each one
 * with renderModelOptionItem, which lays out its text and badges through renderModelInfoContent.
 * Commerce badges and banner promos come from InputBoxCommerceBadgeResolver and are re-resolved
 * whenever LocalPanelContentRevision changes. The ModelSelectPanelConfig extension properties
 * switch colours when the short-drama appearance is active.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadge
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadgeResolver
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadgeType
import com.bytedance.pippit.inputbox.commerce.ModelBannerPromo
import com.bytedance.pippit.inputbox.model.BadgeConfig
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.panel.LocalPanelContentRevision
import com.bytedance.pippit.inputbox.panel.PanelHeader
import com.bytedance.pippit.inputbox.repository.ModelListProjector
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.DiamondStarFilled
import com.mimenix.core.utils.SizeUtil

/**
 * Size of the leading icon slot in the collapsible row layout; the icon inside it is iconSize
 * square.
 */
private val indicatorWidth = 16.dp
private val indicatorHeight = 18.dp
private val iconSize = 16.dp
private val itemSpacing = 12.dp

/**
 * Default sheet colour; ModelSelectPanelConfig.panelBackgroundColor repeats the same ARGB literal
 * for the non-short-drama case, so change both together.
 */
private val panelBackgroundColor = Color(0xFFFAFAFA)
private val accentColor = Color(0xFF2F2F2F)
private val mutedColor = Color(0xE6000000)
private val activeColor = Color.White
private val headerSubtleColor = Color(0x1A000000)

/**
 * Extra bottom padding added under the promo banner; the flat panel shifts its sheet up by this
 * same amount so the rounded sheet overlaps the banner.
 */
private val bannerEndSpacing = 24.dp
private val promoGradientStart = Color(0x147C7C7C)
private val promoGradientEnd = Color(0x0D8660F7)
private val promoBackground = Color.White
private val promoHeight = 27.dp

/**
 * Both the banner's bottom padding and the sheet's negative offset read this value, so the overlap
 * always matches, e.g. 10dp + 24dp of banner padding against a -24dp offset.
 */
internal fun getBannerSpacing() = bannerEndSpacing

/**
 * Placeholder sheet with the standard header and a fixed 100dp centred message, with the same
 * top-rounded shape as the flat panel.
 */
@Composable
internal fun renderEmptyPanel(
    onClose: () -> Unit
) {
    // The background is painted with the rounded shape, and the clip applies the same shape so
    // children cannot draw past the 36dp corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(panelBackgroundColor, RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp))
            .clip(RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)),
        verticalArrangement = Arrangement.Top,
    ) {
        renderModelSelectHeader(
            onClose = onClose,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "暂无模型",
                color = Color(0x66000000),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Card for the automatic-matching option. The switch only mirrors `selected`, while `isChecked`
 * separately drives the icon and text colours, and it defaults to false.
 */
@Composable
fun renderSmartAutoCard(
    option: ModelOption,
    selected: Boolean,
    isChecked: Boolean = false,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(20.dp)
    // A tap anywhere on the card reports the inverted selection through onToggle, e.g. selected =
    // true sends false; the card itself holds no state.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (selected) Color(0x1F8660F7) else Color.Transparent, shape)
            .border(0.5.dp, if (selected) Color(0x1F8660F7) else Color.Transparent, shape)
            .throttledClickable(onClick = { onToggle(!selected) })
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.bmb),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (isChecked) Color.White else mutedColor
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = "智能匹配",
                color = if (isChecked) Color.White else mutedColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = option.subtitle,
                color = if (isChecked) Color(0x99FFFFFF) else Color(0x66000000),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // With onCheckedChange set to null the Material3 switch is display-only, so taps fall
        // through to the row's throttled click and the toggle cannot fire twice.
        Switch(
            checked = selected,
            onCheckedChange = null,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = Color(0xFF8660F7),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = Color(0x29000000),
            )
        )
    }
}

/**
 * Forwards the title, title colour, modifier and dismiss callback to PanelHeader.
 */
@Composable
internal fun renderModelSelectHeader(
    onClose: () -> Unit,
    title: String = "模型选择",
    titleColor: Color = mutedColor,
    subtitleColor: Color = headerSubtleColor,
    compact: Boolean = false,
    modifier: Modifier = Modifier,
) {
    PanelHeader(
        title = title,
        modifier = modifier,
        onDismiss = onClose,
        titleColor = titleColor,
    )
}

/**
 * One selectable model row with three layouts: compact (image indicator), collapsible (fixed icon,
 * light subtitle) and default (remote or fallback icon plus a trailing check). It owns the tooltip
 * popup state and the resolved commerce badge.
 */
@Composable
internal fun renderModelOptionItem(
    option: ModelOption,
    selected: Boolean,
    titleColor: Color = mutedColor,
    isCompact: Boolean = false,
    isCollapsible: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on option.id, so an open tooltip closes when this slot is reused for a different
    // model.
    var showPopup by remember(option.id) { mutableStateOf(false) }
    val revision = LocalPanelContentRevision.current
    // The badge is resolved again only when the panel revision, the model id or its benefit tuple
    // changes; other recompositions reuse the cached result.
    val badge = remember(revision, option.id, option.benefitTuple) {
        InputBoxCommerceBadgeResolver.resolveBadge(model = option)
    }

    val shape = RoundedCornerShape(20.dp)
    // The compact style uses a 1dp border at a different alpha and tighter padding, and aligns
    // children to the top so the indicator lines up with the first title line.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (selected) Color(0x1F8660F7) else Color.Transparent, shape)
            .border(
                if (isCompact) 1.dp else 0.5.dp,
                if (selected) Color(if (isCompact) 0x338660F7 else 0x1F8660F7) else Color.Transparent,
                shape,
            )
            .throttledClickable(onClick = onClick)
            .padding(
                horizontal = if (isCompact) 10.dp else 16.dp,
                vertical = if (isCompact) 14.dp else 16.dp
            ),
        verticalAlignment = if (isCompact) Alignment.Top else Alignment.CenterVertically
    ) {
        // In compact mode selection is shown only by the indicator image, so the content receives
        // selected = false and no trailing check is drawn.
        if (isCompact) {
            Box(
                modifier = Modifier
                    .width(16.dp)
                    .height(18.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 16x18dp box centres the 16dp image so it matches the 18sp title line height
                // used in compact mode.
                Image(
                    painter = painterResource(
                        id = if (selected) R.drawable.ayv else R.drawable.ayw
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // Every layout passes a lambda that toggles showPopup; renderModelInfoContent attaches
            // it to the info icon only when the tooltip is non-blank.
            renderModelInfoContent(
                option = option,
                selected = false,
                isCompact = true,
                badge = badge,
                titleColor = titleColor,
                onClick = { showPopup = !showPopup },
                modifier = Modifier.weight(1f)
            )
        } else if (isCollapsible) {
            // 短剧续写模式：固定图标 + 内容
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // The 1dp vertical padding inside the 18dp-tall slot keeps the icon centred
                // against the first text line.
                Box(
                    modifier = Modifier
                        .width(indicatorWidth)
                        .height(indicatorHeight)
                        .padding(vertical = 1.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.bmb),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize),
                        tint = Color.White
                    )
                }
                // selected = true here only picks the light subtitle colour meant for the dark
                // short-drama sheet; it does not mean this row is the chosen model.
                renderModelInfoContent(
                    option = option,
                    selected = true,
                    badge = badge,
                    titleColor = titleColor,
                    onClick = { showPopup = !showPopup },
                    modifier = Modifier.weight(1f)
                )
            }
        } else {
            // option.description is treated as an image URL: a non-blank value loads a 20dp remote
            // image with 10dp corners, otherwise a 16dp bundled drawable is shown.
            val modelIcon = option.description
            if (modelIcon.isNotBlank()) {
                FrescoDraweeViewImage(
                    imageUrl = modelIcon,
                    cornerRadius = SizeUtil.dp2px(10f),
                    modifier = Modifier.size(20.dp),
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.bmb),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            // The gap widens from 12dp to 16dp with the smaller fallback icon, so the text starts
            // at the same x in both cases (20+12 = 16+16 = 32dp).
            Spacer(modifier = Modifier.width(if (modelIcon.isNotBlank()) 12.dp else 16.dp))
            renderModelInfoContent(
                option = option,
                selected = false,
                badge = badge,
                titleColor = titleColor,
                onClick = { showPopup = !showPopup },
                modifier = Modifier.weight(1f)
            )
        }

        // The trailing check mark appears only in the non-compact layouts, after the weighted
        // content, so it stays pinned to the row end.
        if (selected && !isCompact) {
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                painter = painterResource(id = R.drawable.bsa),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }
    }

    // The popup sits outside the Row and is anchored top-centre of the row's parent layout.
    if (showPopup) {
        // A focusable popup takes outside taps and the back press, which reach onDismissRequest
        // and close it.
        Popup(
            alignment = Alignment.TopCenter,
            onDismissRequest = { showPopup = false },
            properties = PopupProperties(focusable = true)
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .background(Color(0xF20B0B0B), RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 10.dp)
            ) {
                Text(
                    text = option.tooltip,
                    color = Color.White,
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Title line with badges and an optional info button, above a single-line subtitle. The `selected`
 * flag only chooses the subtitle colour, and `isCompact` switches the title typography.
 */
@Composable
private fun renderModelInfoContent(
    option: ModelOption,
    selected: Boolean,
    isCompact: Boolean = false,
    badge: InputBoxCommerceBadge?,
    titleColor: Color = mutedColor,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the compact title uses this merged font family; the other layouts keep
    // FontFamily.Default.
    val fontFamily = mergedModelTitleFontFamily()
    // Fallback chain for the limited-free label: the trimmed commerce text, then the trimmed
    // option text, then a fixed literal. For example, a badge with displayText " " trims to empty,
    // so limitFreeBadgeText is used.
    val badgeText = badge?.displayText?.trim().orEmpty().ifEmpty {
        option.limitFreeBadgeText.trim().ifEmpty { "限免" }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            val titleText = option.title
            // weight(1f, fill = false) lets the title shrink and ellipsize when badges need room,
            // without stretching a short title across the row.
            Text(
                text = titleText,
                color = if (isCompact) Color.Black else titleColor,
                fontSize = 14.sp,
                lineHeight = if (isCompact) 18.sp else TextUnit.Unspecified,
                fontWeight = if (isCompact) FontWeight.Medium else FontWeight.SemiBold,
                fontFamily = if (isCompact) fontFamily else FontFamily.Default,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Render option badge (if any)
            option.badge?.takeIf { it.text.isNotBlank() && !it.matches(badge) }?.let { badgeConfig ->
                if (isCompact && badgeConfig.text == "体验版") {
                    // 体验版：纯文字，字号13，行高18
                    Text(
                        text = badgeConfig.text,
                        color = Color.Black,
                        fontSize = 13.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                } else {
                    // The configured badge is drawn only when its text is non-blank and differs
                    // from the commerce badge text, so the same label never appears twice.
                    renderModelConfigBadge(badgeConfig)
                }
            }
            // 限免角标复用配置角标样式，其余交给商业化角标
            if (badge?.type == InputBoxCommerceBadgeType.LIMIT_FREE) {
                // A limited-free commerce badge reuses the configured badge style with a purple
                // tint, using the fallback text computed above.
                renderModelConfigBadge(
                    badgeConfig = BadgeConfig(
                        text = badgeText,
                        backgroundColor = Color(0x1F8660F7),
                        foregroundColor = Color(0xFF8660F7)
                    )
                )
            } else {
                // Every other case, including a null badge, is passed to CommerceBadgeView
                // unchanged.
                CommerceBadgeView(badge = badge)
            }

            // Render tooltip info icon (if has non-empty tooltip)
            if (option.tooltip.isNotBlank()) {
                // The 18dp circle (9dp corner radius) toggles the caller's popup; it is shown only
                // when the tooltip has visible text.
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .background(Color(0x14000000), RoundedCornerShape(9.dp))
                        .throttledClickable(onClick = onClick),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "i",
                        color = Color(0x99000000),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        // The subtitle is clipped to one line without an ellipsis; the compact layout fixes its
        // line height at 15sp.
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = option.subtitle,
            color = if (selected) Color(0x99FFFFFF) else Color(0x66000000),
            fontSize = 11.sp,
            lineHeight = if (isCompact) 15.sp else TextUnit.Unspecified,
            fontWeight = FontWeight.Normal,
            maxLines = 1
        )
    }
}

/**
 * All colour extensions below branch on this single appearance check.
 */
internal val ModelSelectPanelConfig.isShortDramaMode: Boolean
    get() = appearance == ModelSelectPanelAppearance.SHORT_DRAMA_CONTINUATION

/**
 * Dark sheet for short-drama mode, otherwise the same light value as the file-level
 * panelBackgroundColor.
 */
internal val ModelSelectPanelConfig.panelBackgroundColor: Color
    get() = if (isShortDramaMode) accentColor else Color(0xFFFAFAFA)

internal val ModelSelectPanelConfig.activeTextColor: Color
    get() = if (isShortDramaMode) activeColor else mutedColor

internal val ModelSelectPanelConfig.activeIconColor: Color
    get() = if (isShortDramaMode) activeColor else mutedColor

internal val ModelSelectPanelConfig.highlightColor: Color
    get() = if (isShortDramaMode) Color(0x33FFFFFF) else headerSubtleColor

/**
 * Exact, case-sensitive comparison of the untrimmed commerce text; a null badge never matches, so
 * the configured badge still shows.
 */
private fun BadgeConfig.matches(badge: InputBoxCommerceBadge?): Boolean {
    if (badge == null) return false
    return badge.displayText == text
}

/**
 * Small pill with 4dp corners and 3dp horizontal padding; all colours come from the BadgeConfig.
 */
@Composable
internal fun renderModelConfigBadge(
    badgeConfig: BadgeConfig,
    modifier: Modifier = Modifier,
) {
    // No vertical padding, so the pill height follows the 10sp single-line text.
    Box(
        modifier = modifier
            .background(
                color = badgeConfig.backgroundColor,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 3.dp),
    ) {
        Text(
            text = badgeConfig.text,
            color = badgeConfig.foregroundColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}

/**
 * Promo strip shown above the sheet. It is padded at the bottom by the shared banner spacing
 * because the sheet below is shifted up over that area.
 */
@Composable
internal fun renderModelPanelBanner(
    promo: ModelBannerPromo,
    modifier: Modifier = Modifier,
    onSubscribeClick: (() -> Unit)? = null,
) {
    // Built once per composition. The infinite offsets make the gradient run from bottom-left to
    // top-right across the full size, with colour stops at about 8% and 89% of the length.
    val gradient = remember {
        Brush.linearGradient(
            0.0802f to promoGradientStart,
            0.8942f to promoGradientEnd,
            start = Offset(0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0f),
        )
    }

    // The gradient colours are translucent, so the solid white background is drawn first to give
    // them a fixed base.
    Row(
        modifier = modifier
            .background(promoBackground)
            .background(gradient)
            .padding(
                start = 20.dp,
                top = 10.dp,
                end = 20.dp,
                bottom = 10.dp + getBannerSpacing(),
            )
            .heightIn(min = promoHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = IconPack.Common.DiamondStarFilled,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color(0xFF8660F7),
        )
        Text(
            text = promo.text,
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The subscribe pill needs both the promo flag and a non-null callback; if either is
        // missing, only the icon and text are drawn.
        if (promo.jumpSubscriptionPage && onSubscribeClick != null) {
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color.Black)
                    .clickable(onClick = onSubscribeClick)
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            ) {
                Text(
                    text = "开会员",
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * When config.hasModels() returns true, rendering is delegated to AgentPersonalizationModelPanel;
 * otherwise the flat list below is used.
 */
@Composable
internal fun renderModelSelectContent(
    config: ModelSelectPanelConfig,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (config.hasModels()) {
        AgentPersonalizationModelPanel(
            config = config,
            onDismiss = onDismiss,
            modifier = modifier,
        )
    } else {
        renderFlatModelSelectContent(
            config = config,
            onDismiss = onDismiss,
            modifier = modifier,
        )
    }
}

/**
 * Single flat list for the whole config. The promo of the selected model, if any, is shown as a
 * banner, with the rounded sheet overlapping it.
 */
@Composable
internal fun renderFlatModelSelectContent(
    config: ModelSelectPanelConfig,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The hidden rows collapse again whenever the model list or the selected id changes.
    var showHiddenModels by remember(config.models, config.selectedId) { mutableStateOf(false) }
    val revision = LocalPanelContentRevision.current
    // Looks up the selected model and asks for its banner promo. The result is null when no model
    // has the selected id or no promo applies, and then no banner is shown.
    val selectedModelBadge = remember(revision, config.models, config.selectedId) {
        config.models.firstOrNull { it.id == config.selectedId }?.let {
            InputBoxCommerceBadgeResolver.resolveBannerPromo(model = it)
        }
    }

    // 仅当列表非空且全部为音频模型时视为音乐输入
    val isMusicInput = config.models.isNotEmpty() &&
        config.models.all { it.mediaType.equals("audio", ignoreCase = true) }
    // isMusicInput is passed both here and as excludeHidden, so the projector treats an all-audio
    // list differently from a mixed one.
    val hasHiddenModels = ModelListProjector.hasHiddenModels(config.models, isMusicInput)
    // The projector receives the selected id and the expansion flag, and returns the ordered rows
    // to draw.
    val visibleModels = ModelListProjector.projectModels(
        config.models,
        config.selectedId,
        showHiddenModels,
        excludeHidden = isMusicInput,
    )
    // A banner triggers a 24dp upward shift of the sheet; without a banner there is no shift.
    val bannerBottomSpace = if (selectedModelBadge != null) getBannerSpacing() else 0.dp

    Column(modifier = modifier.fillMaxWidth()) {
        // The banner is placed first so the sheet, composed later in the same column, draws on top
        // of its padded bottom.
        if (selectedModelBadge != null) {
            renderModelPanelBanner(
                promo = selectedModelBadge,
                modifier = Modifier.fillMaxWidth(),
                onSubscribeClick = if (selectedModelBadge.jumpSubscriptionPage) {
                    config.onBannerSubscribeClick
                } else {
                    null
                },
            )
        }
        // offset moves drawing only, not measured size, so the sheet covers the banner's bottom
        // 24dp and leaves that much empty space below itself.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = -bannerBottomSpace)
                .background(
                    color = config.panelBackgroundColor,
                    shape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
                )
                .clip(RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp)),
        ) {
            renderModelSelectHeader(
                onClose = onDismiss,
                titleColor = config.activeTextColor,
                subtitleColor = config.highlightColor,
            )
            // weight(1f, fill = false) with verticalScroll caps the list at the remaining height
            // and scrolls beyond it, while a short list keeps its natural height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 16.dp, end = 16.dp, bottom = 34.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Selecting a row reports the model and then closes the panel, in that order.
                visibleModels.forEach { option ->
                    renderModelOptionItem(
                        option = option,
                        selected = option.id == config.selectedId,
                        titleColor = config.activeIconColor,
                        isCompact = false,
                        isCollapsible = config.isShortDramaMode,
                        onClick = {
                            config.onModelSelect(option)
                            onDismiss()
                        },
                    )
                }

                // Once expanded, the entry disappears and stays hidden until the models or the
                // selection change.
                if (hasHiddenModels && !showHiddenModels) {
                    moreModelEntry(
                        onClick = { showHiddenModels = true },
                    )
                }
            }
        }
    }
}

/**
 * Titled group of model rows with its own hidden-row expansion. Unlike the flat list, selecting a
 * row only reports the model and does not dismiss anything.
 */
@Composable
internal fun renderModelGroupSection(
    title: String,
    models: List<ModelOption>,
    selectedId: String?,
    hideSelection: Boolean = false,
    isCompact: Boolean = false,
    titleColor: Color = mutedColor,
    isCollapsible: Boolean = false,
    showHiddenModels: Boolean = false,
    onModelSelect: (ModelOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The expansion resets when a different model list is passed in.
    var isHiddenExpanded by remember(models) { mutableStateOf(false) }
    // The showHiddenModels parameter is passed as the projector's exclusion flag, both here and as
    // excludeHidden below; it is not the expansion state.
    val hasHiddenModels = ModelListProjector.hasHiddenModels(models, showHiddenModels)
    val visibleModels = ModelListProjector.projectModels(
        models,
        selectedId,
        isHiddenExpanded,
        excludeHidden = showHiddenModels,
    )
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // A blank title draws no header text, so the rows start at the top of the section.
        if (title.isNotBlank()) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 4.dp),
                color = Color(0x66000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // With hideSelection set, every row is drawn unselected, even the one that matches
        // selectedId.
        visibleModels.forEach { option ->
            renderModelOptionItem(
                option = option,
                selected = !hideSelection && option.id == selectedId,
                titleColor = titleColor,
                isCompact = isCompact,
                isCollapsible = isCollapsible,
                onClick = { onModelSelect(option) }
            )
        }

        // The entry is shown only while hidden rows exist and the section is still collapsed;
        // tapping it expands only this section.
        if (hasHiddenModels && !isHiddenExpanded) {
            moreModelEntry(
                onClick = { isHiddenExpanded = true },
                isCompact = isCompact,
            )
        }
    }
}

/** The row under a collapsed model list that shows the hidden models. */
@Composable
private fun moreModelEntry(
    onClick: () -> Unit,
    isCompact: Boolean = false,
) {
    // The compact variant uses 8dp vertical padding and 13sp text, matching the tighter compact
    // rows.
    Text(
        text = "更多模型",
        modifier = Modifier
            .fillMaxWidth()
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = if (isCompact) 8.dp else 12.dp),
        color = Color(0x66000000),
        fontSize = if (isCompact) 13.sp else 14.sp,
        fontWeight = FontWeight.Medium,
    )
}
