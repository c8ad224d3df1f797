/*
 * Draws two kinds of album tab bar that read the tab list and the current tab from a
 * LocalMediaPagerViewModel and write tab changes back to it. AlbumCustomTabView lays out
 * equal-width AlbumCustomTabItem cells with an underline indicator, while AlbumHistoryAssetTabView
 * lays out pill-shaped AlbumHistoryAssetTabItem cells plus a trailing select control driven by
 * DreaminaAlbumViewModel. In both bars a tab click sends the ScrollToTop event first and then the
 * SetCurrentTab intent, and the highlight follows the currentTab state rather than the click
 * itself.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.albumpage.AlbumPageConfig
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerEvent
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerIntent
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerViewModel
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.mimenix.core.utils.getString

/**
 * Underline-style tab bar where every tab in the config gets an equal share of the row width.
 */
@Composable
fun AlbumCustomTabView(pagerViewModel: LocalMediaPagerViewModel) {
    // Each property is collected separately from the pager state, so the highlight updates
    // whenever currentTab changes, whatever triggered it.
    val albumPageConfig: AlbumPageConfig by pagerViewModel.collectAsStateWithProperty(LocalMediaPagerState::albumPageConfig)
    val currentTab: AlbumTabType by pagerViewModel.collectAsStateWithProperty(LocalMediaPagerState::currentTab)
    // The remember block has no keys, so later config changes reach tabs only because
    // derivedStateOf reads albumPageConfig.
    val tabs by remember { derivedStateOf { albumPageConfig.tabs } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // weight(1f) on every item splits the width evenly, so three tabs on a 392dp-wide row
            // each get (392 − 32) / 3 = 120dp after the 16dp side padding.
            tabs.forEach { tab ->
                AlbumCustomTabItem(
                    text = tab.title,
                    selected = tab == currentTab,
                    onClick = {
                        pagerViewModel.sendEvent(LocalMediaPagerEvent.ScrollToTop)
                        pagerViewModel.sendIntent(LocalMediaPagerIntent.SetCurrentTab(tab))
                    },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Pill-style tab bar for the history asset page; its trailing control toggles between a done label
 * and a checkbox-plus-text label depending on enableChoose.
 */
@Composable
fun AlbumHistoryAssetTabView(
    pagerViewModel: LocalMediaPagerViewModel,
    dreaminaAlbumViewModel: DreaminaAlbumViewModel,
    onSelectClick: () -> Unit
) {
    val albumPageConfig: AlbumPageConfig by pagerViewModel.collectAsStateWithProperty(LocalMediaPagerState::albumPageConfig)
    val currentTab: AlbumTabType by pagerViewModel.collectAsStateWithProperty(LocalMediaPagerState::currentTab)
    // Read from a second view model; it only changes what the trailing control shows and never
    // affects the tabs.
    val enableChoose: Boolean by dreaminaAlbumViewModel.collectAsStateWithProperty(DreaminaAlbumState::enableChoose)
    val tabs by remember { derivedStateOf { albumPageConfig.tabs } }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
    ) {
        // This inner row takes all width left over by the trailing box, and its tabs keep their
        // natural width with 16dp gaps instead of stretching.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.weight(1f)
        ) {
            tabs.forEach { tab ->
                AlbumHistoryAssetTabItem(
                    text = tab.title,
                    selected = tab == currentTab,
                    onClick = {
                        pagerViewModel.sendEvent(LocalMediaPagerEvent.ScrollToTop)
                        pagerViewModel.sendIntent(LocalMediaPagerIntent.SetCurrentTab(tab))
                    }
                )
            }
        }
        // The click handler is attached in both states, so onSelectClick fires whatever
        // enableChoose is and the caller decides what a click means.
        Box(
            modifier = Modifier
                .height(36.dp)
                .padding(horizontal = 8.dp)
                .throttledClickable(onClick = onSelectClick),
            contentAlignment = Alignment.Center
        ) {
            if (enableChoose) {
                // Black at alpha 0xE5 (about 90% opaque) matches the selected-tab text colour in
                // AlbumHistoryAssetTabItem.
                Text(
                    text = getString(R.string.Auth_UI_Done_Button),
                    fontSize = 14.sp,
                    color = Color(0xE5000000),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium
                )
            } else {
                // When enableChoose is false, the icon and the text both use the 0x66 (about 40%
                // opaque) grey used for unselected tabs.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.common_checkbox_check_secondary),
                        contentDescription = null,
                        tint = Color(0x66000000),
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = getString(R.string.AI_Image_Text),
                        fontSize = 14.sp,
                        color = Color(0x66000000),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * 自定义TabItem，文字水平居中，底部有指示器，未选中时不展示
 */
@Composable
fun AlbumCustomTabItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Fixed 44dp height; the indicator below takes 1.5dp, and the text box gets the rest through
    // weight(1f).
    Column(
        modifier = modifier
            .height(44.dp)
            .throttledClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // weight(1f) lets the text box fill the leftover 42.5dp, and centring the text there keeps
        // the label in the same place whether or not the tab is selected.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = if (selected) Color(0xE6000000) else Color(0x66000000),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Medium
            )
        }
        // The box has no content, so wrapContentWidth together with widthIn gives exactly 44dp;
        // the -1.5dp offset draws it over the bottom edge of the text area.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .widthIn(min = 44.dp)
                .height(1.5.dp)
                .offset(y = (-1.5).dp)
                .alpha(if (selected) 1f else 0f)
                .background(Color(0xE6000000))
        )
    }
}

/**
 * 历史素材引入页自定义TabItem
 */
@Composable
fun AlbumHistoryAssetTabItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // clip comes before background, so the tint fills the rounded shape; padding comes after the
    // click modifier, so the padded area is part of the touch area.
    Box(
        modifier = Modifier
            .height(36.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(if (selected) Color(0x0D1C2B2B) else Color.Transparent)
            .throttledClickable(onClick = onClick)
            .padding(horizontal = if (selected) 16.dp else 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Unlike AlbumCustomTabItem, selection is shown only through text colour and the pill
        // background, with no indicator.
        Text(
            text = text,
            color = if (selected) Color(0xE5000000) else Color(0x66000000),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium
        )
    }
}
