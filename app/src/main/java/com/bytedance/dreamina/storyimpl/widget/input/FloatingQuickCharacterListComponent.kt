/*
 * Renders a horizontally scrolling strip of circular character avatars that starts with a dashed
 * "create" tile, shown only while visible is true. FloatingQuickCharacterListComponent builds the
 * row, CreateRoleItem forwards taps to onCreateClick, and each RoleItemCard loads an avatar
 * through FrescoDraweeViewImage and reports its own appearance and taps back to the caller. The
 * dashedBorder modifier draws the tile's rounded dashed outline.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage

@Composable
fun CreateRoleItem(
    onCreateClick: () -> Unit
) {
    Column(
        modifier = Modifier.clickable(onClick = onCreateClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The fill is drawn first and the dashed outline over it, so the outline sits on top of
        // the tint but beneath the icon.
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(color = Color(0x1FFFFFFF), shape = RoundedCornerShape(32.dp))
                .dashedBorder(stroke = 1.dp, color = Color(0x33FFFFFF), radius = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.lv_clip_component_keyframe_upload_icon),
                contentDescription = "Create",
                modifier = Modifier.size(24.dp),
            )
        }
        Text(
            text = "",
            color = Color(0x99FFFFFF),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 15.4.sp,
            maxLines = 1
        )
    }
}

@Composable
fun RoleItemCard(
    item: CharacterItem,
    onAppear: () -> Unit,
    onClick: () -> Unit
) {
    // Keyed on item.id, so onAppear runs once when the card enters composition and again only if
    // the same slot is given an item with a different id, not on every recomposition.
    LaunchedEffect(item.id) { onAppear() }
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The border is applied before the clip, so the ring is not cut off, while the clip still
        // rounds the avatar image inside it.
        Box(
            modifier = Modifier
                .size(60.dp)
                .border(0.58.dp, Color(0x99FFFFFF), RoundedCornerShape(60.dp))
                .clip(RoundedCornerShape(60.dp))
        ) {
            FrescoDraweeViewImage(
                imageUrl = item.avatarUrl.orEmpty(),
                modifier = Modifier.size(60.dp)
            )
        }
        Text(
            text = item.name.orEmpty(),
            color = Color(0x99FFFFFF),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 15.4.sp,
            maxLines = 1
        )
    }
}

/**
 * Dash and gap are both one stroke width long, for example 1.dp at density 3 gives 3px dashes with
 * 3px gaps. The stroke is centred on the bounds, so half its width falls outside the element.
 */
fun Modifier.dashedBorder(stroke: Dp, color: Color, radius: Dp): Modifier = drawBehind {
    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(radius.toPx(), radius.toPx()),
        style = Stroke(
            width = stroke.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(stroke.toPx(), stroke.toPx()))
        )
    )
}

@Composable
fun FloatingQuickCharacterListComponent(
    characters: List<CharacterItem>,
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onCharacterClick: (CharacterItem) -> Unit,
    onIndexedClick: (CharacterItem, Int) -> Unit = { _, _ -> },
    onCreateClick: () -> Unit
) {
    // Returning early emits nothing, so hidden lists keep no composed row or scroll position.
    if (!visible) return
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.Start)
        ) {
            // The create tile always leads the row, so character indices are offset by one from
            // on-screen positions.
            item { CreateRoleItem(onCreateClick) }
            items(characters) { item ->
                val index = characters.indexOf(item)
                RoleItemCard(item, { onIndexedClick(item, index) }) { onCharacterClick(item) }
            }
        }
    }
}
