/*
 * Draws a white rounded card of settings rows, where each row's look and behavior come from the
 * runtime subtype of its BaseItemData. SettingList stacks the rows and hands one view model to
 * each SettingItem. SettingItem adds a throttled tap handler that sends SettingItemClick, draws
 * the title through SettingItemTitle and its optional badge, adds an optional subtitle, and picks
 * a trailing widget with a when over the item subtypes. Switch rows send UpdateAigcWatermarkBan
 * instead, and one phone-bind red-dot flag from the view model state can add a dot to a matching
 * row.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.mimenix.compose.VegaTheme
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.chevronRight
import com.mimenix.core.ext.isNotEmpty
import org.koin.compose.koinInject

@Composable
fun SettingItem(data: BaseItemData, model: UserCenterViewModel = koinInject()) {
    // Kept per row across recompositions; starting at 0 means the first tap always passes the 350
    // ms check below.
    var lastClickTime by remember { mutableStateOf(0L) }
    // Read as State so that a change to showPhoneBindRedDot recomposes the row; only the else
    // branch below reads it.
    val phoneBindDot = model.collectAsStateWithProperty(UserCenterState::showPhoneBindRedDot)

    var modifier: Modifier = Modifier
    // TextItemData rows get no clickable modifier, so they ignore taps; the other rows react with
    // no ripple because indication is null.
    if (data !is TextItemData) {
        val interactionSource = remember { MutableInteractionSource() }
        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
            val currentMillis = System.currentTimeMillis()
            // Throttle example: a tap at 1000 ms is sent, a tap at 1200 ms (200 apart) is dropped
            // without moving lastClickTime, and a tap at 1360 ms (360 apart) is sent.
            if ((currentMillis - lastClickTime) >= 350) {
                lastClickTime = currentMillis
                model.handleIntent(UserCenterIntent.SettingItemClick(data))
            }
        }
    }

    // For TextItemData, modifier is still the empty Modifier, so then() adds nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width the trailing Box does not need, which pushes
        // the trailing widget to the end edge.
        Column(
            Modifier
                .weight(1f)
                // end 补 8 以增加文本，后面按钮的间距
                .padding(start = 16.dp, end = 8.dp)
                .padding(
                    vertical =
                        if (data is ContentItemData && data.content.isNotEmpty()) 10.dp else 16.dp
                ),
            horizontalAlignment = Alignment.Start,
        ) {
            SettingItemTitle(data)
            if (data is ContentItemData) {
                // The `?: ""` below only guards the type; the subtitle is drawn only when content
                // passed this non-empty check.
                if (data.content.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = data.content ?: "",
                        color = data.color.copy(alpha = 0.4f),
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineBreak = LineBreak.Heading
                        ),
                    )
                }
            }
        }
        Box(contentAlignment = Alignment.CenterEnd) {
            // when takes the first matching branch, so if one of these item types extends another,
            // the earlier branch wins and the order must be kept.
            when (data) {
                is LynxWithRedDotItemData -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The red pill and its 8 dp gap appear only for a non-empty dotString;
                        // otherwise only the chevron shows.
                        if (data.dotString.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .height(16.dp)
                                    .background(
                                        shape = RoundedCornerShape(8.dp),
                                        color = Color(0xFFFF303D)
                                    )
                                    .padding(vertical = 2.dp, horizontal = 4.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = data.dotString,
                                    color = Color(0xFFFFFFFF),
                                    fontSize = 10.sp,
                                    style = TextStyle(fontWeight = FontWeight.Normal)
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        Icon(
                            imageVector = IconPack.Common.chevronRight,
                            contentDescription = "image description",
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(16.dp),
                            tint = VegaTheme.colorScheme.text.defaultStyle.tone3
                        )
                    }
                }

                is ButtonWithDotItemData -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The dot depends only on dot being non-null; its value is not shown.
                        if (data.dot != null) {
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .background(
                                        VegaTheme.colorScheme.state.negative.primary,
                                        RoundedCornerShape(50)
                                    )
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        // info is shown as 17 sp text between the optional dot and the chevron.
                        Text(
                            data.info,
                            fontSize = 17.sp,
                            color = VegaTheme.colorScheme.text.defaultStyle.tone2,
                        )
                        Icon(
                            imageVector = IconPack.Common.chevronRight,
                            contentDescription = "image description",
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(16.dp),
                            tint = VegaTheme.colorScheme.text.defaultStyle.tone3
                        )
                    }
                }

                is ButtonItemData -> {
                    // This branch has no chevron; its 16 dp end padding matches the 16 dp start
                    // padding of the text column.
                    Text(
                        data.info,
                        modifier = Modifier.padding(end = 16.dp),
                        color = VegaTheme.colorScheme.text.defaultStyle.tone2,
                        fontSize = 17.sp,
                    )
                }

                is SwitchItemData -> {
                    // checked comes only from data.checked, so the switch shows a new state only
                    // after the view model emits an updated item. Every SwitchItemData sends
                    // UpdateAigcWatermarkBan, whatever the item.
                    Switch(
                        checked = data.checked,
                        onCheckedChange = {
                            model.handleIntent(UserCenterIntent.UpdateAigcWatermarkBan(it))
                        },
                        modifier = Modifier
                            .scale(0.8f)
                            .padding(end = 12.dp, bottom = 8.dp),
                        thumbContent = {},
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color(0xFFFFFFFF),
                            checkedTrackColor = Color(0xFF5E40DF),
                            uncheckedThumbColor = Color(0xFFFFFFFF),
                            uncheckedTrackColor = Color(0xFFE9E9EA),
                            uncheckedBorderColor = Color.Transparent,

                        )
                    )
                }

                is GoSettingItemData -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // The label and its alpha are both chosen by isOpen: 0.6 when open, 0.36
                        // when not.
                        Text(
                            text = if (data.isOpen) "已开启" else "去设置",
                            color = Color.Black.copy(alpha = if (data.isOpen) 0.6f else 0.36f),
                            fontSize = 17.sp,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            imageVector = IconPack.Common.chevronRight,
                            contentDescription = "image description",
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(16.dp),
                            tint = VegaTheme.colorScheme.text.defaultStyle.tone3
                        )
                    }
                }

                is TextItemData -> {}

                else -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The dot shows only for a LynxItemData whose id is exactly "UserCenter"
                        // and only while the phone-bind flag is true; other rows in this branch
                        // get just the chevron.
                        if (data is LynxItemData && data.id == "UserCenter" && phoneBindDot.value) {
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .background(
                                        VegaTheme.colorScheme.state.negative.primary,
                                        RoundedCornerShape(50)
                                    )
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        Icon(
                            imageVector = IconPack.Common.chevronRight,
                            contentDescription = "image description",
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .size(16.dp),
                            tint = VegaTheme.colorScheme.text.defaultStyle.tone3
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SettingItemTitle(item: BaseItemData) {
    // fillMaxWidth lets the badge sit next to the title text instead of at the far end of the
    // column.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        Text(
            text = item.text,
            modifier = Modifier.weight(1f, false),
            color = item.color,
            fontSize = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineBreak = LineBreak.Heading
            )
        )

        val titleBadgeText = item.titleBadgeText
        // A null or empty titleBadgeText draws neither the badge nor its 8 dp spacer.
        if (!titleBadgeText.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            SettingItemTitleBadge(titleBadgeText)
        }
    }
}

@Composable
fun SettingItemTitleBadge(text: String) {
    // The fixed 19 x 18 dp size minus 4 dp horizontal and 2 dp vertical padding leaves an 11 x 14
    // dp text area. That height matches the 14 sp line height, and wider text is clipped, not
    // ellipsized.
    Box(
        modifier = Modifier
            .size(height = 18.dp, width = 19.dp)
            .background(
                color = Color(0xFFC4F078),
                shape = RoundedCornerShape(6.dp),
            )
            .padding(vertical = 2.dp, horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color(0xFF3C5C05),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 14.sp,
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

@Composable
fun SettingList(items: List<BaseItemData>, model: UserCenterViewModel = koinInject()) {
    // Vertical padding is 4 dp only when there are two or more items; with zero or one item the
    // card has no extra padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFFFFFFF),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(vertical = if (items.size > 1) 4.dp else 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same model is passed to each row, so SettingItem does not inject its own view model
        // for each item.
        items.forEach {
            SettingItem(it, model)
        }
    }
}
