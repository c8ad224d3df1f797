/*
 * Renders a profile's stats row in Compose: three numeric stats (likes, followers, followings) and
 * an optional characters stat with overlapping avatar previews. ProfileStatsRow lays them out in a
 * weighted Row. Each ProfileStat gets its text from ProfileUserUiState, or "-" when the state is
 * null. Each stat gets a throttled click handler whose enabled flag comes from the account state,
 * the relation flags or the override. ProfileStat and ProfileCharacterStat use the same fixed
 * column height built from the shared size constants, so their value or avatar band and their
 * label band line up across the row.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.profileapi.model.ProfileAccountState
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSummary
import com.bytedance.pippit.profileimpl.mvi.ProfileUserUiState
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

private val primaryTextColor = androidx.compose.ui.graphics.Color(0xFF161823)
private val secondaryTextColor = androidx.compose.ui.graphics.Color(0x99161823)
private val placeholderColor = androidx.compose.ui.graphics.Color(0xFFF2F3F5)
private val avatarSize = 28.dp
private val itemSpacing = 6.dp
private val labelSpacing = 17.dp
/**
 * 28 + 6 + 17 = 51dp. Every stat column is fixed to this height so the bands align whether a stat
 * shows a number or avatars.
 */
private val statHeight = avatarSize + itemSpacing + labelSpacing

@Composable
internal fun ProfileStat(
    label: String,
    value: String,
    modifier: Modifier,
) {
    // The top band is as tall as an avatar, so a numeric value is centered at the same height as
    // the character avatars next to it.
    Column(
        modifier = modifier.height(statHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(avatarSize),
            contentAlignment = Alignment.Center,
        ) {
            // Unbounded wrapContentWidth with softWrap off lets a long value extend past its
            // weighted column width instead of wrapping or being squeezed. It stays centered on
            // the box.
            Text(
                text = value,
                modifier = Modifier.wrapContentWidth(unbounded = true),
                color = primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                softWrap = false,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(itemSpacing))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(labelSpacing),
            contentAlignment = Alignment.Center,
        ) {
            // The line height equals the 17dp band, so the single label line fills its box exactly
            // and labels share one baseline band across stats.
            Text(
                text = label,
                modifier = Modifier.wrapContentWidth(unbounded = true),
                color = secondaryTextColor,
                fontSize = 12.sp,
                lineHeight = labelSpacing.value.sp,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

@Composable
internal fun ProfileCharacterStat(
    summary: ProfileCharacterSummary,
    modifier: Modifier,
) {
    // At most three previews are shown. showcaseCount is at least 1 so the box still has room for
    // the single placeholder when the list is empty.
    val previewUrls = summary.previewAvatarUrls.take(3)
    val showcaseCount = previewUrls.size.coerceAtLeast(1)
    Column(
        modifier = modifier.height(statHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The box widens by 16dp per extra avatar. With 3 URLs it is 28 + 2 × 16 = 60dp, and with
        // 0 or 1 URL it is 28dp. This matches the per-index offsets below.
        Box(
            modifier = Modifier
                .width(avatarSize + ((showcaseCount - 1) * 16).dp)
                .height(avatarSize),
            contentAlignment = Alignment.TopStart,
        ) {
            // The placeholder is drawn only when there are no URLs, filling the single 28dp slot.
            // With any URLs present, only the remote images appear.
            if (previewUrls.isEmpty()) {
                Image(
                    painter = painterResource(R.drawable.profile_placeholder_avatar),
                    contentDescription = null,
                    modifier = Modifier
                        .size(avatarSize)
                        .clip(CircleShape)
                        .background(placeholderColor)
                        .border(1.5.dp, Color.White, CircleShape),
                )
            }
            // Avatars overlap, each shifted 16dp further right and drawn above the previous one.
            previewUrls.forEachIndexed { index, url ->
                FrescoDraweeViewImage(
                    url = url,
                    modifier = Modifier
                        .offset(x = (index * 16).dp)
                        .zIndex(index.toFloat())
                        .size(avatarSize)
                        .clip(CircleShape)
                        .background(placeholderColor)
                        .border(1.5.dp, Color.White, CircleShape),
                )
            }
        }
        Spacer(modifier = Modifier.height(itemSpacing))
        // The count comes from a string resource with characterCount as its argument. The fixed
        // labelSpacing height keeps it in the same band as the other labels.
        Text(
            text = getFormattedString(
                resourceId = R.string.profile_character_count,
                formatArgs = arrayOf<Any?>(summary.characterCount),
            ),
            modifier = Modifier
                .height(labelSpacing)
                .wrapContentWidth(unbounded = true),
            color = secondaryTextColor,
            fontSize = 12.sp,
            lineHeight = labelSpacing.value.sp,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * When disabled, the modifier is returned unchanged, so no click handling is added. Otherwise a
 * throttled click is attached.
 */
@Composable
private fun Modifier.relationEntryClickable(
    enabled: Boolean,
    onClick: () -> Unit,
): Modifier {
    return if (!enabled) {
        this
    } else {
        this.throttledClickable(
            onClick = onClick,
        )
    }
}

@Composable
internal fun ProfileStatsRow(
    state: ProfileUserUiState?,
    relationsEnabled: Boolean,
    relationsEnabledOverride: Boolean = false,
    onLikes: () -> Unit,
    onFollowers: () -> Unit,
    onFollowing: () -> Unit,
    characterSummary: ProfileCharacterSummary? = null,
    showCharactersStat: Boolean = true,
    onCharactersClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Likes is clickable only when the account state is NORMAL or the override is set. A null
        // state compares unequal to NORMAL, so it stays disabled unless overridden.
        ProfileStat(
            label = getString(R.string.profile_stat_likes),
            value = state?.totalLikeCountText ?: "-",
            modifier = Modifier
                .weight(0.75f)
                .throttledClickable(
                    enabled = state?.accountState == ProfileAccountState.NORMAL || relationsEnabledOverride,
                    onClick = onLikes,
                ),
        )
        // Followers and followings share one rule: they are enabled by relationsEnabled or the
        // override, regardless of the account state.
        ProfileStat(
            label = getString(R.string.profile_stat_followers),
            value = state?.followerCountText ?: "-",
            modifier = Modifier
                .weight(0.75f)
                .relationEntryClickable(
                    enabled = relationsEnabled || relationsEnabledOverride,
                    onClick = onFollowers,
                ),
        )
        ProfileStat(
            label = getString(R.string.profile_stat_followings),
            value = state?.followingCountText ?: "-",
            modifier = Modifier
                .weight(0.75f)
                .relationEntryClickable(
                    enabled = relationsEnabled || relationsEnabledOverride,
                    onClick = onFollowing,
                ),
        )
        // With all four stats shown, the weights total 3.75. Each numeric stat gets 20% of the
        // width and the characters stat gets 40%. When it is hidden, the three numeric stats split
        // the width evenly. A null summary becomes a zero count with no URLs, which shows the
        // placeholder avatar. This stat's click is always enabled.
        if (showCharactersStat) {
            ProfileCharacterStat(
                summary = characterSummary ?: ProfileCharacterSummary(0L, emptyList()),
                modifier = Modifier
                    .weight(1.5f)
                    .throttledClickable(
                        onClick = onCharactersClick,
                    ),
            )
        }
    }
}
