/*
 * Renders a homepage card listing up to four ranked entries from the card's ranking session, with
 * a header, the entries, a thin divider and a "see more" footer. Every entry tap and the footer
 * tap go through onRankingClick, which copies the card's action with an entry-specific or "more"
 * action string and sends it to onIntent as a ClickEntry intent. RankingCover draws each entry's
 * image with a rank badge and, in the grid layout only, an overlaid heat label. All taps are
 * ignored while enabled is false.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.bytedance.pippit.homepageapi.HomepageRankingEntry
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.utils.getString

/**
 * The caller's modifier sizes the card. The entry area takes whatever height is left after the
 * fixed-height header and footer.
 */
@Composable
fun HomepageRankingCard(
    card: HomepageP1GCard,
    modifier: Modifier,
    enabled: Boolean,
    onIntent: (HomepageIntent) -> Unit
) {
    // A missing session gives an empty list, so only the header, divider and footer are drawn.
    // take(4) caps the entries at four, so ranking order runs from 0 to 3.
    val entries = card.action.routeParams.rankingSession?.entries.orEmpty().take(4)
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFFEFEDF6))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            modifier = Modifier.height(22.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(2130842011),
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = Color(0xFF8D63EE)
            )
            Spacer(Modifier.width(6.dp))
            Text(text = getString(R.string.pi_hp_ent_hot_gameplay), color = Color(0xFF191919), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        // weight(1f) lets the entry area fill the card's leftover height. Each row inside it also
        // uses weight(1f), so the rows split that height evenly.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Exactly three entries are listed one per row; any other count is laid out two per row.
            if (entries.size == 3) {
                entries.forEachIndexed { index, entry ->
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .clickable(enabled = enabled) { onRankingClick(card, onIntent, entry.inspirationId) },
                        horizontalArrangement = Arrangement.spacedBy(9.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // In this list layout the heat text is shown beside the cover instead, so
                        // showHeat is false to avoid drawing it twice.
                        RankingCover(entry, index, Modifier.width(60.dp).fillMaxSize(), showHeat = false)
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            Text(entry.title, color = Color(0xFF191919), fontSize = 12.sp, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 2)
                            if (entry.heatText.isNotEmpty()) Text(entry.heatText, color = Color(0xFF696575), fontSize = 10.sp)
                        }
                    }
                }
            } else {
                // chunked(2) groups the entries two per row. Two entries give one row, and four
                // give two rows. A single entry gives one row whose only cell, being weighted,
                // spans the full width.
                entries.chunked(2).forEachIndexed { rowIndex, rowEntries ->
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        rowEntries.forEachIndexed { column, entry ->
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .clickable(enabled = enabled) { onRankingClick(card, onIntent, entry.inspirationId) },
                                verticalArrangement = Arrangement.spacedBy(3.dp)
                            ) {
                                // The global order is rebuilt from the row and column. For
                                // example, row 1, column 0 gives 1 * 2 + 0 = 2, which RankingCover
                                // labels "TOP 3".
                                RankingCover(entry, rowIndex * 2 + column, Modifier.weight(1f).fillMaxWidth(), showHeat = true)
                                Text(
                                    entry.title,
                                    modifier = Modifier.height(16.dp),
                                    color = Color(0xFF191919),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                }
            }
        }
        Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0x14282031)))
        // The footer passes a null id, so the click carries no inspirationId parameter.
        Row(
            modifier = Modifier.fillMaxWidth().height(24.dp).clickable(enabled = enabled) { onRankingClick(card, onIntent, null) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(getString(R.string.pi_hp_see_more_gameplay), modifier = Modifier.weight(1f), color = Color(0xFF191919), fontSize = 12.sp)
            Icon(painterResource(2130842010), contentDescription = null, modifier = Modifier.size(15.dp), tint = Color(0xFF191919))
        }
    }
}

// A null inspirationId opens the whole ranking ("more") instead of a single entry.
fun onRankingClick(card: HomepageP1GCard, onIntent: (HomepageIntent) -> Unit, inspirationId: String?) {
    // The session's updateTitle is called with "click" and the entry id only for entry taps, and
    // before the intent is sent. A missing session skips this call silently.
    inspirationId?.let { card.action.routeParams.rankingSession?.updateTitle("click", it) }
    val input = card.action.copy(
        action = if (inspirationId == null) "hot_gameplay_ranking:more" else "hot_gameplay_ranking:$inspirationId",
        routeParams = card.action.routeParams.copy(rawParams = card.action.routeParams.rawParams + if (inspirationId == null) emptyMap() else mapOf("inspirationId" to inspirationId))
    )
    onIntent(HomepageIntent.ClickEntry(input))
}

@Composable
fun RankingCover(entry: HomepageRankingEntry, order: Int, modifier: Modifier, showHeat: Boolean) {
    Box(modifier.clip(RoundedCornerShape(7.dp)), contentAlignment = Alignment.TopStart) {
        // The factory runs once to create the view with center-crop scaling. The update block runs
        // again on recomposition, so a changed coverUrl is loaded into the same view.
        AndroidView(
            factory = { context ->
                SimpleDraweeView(context).apply {
                    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { it.setImageURI(entry.coverUrl) }
        )
        // Orders 0 to 2 get "TOP n" with n = order + 1, on the accent background. Because of the
        // four-entry cap, the only other order is 3, which shows "4" on the dark background.
        Text(
            if (order < 3) "TOP ${order + 1}" else "4",
            modifier = Modifier
                .align(Alignment.TopStart)
                .background(if (order < 3) Color(0xFF8861E9) else Color(0xC424202A), RoundedCornerShape(bottomEnd = 5.dp))
                .padding(horizontal = 5.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 9.sp
        )
        // The heat badge appears only when the caller asks for it and the text is non-empty. It
        // sits at the bottom-left, inset by 3 dp.
        if (showHeat && entry.heatText.isNotEmpty()) {
            Text(
                text = entry.heatText,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(3.dp)
                    .background(Color(0x9924202A), RoundedCornerShape(4.dp))
                    .padding(horizontal = 3.dp, vertical = 1.dp),
                color = Color.White,
                fontSize = 9.sp
            )
        }
    }
}
