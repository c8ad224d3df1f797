/*
 * Draws the homepage scenario tool cards in Compose: a compact top card for a tool, a "more tools"
 * entry tile, and a taller card used for the more-tools list. Each card is a clipped,
 * throttled-clickable Column whose height, padding and text size come from the layout context's
 * largeWidth and largeText flags and, for top cards, from the enhanced flag and rank. Icons go
 * through ScenarioIcon, which leaves an empty slot, hand-places a bundled drawable, or passes a
 * sanitized URL plus the drawable picked by toolIconRes to HomepageToolIcon. Titles go through
 * ScenarioTitle, which adds a HOT or NEW pill only for those exact badge values.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.config.ScenarioIconConfig
import com.bytedance.pippit.homepageimpl.config.sanitizeIconUrl
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GToolIcon
import com.bytedance.pippit.homepageimpl.scenario.ScenarioTool
import com.mimenix.core.utils.getString

/**
 * Shared by every title, badge and description text here; turning off Android's extra font padding
 * lets the explicit lineHeight alone set the text's height.
 */
private val titleStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

/**
 * Top card for one tool: the enhanced flag picks the enhanced or regular icon config and larger
 * sizes, while rank only matters for non-enhanced cards, where rank 3 or more switches to the
 * denser titleSizeFor sizing.
 */
@Composable
internal fun ScenarioTopCard(
    tool: ScenarioTool,
    layout: HomepageShellLayoutContext,
    enhanced: Boolean,
    modifier: Modifier,
    rank: Int = 2,
    onClick: () -> Unit,
) {
    val icon = if (enhanced) tool.config.icons?.enhanced else tool.config.icons?.regular
    // Three heights: enhanced on a wide layout 104dp, enhanced otherwise 98dp, any non-enhanced
    // card 82dp.
    val cardHeight = when {
        enhanced && layout.largeWidth -> 104
        enhanced -> 98
        else -> 82
    }
    // Padding comes after the click modifier, so the whole rounded card is clickable while only
    // the content is inset; there is no bottom padding, so the content sits from the top.
    Column(
        modifier = modifier
            .height(cardHeight.dp)
            .clip(RoundedCornerShape(if (enhanced && layout.largeWidth) 22.441.dp else 20.dp))
            .background(colorResource(R.color.pp_bg_color_card_disabled))
            .throttledClickable(onClick = onClick)
            .padding(
                start = 14.dp,
                top = 12.dp,
                end = 14.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Icon box sizes, e.g. enhanced and wide gives 60x50dp, enhanced and narrow 52x44dp,
        // otherwise a 30dp or 28dp square; ScenarioIcon scales its hand-placed artwork between
        // these same boxes.
        ScenarioIcon(
            icon = icon,
            enhanced = enhanced,
            compactLayout = layout.largeWidth,
            modifier = Modifier.size(
                width = when {
                    enhanced && layout.largeWidth -> 60.dp
                    enhanced -> 52.dp
                    layout.largeWidth -> 30.dp
                    else -> 28.dp
                },
                height = when {
                    enhanced && layout.largeWidth -> 50.dp
                    enhanced -> 44.dp
                    layout.largeWidth -> 30.dp
                    else -> 28.dp
                },
            ),
        )
        // Gap is 6dp only for a non-enhanced card on a wide layout; every other combination gets
        // 8dp.
        Spacer(modifier = Modifier.height(if (enhanced || !layout.largeWidth) 8.dp else 6.dp))
        // Example: non-enhanced, rank 3, largeText off gives 12sp; enhanced with largeText on
        // gives 15sp whatever the rank.
        ScenarioTitle(
            title = tool.config.title.orEmpty(),
            badge = tool.config.badge,
            textSize = if (!enhanced && rank >= 3) titleSizeFor(layout) else if (layout.largeText) 15 else 13,
            modifier = Modifier.padding(horizontal = 2.dp),
            fillWidth = true,
        )
    }
}

/**
 * "More tools" tile that sits in the same row as top cards; only rank exactly 3 makes it dense,
 * with centered content and 12dp side padding instead of 14dp.
 */
@Composable
internal fun ScenarioMoreEntry(
    layout: HomepageShellLayoutContext,
    modifier: Modifier,
    rank: Int = 2,
    highlighted: Boolean = false,
    onClick: () -> Unit,
) {
    val dense = rank == 3
    Column(
        modifier = modifier
            .height(82.dp)
            .then(
                if (highlighted) {
                    // Border is added before the clip, so it is drawn with its own 20dp rounded
                    // shape and is not cut by the clip that follows.
                    Modifier.border(3.dp, Color(0x29000000), RoundedCornerShape(20.dp))
                } else {
                    Modifier
                },
            )
            .clip(RoundedCornerShape(20.dp))
            .background(colorResource(R.color.pp_bg_color_card_disabled))
            .throttledClickable(onClick = onClick)
            .padding(start = if (dense) 12.dp else 14.dp, top = 12.dp, end = if (dense) 12.dp else 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (dense) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        // Fixed bundled drawable rather than a tool icon, since this tile has no tool config.
        Image(
            painter = painterResource(id = 2130839629),
            contentDescription = null,
            modifier = Modifier.size(if (layout.largeWidth) 30.dp else 28.dp),
        )
        Spacer(modifier = Modifier.height(if (layout.largeWidth) 6.dp else 8.dp))
        // Uses the same size rules as a non-enhanced top card of the same rank, so the tile's
        // title matches its neighbours.
        ScenarioTitle(
            title = getString(R.string.pp_more_tools),
            badge = null,
            textSize = if (dense) {
                titleSizeFor(layout)
            } else if (layout.largeText) {
                15
            } else {
                13
            },
            modifier = Modifier.padding(horizontal = 2.dp),
            centered = dense,
        )
    }
}

/**
 * Single-line title row with an optional badge pill after it.
 */
@Composable
private fun ScenarioTitle(
    title: String,
    badge: String?,
    textSize: Int,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
    centered: Boolean = false,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = if (centered) Arrangement.Center else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight with fill=false lets a short title stay narrow so the badge follows right after
        // it; fill=true makes the title take all remaining width and pushes the badge to the end.
        // Line height is 1.3 times the size, e.g. 13sp gives 16.9sp.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = fillWidth),
            color = colorResource(R.color.pp_text_color_primary),
            fontSize = textSize.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = (textSize * 1.3f).sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            style = titleStyle,
        )
        // Badge matching is exact and case-sensitive; null or any other string draws nothing and
        // leaves the title alone in the row.
        if (badge == "hot" || badge == "new") {
            Spacer(modifier = Modifier.width(6.dp))
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(
                        colorResource(
                            if (badge == "hot") {
                                R.color.pp_bg_color_tag_hot
                            } else {
                                R.color.pp_bg_color_tag_new
                            }
                        )
                    )
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = badge.uppercase(),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontFamily = rememberScenarioBadgeFontFamily(),
                    lineHeight = 15.sp,
                    maxLines = 1,
                    softWrap = false,
                    style = titleStyle,
                )
            }
        }
    }
}

/**
 * With largeText off the size is 12 whatever the width; with it on, a wide layout gives 14 and a
 * narrow one 13.
 */
private fun titleSizeFor(layout: HomepageShellLayoutContext): Int {
    return when {
        !layout.largeText -> 12
        layout.largeWidth -> 14
        else -> 13
    }
}

// Maps an icon key to its bundled drawable; unknown or missing keys use the fallback drawable.
internal fun toolIconRes(iconKey: String?): Int {
    // Several keys share a drawable through alias pairs, e.g. "digital_human" and
    // "pp_ic_homepage_tool_digital_human"; a null key goes to else.
    return when (iconKey) {
        "m02_more_replicate" -> 2130839625
        "m02_more_digital_human" -> 2130839619
        "pp_ic_homepage_tool_digital_human", "digital_human" -> 2130839156
        "m02_more_drama" -> 2130839620
        "m02_more_music" -> 2130839622
        "photo_move", "pp_ic_homepage_tool_photo_move" -> 2130839161
        "m02_more_talking_photo" -> 2130839626
        "pp_ic_homepage_tool_image_talk", "talking_photo" -> 2130839162
        "m02_regular_music" -> 2130839630
        "m02_enhanced_drama" -> 2130839616
        "m02_more_creative" -> 2130839618
        "m02_more_one_take" -> 2130839623
        "pp_ic_homepage_tool_marketing_agent", "marketing_agent" -> 2130839159
        "m02_enhanced_replicate" -> 2130839617
        "m02_regular_creative" -> 2130839627
        "short_drama", "pp_ic_homepage_tool_short_drama" -> 2130839163
        "pp_ic_homepage_tool_one_take", "one_take" -> 2130839160
        "pp_ic_homepage_ranking_trend" -> 2130842008
        "m02_more_marketing" -> 2130839621
        "m02_more_photo_move" -> 2130839624
        "m02_regular_marketing" -> 2130839628
        else -> 2130839157
    }
}

// The tool's icon under the key the view state builder read it from.
internal fun toolIconRes(icon: HomepageP1GToolIcon): Int = toolIconRes(
    when (icon) {
        // The keys for DEFAULT, SMART_VIDEO, AI_IMAGE_DESIGN and IMMERSIVE_SHORT have no branch in
        // the string overload, so those four land on its else drawable.
        HomepageP1GToolIcon.DEFAULT -> "fallback"
        HomepageP1GToolIcon.SMART_VIDEO -> "smart_video_generator"
        HomepageP1GToolIcon.AI_IMAGE_DESIGN -> "ai_image_design"
        HomepageP1GToolIcon.ONE_SHOT -> "one_take"
        HomepageP1GToolIcon.PHOTO_MOTION -> "photo_move"
        HomepageP1GToolIcon.PHOTO_TALK -> "talking_photo"
        HomepageP1GToolIcon.MARKETING_AGENT -> "marketing_agent"
        HomepageP1GToolIcon.IMMERSIVE_SHORT -> "immersive_short_video"
        HomepageP1GToolIcon.DIGITAL_HUMAN -> "digital_human"
        HomepageP1GToolIcon.SHORT_DRAMA -> "short_drama"
    }
)

/**
 * Picks how to draw a card icon; a non-blank URL always goes to HomepageToolIcon, and the two
 * hand-placed paths are used only when the URL is blank.
 */
@Composable
private fun ScenarioIcon(
    icon: ScenarioIconConfig?,
    enhanced: Boolean,
    compactLayout: Boolean,
    modifier: Modifier,
) {
    val iconKey = icon?.iconKey
    val iconUrl = icon?.iconUrl
    // With neither key nor URL, an empty Spacer of the same size keeps the card's spacing
    // unchanged.
    if (iconKey.isNullOrBlank() && iconUrl.isNullOrBlank()) {
        Spacer(modifier = modifier)
        return
    }

    val fallbackRes = toolIconRes(iconKey)
    val replicateComposite = iconKey == "m02_enhanced_replicate"
    val dramaComposite = iconKey == "m02_enhanced_drama"
    // Composite drawables are offset to the left and drawn larger than the box; unbounded
    // wrapContentSize lets them overflow it, and only the card's clip cuts them. Example: on a
    // wide layout the replicate art is 75.622 × 60/52 ≈ 87.26dp wide.
    if (enhanced && (replicateComposite || dramaComposite) && iconUrl.isNullOrBlank()) {
        // Scales the artwork from the 52x44 box to the 60x50 box of the large layout.
        val widthRatio = if (compactLayout) 60f / 52f else 1f
        val heightRatio = if (compactLayout) 50f / 44f else 1f
        Box(modifier = modifier) {
            Image(
                painter = painterResource(id = fallbackRes),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize(align = Alignment.TopStart, unbounded = true)
                    .offset(
                        x = ((if (replicateComposite) -9.858f else -10.202f) * widthRatio).dp,
                        y = ((if (replicateComposite) -0.458f else -1.221f) * heightRatio).dp,
                    )
                    .requiredSize(
                        width = ((if (replicateComposite) 75.622f else 78.279f) * widthRatio).dp,
                        height = ((if (replicateComposite) 70.55f else 69.856f) * heightRatio).dp,
                    ),
                contentScale = ContentScale.FillBounds,
            )
        }
        return
    }
    // Creative art is drawn at 26dp centered in the box; on a wide layout the ratio 30/28 makes it
    // about 27.86dp in a 30dp box.
    if (iconKey == "m02_regular_creative" && iconUrl.isNullOrBlank()) {
        val ratio = if (compactLayout) 30f / 28f else 1f
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = fallbackRes),
                contentDescription = null,
                modifier = Modifier
                    .offset(x = (-0.33f * ratio).dp)
                    .size((26f * ratio).dp),
            )
        }
        return
    }

    // Every other case, including any non-blank URL, goes here, with the drawable from the icon
    // key passed as resId.
    HomepageToolIcon(
        url = sanitizeIconUrl(iconUrl),
        resId = fallbackRes,
        modifier = modifier,
    )
}

@Composable
private fun rememberScenarioBadgeFontFamily(): FontFamily {
    // Keyed on the AssetManager, so the font family is built once per asset source and not on each
    // recomposition.
    val assets = LocalContext.current.assets
    return remember(assets) {
        try {
            FontFamily(Font("fonts/chivo_mono_medium.ttf", assets, FontWeight.Medium))
        } catch (ignored: RuntimeException) {
            FontFamily.Default
        }
    }
}

/**
 * Taller card for the more-tools list; SpaceBetween pins the icon to the top and the title and
 * description block to the bottom of the 108dp or 120dp height.
 */
@Composable
internal fun ScenarioMoreCard(
    tool: ScenarioTool,
    layout: HomepageShellLayoutContext,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .height(if (layout.largeText) 120.dp else 108.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(colorResource(R.color.pp_bg_color_card_secondary))
            .throttledClickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        val more = tool.config.icons?.more
        // With enhanced and compactLayout both false, only the regular-creative path can
        // hand-place art here; the "m02_more_music" icon gets a 22dp box, every other icon 20dp.
        ScenarioIcon(
            icon = more,
            enhanced = false,
            compactLayout = false,
            modifier = Modifier.size(if (tool.config.icons?.more?.iconKey == "m02_more_music") 22.dp else 20.dp),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // fillWidth stays false, so any badge sits right after the title instead of at the row
            // end.
            ScenarioTitle(
                title = tool.config.title.orEmpty(),
                badge = tool.config.badge,
                textSize = if (layout.largeText) 16 else 14,
            )
            // A null description drops the line and leaves only the title above the bottom; an
            // empty string still renders a blank line.
            tool.config.description?.let { description ->
                Text(
                    text = description,
                    color = colorResource(R.color.pp_text_color_tertiary),
                    fontSize = if (layout.largeText) 14.sp else 12.sp,
                    lineHeight = if (layout.largeText) 18.2.sp else 15.6.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = titleStyle,
                )
            }
        }
    }
}
