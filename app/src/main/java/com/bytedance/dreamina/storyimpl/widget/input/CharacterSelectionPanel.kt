/*
 * Builds a character-picker sheet in Compose with a fixed height of 301dp. A 40dp transparent
 * strip at the top calls onClose when tapped. Below it sits a rounded, translucent card with a
 * create header above a lazy list of character rows. Tapping a row calls onCharacterClick and then
 * onClose, in that order, while the create and edit buttons only forward to their own callbacks
 * and leave the sheet open. Each row reports its exposure through onItemShown, and shows an edit
 * button only when the logged-in user, looked up through Broker, created that character.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.bytedance.dreamina.storyimpl.R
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.android.broker.Broker
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.api.LoginService
import com.mimenix.core.image.getImageLoader
import com.mimenix.ui.state.pressed.PressedStateTextView

/**
 * 角色选择面板 - Compose 版本
 *
 * 功能特性：
 * - 顶部空白区域点击关闭
 * - 圆角卡片背景 + 顶部创建角色入口
 * - 竖向滚动列表，列表项曝光回调
 * - 最近使用的角色显示「刚刚参演」提示
 */
@Composable
fun CharacterSelectionPanel(
    characterList: List<CharacterItem>,
    onCharacterClick: (CharacterItem) -> Unit,
    onItemShown: (CharacterItem, Int) -> Unit = { _, _ -> },
    onCreateRoleClick: () -> Unit,
    onEditRoleClick: (CharacterItem) -> Unit,
    onClose: () -> Unit
) {
    // 面板内容
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(301.dp)
            .pointerInput(Unit) {}
    ) {
        // 顶部空白区域，点击关闭面板
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClose
                )
        )

        // 主面板
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    Color(0xFF383838).copy(alpha = 0.95f),
                    RoundedCornerShape(32.dp)
                )
                .border(
                    width = 0.5.dp,
                    color = Color(0x33FFFFFF),
                    shape = RoundedCornerShape(32.dp)
                )
        ) {
            // The header keeps its natural height, and weight(1f) on the list gives the list
            // whatever height the 301dp sheet has left after the 40dp strip and the header.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // 顶部创建角色区域
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Color(0xFF383838),
                            RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
                        )
                        .padding(horizontal = 16.dp)
                        .padding(top = 20.dp, bottom = 12.dp)
                ) {
                    // The header box paints the card colour again at full alpha with only the top
                    // corners rounded, so the header looks solid while the list area shows the
                    // card's 0.95 alpha.
                    CreateRoleHeader(
                        onClick = onCreateRoleClick
                    )
                }

                // 角色列表
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(top = 4.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The index comes from indexOf, which returns the first element equal to item,
                    // so rows that compare equal report the same index; for example, [A, B, A']
                    // with A' equal to A reports 0 for the third row.
                    items(characterList) { item ->
                        CharacterItemRow(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            item = item,
                            onShow = { onItemShown(item, characterList.indexOf(item)) },
                            onItemClick = { 
                                onCharacterClick(item)
                                onClose()
                            },
                            onEditClick = { onEditRoleClick(item) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * 创建角色头部区域
 */
@Composable
fun CreateRoleHeader(onClick: () -> Unit) {
    // Clipping a 48dp-high, full-width row to CircleShape gives it pill-shaped ends, and because
    // the clip comes before clickable, the press ripple stays inside the pill too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(CircleShape)
            .background(Color(0x1AFFFFFF))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so its contentDescription is null; the text next to it carries
        // the meaning.
        Icon(
            painter = painterResource(R.drawable.vector_add_new_character),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "创建新角色",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * 单个角色项
 */
@Composable
fun CharacterItemRow(
    modifier: Modifier = Modifier,
    item: CharacterItem,
    onShow: () -> Unit,
    onItemClick: () -> Unit,
    onEditClick: () -> Unit
) {
    // 曝光回调
    LaunchedEffect(item.id) {
        // The effect is keyed on item.id, so it runs when the row enters composition and again
        // only if this slot gets a different id; a row that scrolls out and is disposed reports
        // again when it comes back.
        onShow()
    }

    // The service is looked up on every composition of every row, because the result is not
    // remembered.
    val loginService = Broker.get().with(LoginService::class.java).first() as LoginService
    // The user id is turned into a string so it can be compared with creatorUid; a userId of 123
    // becomes "123".
    val currentUserId = loginService.userId.toString()
    // Ownership only controls the edit button; isMyPersonCharacter is a separate flag that only
    // adds the name suffix.
    val isMyCharacter = item.creatorUid == currentUserId

    // A fixed 60dp height minus 8dp of vertical padding on each side leaves 44dp, which is exactly
    // the avatar size, so the avatar fills the row's height. Because the avatar's update block
    // calls load again on every recomposition, the current avatarUrl is always the one shown.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Transparent)
            .clickable(onClick = onItemClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 头像
        AndroidView(
            factory = { context ->
                SimpleDraweeView(context)
            },
            modifier = Modifier.size(44.dp),
            update = { view ->
                getImageLoader().load(
                    item.avatarUrl,
                    view,
                    placeholderRes = 0,
                    url_mode = true
                )
            }
        )

        Spacer(modifier = Modifier.width(12.dp))

        // 名称和标签容器
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 角色名称
            Text(
                text = if (item.isMyPersonCharacter) {
                    "${item.name ?: ""}（我）"
                } else {
                    // A null name shows as an empty string, so in the own-character branch only
                    // the suffix "（我）" appears.
                    item.name ?: ""
                },
                color = Color.White,
                fontSize = 15.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // 刚刚参演标签
            if (item.isLastUsed) {
                // The spacer lives inside the isLastUsed branch, so no gap is left when the tag is
                // hidden.
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "刚刚参演",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
            }
        }

        // This 12dp gap is added even when the edit button is absent, because the name group's
        // weight already fills the width up to it.
        Spacer(modifier = Modifier.width(12.dp))

        // 修改按钮，仅当前用户创建的角色可见
        if (isMyCharacter) {
            // The factory runs once for each view instance, while update runs on recomposition and
            // sets the click listener again, so clicks always call the current onEditClick lambda.
            AndroidView(
                factory = { context ->
                    PressedStateTextView(context).apply {
                        text = "修改"
                        textSize = 12f
                        // The Long 0xFFFFFFFF becomes -1 after toInt, which is fully opaque white
                        // in ARGB.
                        setTextColor(0xFFFFFFFF.toInt())
                    }
                },
                update = { view ->
                    view.setOnClickListener { onEditClick() }
                }
            )
        }
    }
}
