/*
 * Renders a tile for one AI material item, picking a preview, failure or in-progress variant from
 * the item's status. AIMaterialCard is the entry point; each variant wraps its body in
 * AIMaterialCardContainer, which adds tap selection and a white rounded border when selected.
 * Every variant insets its content by the border width plus a gap and clips it to 12dp corners, so
 * the border and content do not overlap. The caller owns selection state and passes it in through
 * selected and onSelect.
 */
package com.ralmedor.edit.ability.materials.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.ralmedor.edit.ability.materials.model.AIMaterialItemStatus
import com.ralmedor.edit.ability.materials.model.AIMaterialItemType


/**
 * Shows a 20dp looping animation loaded from the app's assets.
 */
@Composable
fun LoadingLottieView() {

    // The composition loads asynchronously and is null until the asset is parsed; LottieAnimation
    // draws nothing until then.
    val composition by com.airbnb.lottie.compose.rememberLottieComposition(
        com.airbnb.lottie.compose.LottieCompositionSpec.Asset("pippit_web_loading.json")
    )
    // IterateForever keeps the progress cycling for as long as this composable stays in the
    // composition.
    val progress by com.airbnb.lottie.compose.animateLottieCompositionAsState(
        composition,
        iterations = com.airbnb.lottie.compose.LottieConstants.IterateForever
    )
    // Progress is passed as a lambda, so the per-frame value is read when the animation draws
    // rather than when the composable recomposes.
    com.airbnb.lottie.compose.LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .size(20.dp)
    )
}

/**
 * Shared frame for all card variants: a full-width column holding a box that centres the variant's
 * body. The box draws the selection border.
 */
@Composable
fun AIMaterialCardContainer(
    item: AIMaterialItem,
    selected: Boolean = false,
    onSelect: (AIMaterialItem) -> Unit,
    modifier: Modifier = Modifier,
    container: @Composable () -> Unit
) {
    // The outer column is also clickable, so a tap on any part of the card reports the same item.
    Column(
        modifier = modifier.fillMaxWidth().clickable {
            onSelect(item)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Both the column and the box call onSelect with the same item, so callers see the same
        // selection whichever layer handles the tap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .width(107.dp)
                .then(
                    if (selected) {
                        Modifier.border(
                            BorderStroke(1.5.dp, Color.White),
                            RoundedCornerShape(15.dp)
                        )
                    } else {
                        Modifier
                    }
                )
                .clickable {
                    onSelect(item)
                },
            contentAlignment = Alignment.Center
        ) {
            container()
        }

    }
}


/**
 * Placeholder card for an item that is neither SUCCESS nor FAILED, with a spinner and a progress
 * label.
 */
@Composable
fun AIMaterialLoadingCard(
    item: AIMaterialItem,
    selected: Boolean = false,
    onSelect: (AIMaterialItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The 2dp + 1.5dp padding gives a 3.5dp inset on each side. A 107x80dp body therefore sits in
    // a box about 114x87dp, leaving room for the selection border.
    AIMaterialCardContainer(item, selected, onSelect, modifier) {
        // 原本的样式是内层有2dp的留白，外层1.5dp的边框层
        Box(
            modifier = Modifier
                .padding(2.dp + 1.5.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The translucent white fill and the fixed 107x80dp size match the image area of the
            // preview card, so switching variants keeps the tile the same size.
            Column(
                modifier = Modifier
                    .background(Color.White.copy(alpha = 0.06f))
                    .width(107.dp)
                    .height(80.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {

                LoadingLottieView()

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "生成中",
                        modifier = Modifier
                            .padding(top = 4.dp),
                        style = MaterialTheme.typography.bodySmall,
                        fontSize = 11.sp,
                        color = Color.White.copy(alpha = 0.8f)
                    )
                    // item.process is inserted as-is before a percent sign; for example, a value
                    // of 42 shows as "42%".
                    Text(
                        text = "${item.process}%",
                        modifier = Modifier
                            .padding(top = 4.dp),
                        style = MaterialTheme.typography.bodySmall,
                        fontSize = 11.sp,
                        color = Color.White.copy(alpha = 0.8f)
                    )
                }

            }
        }
    }
}


/**
 * Card for a FAILED item. It keeps the loading card's size and inset but shows only a fixed
 * message.
 */
@Composable
fun AIMaterialFailCard(
    item: AIMaterialItem,
    selected: Boolean = false,
    onSelect: (AIMaterialItem) -> Unit,
    modifier: Modifier = Modifier
) {
    AIMaterialCardContainer(item, selected, onSelect, modifier) {
        // 原本的样式是内层有2dp的留白，外层1.5dp的边框层
        Box(
            modifier = Modifier
                .padding(2.dp + 1.5.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White.copy(alpha = 0.06f))
                    .width(107.dp)
                    .height(80.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = "素材生成失败~", style = MaterialTheme.typography.bodySmall,
                    fontSize = 11.sp,
                    color = Color.White.copy(alpha = 0.8f)
                )
            }
        }
    }
}

/**
 * Card for a SUCCESS item, showing the thumbnail and, for ORIGINAL items, a caption bar.
 */
@Composable
fun AIMaterialPreviewCard(
    item: AIMaterialItem,
    selected: Boolean = false,
    onSelect: (AIMaterialItem) -> Unit,
    modifier: Modifier = Modifier
) {

    AIMaterialCardContainer(item, selected, onSelect, modifier) {
        // The inset and 12dp clip also trim the thumbnail and caption to rounded corners inside
        // the selection border.
        Box(
            modifier = Modifier
                .padding(2.dp + 1.5.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center

        ) {
            // The dark grey background fills the image area until the thumbnail loads, or wherever
            // the image is transparent.
            Box(
                modifier = Modifier
                    .background(Color(0xFF333333)),
                contentAlignment = Alignment.Center
            ) {
                FrescoDraweeViewImage(
                    imageUrl = item.thumbnailUrl,
                    modifier = Modifier.width(107.dp).height(80.dp)
                )
            }
            // Only ORIGINAL items get the overlay; other types show the bare thumbnail.
            if (item.type == AIMaterialItemType.ORIGINAL) {
                // matchParentSize sizes this overlay to the thumbnail box without enlarging the
                // parent.
                Box(
                    modifier = Modifier
                        .matchParentSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The caption's own align(BottomCenter) overrides the TopStart default, so it
                    // sits along the bottom edge. Its 12dp bottom corners match the clip.
                    Text(
                        text = "原素材",
                        modifier = Modifier
                            .background(
                                Color.Black.copy(alpha = 0.6f),
                                shape = RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 0.dp,
                                    bottomStart = 12.dp,
                                    bottomEnd = 12.dp
                                )
                            )
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        color = Color.White,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

        }

    }
}

/**
 * Chooses the variant from item.status and forwards the same selected, onSelect and modifier to
 * each one.
 */
@Composable
fun AIMaterialCard(
    item: AIMaterialItem,
    selected: Boolean = false,
    onSelect: (AIMaterialItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // SUCCESS and FAILED each get their own card; any other status, such as in-progress, falls
    // through to the loading card.
    when (item.status) {
        AIMaterialItemStatus.SUCCESS -> AIMaterialPreviewCard(
            item,
            selected,
            onSelect,
            modifier
        )

        AIMaterialItemStatus.FAILED -> AIMaterialFailCard(
            item,
            selected,
            onSelect,
            modifier
        )

        else -> AIMaterialLoadingCard(item, selected, onSelect, modifier)
    }
}
