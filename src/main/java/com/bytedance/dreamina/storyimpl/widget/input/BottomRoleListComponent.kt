/*
 * Shows up to three character avatars above a one-line caption, and emits nothing when the list is
 * empty. The Legacy presentation overlaps the avatars through BottomRoleListMeasurePolicy and
 * captions them with the total count plus a fixed suffix. Any other presentation spaces the
 * avatars 4dp apart, dims the third avatar with a "+N" badge when more characters exist, and shows
 * the caller's countText. A tap on the avatar row, never on the caption, reports one character to
 * onClick.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.mimenix.log.BLog

import kotlin.math.max

@Composable
fun BottomRoleListComponent(
    characters: List<CharacterItem>,
    modifier: Modifier = Modifier,
    presentation: RoleListPresentation = RoleListPresentation.Legacy,
    countText: String,
    onClick: ((CharacterItem) -> Unit)? = null
) {
    // This logs the size before the empty check, so an empty list still leaves a log line.
    BLog.d("BottomRoleListComponent", "[BottomRoleListComponent] 组件开始渲染，角色数量: ${characters.size}")
    
    // Returning here emits no node at all, so the caller's modifier, padding and countText have no
    // effect for an empty list.
    if (characters.isEmpty()) {
        BLog.d("BottomRoleListComponent", "[BottomRoleListComponent] 角色列表为空，不渲染")
        return
    }

    // 点击头像区域时回调，无点击态效果
    val clickModifier = if (onClick != null) {
        // Passing a null indication means a tap shows no ripple, and remember keeps the same
        // interaction source across recompositions. The callback gets the last character of the
        // full list, not of the displayed ones: with five characters it reports the fifth, which
        // is never drawn.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick.invoke(characters.last()) }
    } else {
        // Without a callback the avatar row gets a plain Modifier and does not react to taps.
        Modifier
    }

    when (presentation) {
        RoleListPresentation.Legacy -> {
            // take(3) returns the whole list when it holds fewer than three items.
            val displayedCharacters = characters.take(3)
            BLog.d("BottomRoleListComponent", "[BottomRoleListComponent] legacy 显示角色数: ${displayedCharacters.size}, 总角色数: ${characters.size}")

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 角色头像列表 - 横向重叠排列
                Layout(
                    content = {
                        displayedCharacters.forEach { character ->
                            BLog.d("BottomRoleListComponent", "[BottomRoleListComponent] 渲染角色头像: ${character.name}, avatarUrl: ${character.avatarUrl}")
                            
                            // The border comes before the clip, so the white ring is drawn on the
                            // box bounds. The later background and the image are clipped to the
                            // circle.
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .border(
                                        width = 1.dp,
                                        color = Color.White,
                                        shape = CircleShape
                                    )
                                    .clip(CircleShape)
                                    .background(Color(0x33FFFFFF))
                            ) {
                                // A null avatarUrl falls back to an empty string, so the image
                                // call always gets a non-null uri.
                                FrescoDraweeViewImage(
                                    uri = character.avatarUrl ?: "",
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                    },
                    modifier = clickModifier,
                    measurePolicy = BottomRoleListMeasurePolicy
                )

                // Together with the caption's 4dp top padding, this leaves an 8dp gap between the
                // avatars and the text.
                Spacer(modifier = Modifier.height(4.dp))

                // 出演文字
                Text(
                    text = "${characters.size}位出演",
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                )
            }

            
        }

        else -> {
            val displayedCharacters = characters.take(3)
            // hasMore is true only when the list has more than three characters, because take(3)
            // then drops some.
            val hasMore = characters.size > displayedCharacters.size
            // The badged third avatar counts itself, so five characters give "+3", that is the
            // third avatar plus the two hidden ones. The max with zero only matters for lists of
            // one character, and those never show the badge.
            val remainingCount = max(characters.size - 2, 0)
            
            BLog.d("BottomRoleListComponent", "[BottomRoleListComponent] theater 显示角色数: ${displayedCharacters.size}, 总角色数: ${characters.size}")

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // spacedBy adds 4dp between avatars only, so three avatars take 3 × 32 + 2 × 4 =
                // 104dp. The click modifier covers that whole row.
                Row(
                    modifier = clickModifier,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    displayedCharacters.forEachIndexed { index, character ->
                        BLog.d("BottomRoleListComponent", "[BottomRoleListComponent] 渲染角色头像: ${character.name}, avatarUrl: ${character.avatarUrl}")

                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .border(
                                    width = 0.5.dp,
                                    color = Color.White.copy(alpha = 0.6f),
                                    shape = CircleShape
                                )
                                .clip(CircleShape)
                                .background(Color(0x33FFFFFF)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Children of a Box draw in order, so the badge overlay that follows
                            // is drawn on top of this image.
                            FrescoDraweeViewImage(
                                uri = character.avatarUrl ?: "",
                                modifier = Modifier.fillMaxSize()
                            )

                            // Only the last displayed avatar gets the badge, and only when
                            // characters beyond the third exist.
                            if (hasMore && index == displayedCharacters.lastIndex) {
                                // The overlay fills the parent box, which is already clipped to
                                // the circle, so the darkening stays round.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color(0x66000000)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "+$remainingCount",
                                        color = Color.White,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Medium,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(4.dp))

                // Unlike the Legacy caption, this text comes entirely from the caller and is not
                // derived from the list size.
                Text(
                    text = countText,
                    modifier = Modifier.padding(start = 2.dp, top = 2.dp, end = 2.dp, bottom = 1.dp),
                    color = Color.White,
                    fontSize = 10.267.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                )
            }
        }
    }
}
