/*
 * Draws a fixed-height horizontal strip of remix inputs, with circular avatars for characters and
 * rounded thumbnails for materials. RemixHDisplayListComponent picks a composable by item type.
 * Material tiles add a spinning overlay while loading, a tappable overlay when failed or errored,
 * and an index label once uploaded. A material's ImagePreviewItem reaches the caller's onClick
 * only through a tap on that failed overlay. remixDisplayComponent wraps the strip so it is
 * centred across the full width.
 */
package com.bytedance.dreamina.storyimpl.widget.input.display

import com.bytedance.dreamina.storyimpl.R
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage

/**
 * 横向展示组件，依次展示角色与素材
 */
@Composable
fun RemixHDisplayListComponent(
    items: List<RemixDisplayItem>,
    modifier: Modifier = Modifier,
    onClick: (ImagePreviewItem) -> Unit = {},
) {
    // The row is 40dp tall to match the 40dp character avatars. The 38dp material tiles are
    // vertically centred, so each sits 1dp in from the top and bottom.
    LazyRow(
        modifier = modifier.height(40.dp),
        contentPadding = PaddingValues(0.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Any RemixDisplayItem subtype other than Material or Character falls to the empty else
        // branch and draws nothing.
        items(items) { item ->
            when (item) {
                is RemixDisplayItem.Material -> {
                    // The number shown comes from item.index, not from the row position. A
                    // material with index 1 shows "1" even if two characters come before it in the
                    // list.
                    RemixHDisplayListMaterialItem(
                        modifier = Modifier,
                        item = item.material,
                        index = item.index,
                        onClick = onClick,
                    )
                }

                is RemixDisplayItem.Character -> {
                    // Characters get no click handler, so taps on avatars are ignored.
                    RemixHDisplayListCharacterItem(
                        modifier = Modifier,
                        item = item.role,
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
fun RemixHDisplayListCharacterItem(
    item: CharacterItem,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the border, so the half-transparent white 0.5dp outline is drawn
    // inside the circular clip.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .border(0.5.dp, Color.White.copy(0.5f), CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null avatarUrl is replaced with an empty string, so FrescoDraweeViewImage always
        // receives a non-null URL.
        FrescoDraweeViewImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = item.avatarUrl ?: "",
        )
    }
}

@Composable
fun RemixHDisplayListMaterialItem(
    item: ImagePreviewItem,
    index: Int,
    modifier: Modifier = Modifier,
    onClick: (ImagePreviewItem) -> Unit,
) {
    // The 12dp corner radius is repeated in the overlays below, so their corners line up with the
    // tile's.
    Box(
        modifier = modifier
            .size(38.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(0.5.dp, Color.White.copy(0.5f), RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        FrescoDraweeViewImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = item.imageUrl,
        )
        // The index label appears only in the UPLOADED state. It is drawn before the overlays, so
        // in any other state it is absent and an overlay may take its place.
        if (item.state == ImagePreviewState.UPLOADED) {
            Text(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 8.dp, bottom = 6.dp),
                text = "$index",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // Overlays are drawn last, so they cover the image. States not listed here get no overlay.
        when (item.state) {
            ImagePreviewState.LOADING, ImagePreviewState.LOADING_PROGRESS -> {
                HLoadingOverlay(radius = 12.dp)
            }

            ImagePreviewState.FAILED, ImagePreviewState.ERROR -> {
                // Tapping the failed overlay hands the whole preview item back through onClick.
                HFailedOverlay(radius = 12.dp) { onClick(item) }
            }

            else -> {}
        }
    }
}

@Composable
fun HLoadingOverlay(radius: Dp) {
    val infiniteTransition = rememberInfiniteTransition(label = "h_loading_rotation")
    // The angle goes linearly from 0 to 360 degrees over 1000 ms and then jumps back to 0. For
    // example, after 250 ms the icon is at 90 degrees.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "rotation",
    )
    // The dark fill is applied before this clip, so its rounding comes from the parent tile's clip
    // rather than this one.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(0.4f))
            .clip(RoundedCornerShape(radius)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.comp_common_loading_icon_gray),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(rotation),
            tint = Color.White,
        )
    }
}

@Composable
fun HFailedOverlay(
    radius: Dp,
    onClick: () -> Unit,
) {
    // Here the clip comes before both the background and clickable. This keeps the fill and the
    // click area inside the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(radius))
            .background(Color.Black.copy(0.4f))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.comp_common_replace_icon_03),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = Color.White,
        )
    }
}

/**
 * The display row centred in the full width, sized to its items.
 */
@Composable
fun List<RemixDisplayItem>.remixDisplayComponent(onClick: (ImagePreviewItem) -> Unit = {}) {
    // fillMaxWidth combined with wrapContentWidth on the row makes the row only as wide as its
    // items. A short row therefore sits in the middle rather than at the start.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        RemixHDisplayListComponent(
            items = this@remixDisplayComponent,
            modifier = Modifier.wrapContentWidth(),
            onClick = onClick
        )
    }
}
