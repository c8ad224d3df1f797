/*
 * Renders a horizontal strip of role avatars for a short drama: a fixed create button at the left,
 * then a scrolling row of role avatars and a trailing "more" entry, with a left fade once the row
 * is scrolled. ShortDramaRoleTopAccessoryView owns the scroll state and the showProgress flag.
 * RoleAccessoryItems reports its window bounds back up, and isScrollBeyond turns them into that
 * flag. Nothing inside the strip is composed until the flag turns true. Roles are keyed by roleId,
 * and their click position comes from positionOf over the unfiltered state list.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleExposureItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaRoleTopAccessoryState
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.SizeUtil
import com.mimenix.core.utils.getString

/**
 * Strip height matches itemHeight, so one row of items fills it exactly.
 */
private val containerHeight = (69).dp
private val topOffset = (12).dp
private val gapSize = (12).dp
/**
 * The row starts 70dp in, which leaves 4dp between it and the create button (offset 12dp + width
 * 54dp = 66dp).
 */
private val itemsStartPadding = (70).dp
private val listStartPadding = (10).dp
private val listEndPadding = (14).dp
private val itemSpacing = (14).dp
private val itemWidth = (54).dp
private val itemHeight = (69).dp
private val avatarSize = (48).dp
private val labelWidth = (55).dp
private val labelHeight = (15).dp
private val fadeWidth = (16).dp
private val progressSize = (18).dp
private val progressEndPadding = (14).dp
private val avatarBackgroundColor = Color(0xFFEDEDED)
private val fadeStartColor = Color(0xFFF7F7F7)

@Composable
fun ShortDramaRoleTopAccessoryView(
    state: ShortDramaRoleTopAccessoryState,
    onCreateClick: () -> Unit,
    onRoleClick: (role: ShortDramaRoleExposureItem.Role, position: Int) -> Unit,
    onMoreClick: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Create is dropped because the create button is drawn outside the LazyRow. The filter reruns
    // only when state.items changes.
    val items = remember(state.items) {
        state.items.filter { it !is ShortDramaRoleExposureItem.Create }
    }
    // Set once the items row is fully visible in the window
    var showProgress by remember { mutableStateOf(false) }
    // The strip's children overlap here: the items box and the progress indicator at the right
    // end.
    Box(modifier = Modifier.fillMaxWidth().height(containerHeight)) {
        // The callback runs on every global layout pass and only flips showProgress when the
        // computed value differs, so repeated equal results cause no recomposition.
        RoleAccessoryItems(
            state = state,
            listState = listState,
            items = items,
            showProgress = showProgress,
            onCreateClick = onCreateClick,
            onRoleClick = onRoleClick,
            onMoreClick = onMoreClick,
            onScrollBeyond = { offset, width ->
                val beyond = isScrollBeyond(offset, width)
                if (showProgress != beyond) {
                    showProgress = beyond
                }
            },
        )
        // The spinner needs both conditions: the strip must be fully visible and the state must
        // report loading.
        if (showProgress && state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = progressEndPadding)
                    .size(progressSize),
                color = Color.Black.copy(alpha = 0.4f),
                strokeWidth = 2.dp,
            )
        }
    }
}

@Composable
fun RoleCreateItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The drawable and string ids are resource ids passed as they stand; the caller's modifier
    // carries the positioning.
    RoleFunctionItem(getString(2130906168), 2130841404, onClick, modifier)
}

@Composable
fun RoleMoreItem(onClick: () -> Unit) {
    // Same as the create item but with no modifier, so it takes the LazyRow's default placement.
    RoleFunctionItem(getString(2130906169), 2130841405, onClick)
}

@Composable
fun RoleAvatarItem(
    role: ShortDramaRoleExposureItem.Role,
    index: Int,
    onRoleClick: (role: ShortDramaRoleExposureItem.Role, position: Int) -> Unit,
) {
    // Clicks are throttled, and the callback receives the role with its 1-based position.
    RoleItemContainer(
        modifier = Modifier.throttledClickable(onClick = { onRoleClick(role, index) }),
    ) {
        // The box is clipped to a circle before the background and border are drawn, so the Fresco
        // image cannot paint outside the circle.
        Box(
            modifier = Modifier
                .size(avatarSize)
                .align(Alignment.TopCenter)
                .clip(CircleShape)
                .background(avatarBackgroundColor, CircleShape)
                .border(0.5.dp, Color.Black.copy(alpha = 0.06f), CircleShape),
        ) {
            FrescoDraweeViewImage(
                imageUrl = role.avatarUrl,
                cornerRadius = SizeUtil.dp2px(24f),
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Main roles get a string resource appended to their name. The label still fits one 55dp
        // line and ellipsizes if too long.
        RoleLabel(
            if (role.isMain) role.name + getString(2130906170) else role.name,
            FontWeight.Normal,
        )
    }
}

@Composable
fun RoleFunctionItem(
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The throttled click is added after the caller's modifier, so any offset the caller supplies
    // also moves the clickable area.
    RoleItemContainer(modifier = modifier.throttledClickable(onClick = onClick)) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = text,
            modifier = Modifier.size(avatarSize).align(Alignment.TopCenter),
            contentScale = ContentScale.Fit,
        )
        RoleLabel(text, FontWeight.Medium)
    }
}

@Composable
fun RoleItemContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Every item occupies a fixed 54x69dp box; the icon is aligned to the top and the label to the
    // bottom within it.
    Box(modifier = modifier.size(itemWidth, itemHeight)) {
        content()
    }
}

@Composable
fun BoxScope.RoleLabel(
    text: String,
    fontWeight: FontWeight,
) {
    Text(
        text = text,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .width(labelWidth)
            .height(labelHeight),
        color = Color.Black.copy(alpha = 0.4f),
        fontSize = 11.sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center,
        lineHeight = 15.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

@Composable
fun BoxScope.RoleAccessoryLeftFade(
    listState: LazyListState,
) {
    // derivedStateOf limits recomposition to moments when canScrollBackward changes, not every
    // scroll frame. The fade shows only after the row has scrolled away from its start.
    val showLeftFade by remember { derivedStateOf { listState.canScrollBackward } }
    if (showLeftFade) {
        // A 16dp gradient from the strip colour to transparent sits at the left edge of the padded
        // row area, softening items as they scroll under the create button.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(fadeWidth)
                .fillMaxHeight()
                .background(Brush.horizontalGradient(listOf(fadeStartColor, Color.Transparent))),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoxScope.RoleAccessoryItems(
    state: ShortDramaRoleTopAccessoryState,
    listState: LazyListState,
    items: List<ShortDramaRoleExposureItem>,
    showProgress: Boolean,
    onCreateClick: () -> Unit,
    onRoleClick: (role: ShortDramaRoleExposureItem.Role, position: Int) -> Unit,
    onMoreClick: () -> Unit,
    onScrollBeyond: (offset: Float, width: Int) -> Unit,
) {
    // The box is lifted 12dp and reports its visible window width along with its full laid-out
    // width. While it is clipped by the window, those widths differ.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(containerHeight)
            .align(Alignment.BottomStart)
            .offset(y = -topOffset)
            .onGloballyPositioned { coordinates ->
                onScrollBeyond(coordinates.boundsInWindow().width, coordinates.size.width)
            },
    ) {
        // Until showProgress becomes true the box is empty, yet it still has a size. Layout
        // therefore keeps reporting, and the flag can flip once the box is fully on screen.
        if (showProgress) {
            RoleCreateItem(
                modifier = Modifier.align(Alignment.BottomStart).offset(x = gapSize),
                onClick = onCreateClick,
            )
            Box(modifier = Modifier.fillMaxSize().padding(start = itemsStartPadding)) {
                // Providing null removes the overscroll effect from this row.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    LazyRow(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(start = listStartPadding, end = listEndPadding),
                        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Keys must be unique within the list, so each roleId may appear only
                        // once.
                        items(items = items, key = { it.key() }) { item ->
                            when (item) {
                                is ShortDramaRoleExposureItem.Role ->
                                    RoleAvatarItem(item, state.positionOf(item), onRoleClick)
                                ShortDramaRoleExposureItem.More -> RoleMoreItem(onMoreClick)
                                // The list from ShortDramaRoleTopAccessoryView has Create filtered
                                // out, so this branch renders nothing and keeps the when
                                // exhaustive.
                                ShortDramaRoleExposureItem.Create -> {}
                            }
                        }
                    }
                }
                RoleAccessoryLeftFade(listState)
            }
        }
    }
}

// True when the visible width reaches the laid-out width (within one pixel).
fun isScrollBeyond(offset: Float, width: Int): Boolean {
    // A width of 0 means nothing has been laid out, so the result is false. Otherwise, for
    // example, offset 719.6 with width 720 gives 720.6 >= 720, which is true.
    return width > 0 && offset + 1f >= width
}

fun ShortDramaRoleExposureItem.key(): String {
    // Create and More are singletons with fixed keys, and roles get a prefix so a roleId cannot
    // collide with those two.
    return when (this) {
        ShortDramaRoleExposureItem.Create -> "create"
        ShortDramaRoleExposureItem.More -> "more"
        is ShortDramaRoleExposureItem.Role -> "role_$roleId"
    }
}

// 1-based position of the role among the role items, or 1 if it is not found.
fun ShortDramaRoleTopAccessoryState.positionOf(role: ShortDramaRoleExposureItem.Role): Int {
    // Only roles are counted. For example, with [Create, Role a, Role b, More], role b is at index
    // 1, and the function returns 2.
    val list = items.filterIsInstance<ShortDramaRoleExposureItem.Role>()
    val roleIndex = list.indexOfFirst { it.roleId == role.roleId }
    return if (roleIndex >= 0) roleIndex + 1 else 1
}
