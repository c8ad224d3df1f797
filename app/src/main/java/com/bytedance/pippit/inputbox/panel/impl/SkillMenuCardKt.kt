/*
 * Draws a card for one InputBoxSkillMenuItem: a 2:3 cover with an optional title overlay, a
 * favorite button on top of it, and a fixed-height caption below holding the title, a detail icon
 * and the item's main category. SkillCard derives every cover argument from the item's icon and
 * title and hands them to SkillCardImage, passing its click lambdas straight through. Taps on the
 * cover, the caption title or the category call onSelect, while the small icon beside the caption
 * title calls onOpenDetail. onCoverDisplayed is handed to the image loader as its success
 * callback.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.facebook.drawee.drawable.ScalingUtils

@Composable
fun SkillCardImage(
    imageUrl: String,
    crop: Boolean,
    title: String,
    hasCover: Boolean,
    onCoverDisplayed: () -> Unit,
    onClick: () -> Unit,
) {
    // aspectRatio is width over height, so a 120dp-wide card is 180dp tall. The clip rounds every
    // child, including the loaded image and the gradient. Children stack in declaration order: the
    // grey fill first, then the image, then the title overlay.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.6666667f)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF7F7F7)),
            contentAlignment = Alignment.Center
        ) {
            // Faded placeholder icon behind the cover
            if (!hasCover) {
                // hasCover only says whether a URL exists, not whether it has loaded. A card with
                // a URL therefore shows the plain grey fill, not this icon, until its image
                // arrives.
                Image(
                    painter = painterResource(2130839685),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp).alpha(0.3f)
                )
            }
        }
        // A blank URL skips the loader entirely, so onCoverDisplayed is never called for such a
        // card.
        if (imageUrl.isNotBlank()) {
            // CENTER_CROP fills the whole 2:3 box and cuts off overflowing edges. FIT_CENTER keeps
            // the whole image and lets the grey fill show around it. SkillCard sets crop from the
            // same non-blank check as the URL, so every cover it loads is cropped.
            val scaleType = if (crop) ScalingUtils.ScaleType.CENTER_CROP else ScalingUtils.ScaleType.FIT_CENTER
            FrescoDraweeViewImage(
                imageUrl,
                scaleType = scaleType,
                modifier = Modifier.fillMaxSize(),
                onSuccess = onCoverDisplayed,
                gifPlay = true
            )
        }
        // SkillCard passes a trimmed title, so a whitespace-only title such as "  " becomes blank
        // and no gradient or overlay is drawn.
        if (title.isNotBlank()) {
            // Dark gradient at the bottom so the title stays readable over the cover
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .height(34.dp)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0x66000000))))
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(2130841409),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    // weight(1f) gives the text the width left after the 12dp icon and the 4dp
                    // gap, so a long title is cut with an ellipsis on one line. The soft shadow
                    // adds contrast on light covers.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            shadow = Shadow(
                                color = Color(0x4D000000),
                                offset = Offset(0f, 1f),
                                blurRadius = 4f
                            )
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun SkillCard(
    item: InputBoxSkillMenuItem,
    isSelected: Boolean,
    onCoverDisplayed: () -> Unit,
    onSelect: () -> Unit,
    onOpenDetail: () -> Unit,
    onFavoriteChanged: () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box {
            // Both the cover URL and hasCover come from the icon, so a blank icon gives the grey
            // placeholder card with no image load.
            SkillCardImage(
                imageUrl = item.icon.trim(),
                crop = item.icon.isNotBlank(),
                title = item.title.trim(),
                hasCover = item.icon.isNotBlank(),
                onCoverDisplayed = onCoverDisplayed,
                onClick = onSelect
            )
            // Declared after the image, so it draws above the cover, pinned 6dp in from the
            // top-right corner. onFavoriteChanged defaults to a no-op.
            SkillFavoriteButton(
                item,
                Modifier.align(Alignment.TopEnd).padding(6.dp),
                onFavoriteChanged
            )
        }
        // The padding is applied before the height, so the 32dp is measured inside the 6dp top
        // padding, for 38dp in all. The 18dp row plus the 14dp category fill exactly 32dp. Without
        // a category the space stays empty, so the card height does not change.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 2.dp, top = 6.dp, end = 2.dp)
                .height(32.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the overlay, this uses the untrimmed title.
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f).clickable(onClick = onSelect),
                    color = Color(0xE6000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The 16dp box gives the 12dp icon a slightly larger touch target. This is the
                // only place in the card that calls onOpenDetail.
                Box(
                    modifier = Modifier.size(16.dp).clickable(onClick = onOpenDetail),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(2130841410),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }
            }
            // A null result, from an empty list or an all-blank list, drops the category line. For
            // ["", " Video "] it shows "Video".
            getMainCategory(item.categoryNames)?.let { category ->
                Text(
                    text = category,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(14.dp)
                        .clickable(onClick = onSelect),
                    color = Color(0x66000000),
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

// The first non-blank category name is the card's main category.
private fun getMainCategory(categories: List<String>): String? =
    categories.firstOrNull { it.isNotBlank() }?.trim()
