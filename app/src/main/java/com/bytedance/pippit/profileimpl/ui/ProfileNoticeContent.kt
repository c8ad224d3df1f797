/*
 * Renders the profile notice screen from a ProfileNoticeUiState and reports user actions only
 * through the onIntent callback; the only state it remembers is the list's scroll position.
 * ProfileNoticeContent draws a top bar and then either a centered empty-state text or a scrolling
 * column of message rows. Each row is built from an avatar with an optional type badge, a title
 * and body block, and a trailing thumbnail or action button, all read from
 * ProfileNoticeMessageUiState fields. Back, row and action-button clicks each send a different
 * ProfileNoticeIntent, and the row and action intents carry the tapped message.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileapi.model.ProfileNoticeType
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeActionStyle
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeMessageUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileNoticeUiState
import com.mimenix.core.utils.getString

import java.util.Locale

/**
 * The caller's modifier applies only to the outer column; all inner padding and spacing are fixed
 * here, and every click leaves this function as a ProfileNoticeIntent passed to onIntent.
 */
@Composable
internal fun ProfileNoticeContent(
    uiState: ProfileNoticeUiState,
    onIntent: (ProfileNoticeIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ProfileNoticeColors.PageBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileNoticeTopBar(
            onBack = { onIntent(ProfileNoticeIntent.ClickBack) },
        )
        // An empty message list decides the branch, not errorText. errorText is shown only when
        // there are no messages, and the localized empty string replaces it when it is null. A
        // non-empty list with errorText set shows the list and ignores the error.
        if (uiState.messages.isEmpty()) {
            ProfileNoticeEmptyState(text = uiState.errorText ?: getString(R.string.profile_notice_empty))
        } else {
            // The scroll state is remembered, so the position survives recomposition. Rows are
            // separated by 36dp, with 16dp above the first row and 34dp below the last.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(top = 16.dp, bottom = 34.dp),
                verticalArrangement = Arrangement.spacedBy(36.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each lambda captures its own message, so the intent names the row that was
                // tapped rather than the last one iterated.
                uiState.messages.forEach { message ->
                    ProfileNoticeMessageRow(
                        message = message,
                        onClick = { onIntent(ProfileNoticeIntent.ClickMessage(message)) },
                        onActionClick = { onIntent(ProfileNoticeIntent.ClickMessageAction(message)) },
                    )
                }
            }
        }
    }
}

/**
 * statusBarsPadding comes before height, so the bar is the status-bar inset plus 52dp tall. The
 * title is centered across the whole width while the back button is pinned to the start, so the
 * button's size does not move the title.
 */
@Composable
private fun ProfileNoticeTopBar(
    onBack: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(52.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // clip comes before border and background so both are drawn as circles. Because clickable
        // is applied after clip, its indication is drawn inside the 40dp circle.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(40.dp)
                .clip(CircleShape)
                .border(1.dp, Color.White, CircleShape)
                .background(ProfileNoticeColors.ButtonBackground)
                .throttledClickable(onClick = onBack),
            contentAlignment = Alignment.Center,
        ) {
            // The back arrow is a text glyph rather than an icon, and the -2dp offset lifts it
            // within the circle.
            Text(
                text = "‹",
                color = ProfileNoticeColors.TextPrimary,
                fontSize = 28.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.offset(y = (-2).dp),
            )
        }
        Text(
            text = getString(R.string.profile_notice_title),
            color = ProfileNoticeColors.TextPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.17).sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ProfileNoticeMessageRow(
    message: ProfileNoticeMessageUiState,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // The 60dp minimum height matches the avatar box and the trailing row, so short rows keep the
    // same height. The action button has its own click handler, so a tap on it sends
    // ClickMessageAction rather than ClickMessage.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .heightIn(min = 60.dp)
            .throttledClickable(onClick = onClick),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        ProfileNoticeAvatar(message = message)
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text block whatever width is left after the fixed-width avatar,
        // spacer and trailing content, so long text ellipsizes instead of pushing the trailing
        // item out of the row. The block is centered vertically while the other children stay
        // top-aligned.
        ProfileNoticeContentBlock(
            message = message,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
        )
        ProfileNoticeTrailing(
            message = message,
            onActionClick = onActionClick,
        )
    }
}

@Composable
private fun ProfileNoticeAvatar(
    message: ProfileNoticeMessageUiState,
) {
    // One of three layouts is chosen in order: the system icon, two stacked 40dp avatars when
    // secondaryAvatarUrl is set, or a single 54dp avatar. In the 58x60dp box with 2dp insets, the
    // two circles span x 16..56 and 2..42, and y 2..42 and 18..58. They therefore overlap by 26dp
    // horizontally and 24dp vertically.
    Box(
        modifier = Modifier.size(width = 58.dp, height = 60.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        if (message.isSystemNotice()) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 2.dp)
                    .size(54.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_notice_system_avatar),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else if (!message.secondaryAvatarUrl.isNullOrBlank()) {
            // The secondary avatar is composed first, so the primary one drawn after it sits on
            // top. Each avatar's 2dp border in the page color cuts a gap where the circles
            // overlap.
            ProfileNoticeRemoteCircleImage(
                url = message.secondaryAvatarUrl,
                fallbackText = "2",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 2.dp, end = 2.dp)
                    .size(40.dp)
                    .border(2.dp, ProfileNoticeColors.PageBackground, CircleShape),
            )
            ProfileNoticeRemoteCircleImage(
                url = message.avatarUrl,
                fallbackText = message.actorName.orEmpty().firstOrNull()?.toString().orEmpty(),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 2.dp, bottom = 2.dp)
                    .size(40.dp)
                    .border(2.dp, ProfileNoticeColors.PageBackground, CircleShape),
            )
        } else {
            ProfileNoticeRemoteCircleImage(
                url = message.avatarUrl,
                fallbackText = (message.actorName.orEmpty().ifBlank { message.title }).firstOrNull()?.toString().orEmpty(),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 2.dp)
                    .size(54.dp),
            )
        }
        // The badge is composed last, so it is drawn over the avatar's bottom-end corner. For
        // types without a badge it adds nothing.
        ProfileNoticeTypeBadge(
            type = message.type,
            modifier = Modifier.align(Alignment.BottomEnd),
        )
    }
}

@Composable
private fun ProfileNoticeContentBlock(
    message: ProfileNoticeMessageUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(vertical = 2.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileNoticeTitleText(message = message)
        // When content is null, the enum constant name becomes the body text, so LIKE shows as
        // "like". Locale.ROOT keeps the lowercasing independent of the device language.
        val contentText = message.content ?: message.type.name.lowercase(Locale.ROOT)
        // Body and time share one Text, so the time follows the last word of the body and falls
        // under the same two-line ellipsis. Two spaces separate them, and only the time gets the
        // tertiary color.
        val content = buildAnnotatedString {
            append(contentText)
            append("  ")
            withStyle(SpanStyle(color = ProfileNoticeColors.TextTertiary)) {
                append(message.timeText)
            }
        }
        Text(
            text = content,
            color = ProfileNoticeColors.TextPrimary,
            fontSize = 13.sp,
            lineHeight = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.padding(top = 6.dp),
        )
    }
}

@Composable
private fun ProfileNoticeTitleText(
    message: ProfileNoticeMessageUiState,
) {
    // A blank tag counts as absent, so tagText is either null or has visible characters. The
    // inline map and the placeholder append both depend on this one value, so the
    // "profile_notice_tag" id is in the map whenever it is referenced.
    val tagText = message.tagText?.takeIf { it.isNotBlank() }
    val inlineContent = tagText?.let { text ->
        mapOf(
            "profile_notice_tag" to InlineTextContent(
                Placeholder(
                    width = (text.length * 10 + 12).coerceIn(30, 64).sp,
                    height = 18.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            ) {
                // This Box fills the placeholder reserved inside the title text. Its rounded
                // background and 6dp horizontal padding form the tag chip.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(ProfileNoticeColors.TagBackground)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = text,
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        )
    }.orEmpty()
    // appendInlineContent inserts a placeholder keyed by the tag id, with tagText as its alternate
    // text. The preceding space keeps the chip apart from the title.
    val content = buildAnnotatedString {
        append(message.title)
        if (!tagText.isNullOrBlank()) {
            append(" ")
            appendInlineContent("profile_notice_tag", tagText)
        }
    }
    Text(
        text = content,
        color = ProfileNoticeColors.TextPrimary,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        inlineContent = inlineContent,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun ProfileNoticeTrailing(
    message: ProfileNoticeMessageUiState,
    onActionClick: () -> Unit,
) {
    // The fixed 60dp height vertically centers the thumbnail or button against the avatar's 60dp
    // height.
    Row(
        modifier = Modifier.height(60.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // imageUrl is checked first. A message with both a thumbnail URL and an action title shows
        // only the thumbnail, and a message with neither adds nothing, not even the 12dp spacer.
        when {
            !message.imageUrl.isNullOrBlank() -> {
                Spacer(modifier = Modifier.width(12.dp))
                Box(
                    modifier = Modifier
                        .size(width = 50.dp, height = 60.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .border(1.dp, ProfileNoticeColors.CardBorder, RoundedCornerShape(10.dp))
                        .background(ProfileNoticeColors.SoftFill),
                    contentAlignment = Alignment.TopStart,
                ) {
                    FrescoDraweeViewImage(
                        imageUrl = message.imageUrl.orEmpty(),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }

            !message.actionTitle.isNullOrBlank() -> {
                Spacer(modifier = Modifier.width(12.dp))
                ProfileNoticeActionButton(
                    message = message,
                    onClick = onActionClick,
                )
            }
        }
    }
}

@Composable
private fun ProfileNoticeRemoteCircleImage(
    url: String?,
    fallbackText: String,
    modifier: Modifier,
) {
    // The caller's modifier is applied first, so its size, padding and border come before this
    // clip. The SoftFill background shows behind the fallback letter and behind any transparent
    // part of the image.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(ProfileNoticeColors.SoftFill),
        contentAlignment = Alignment.Center,
    ) {
        // A null or blank URL shows at most one character of fallbackText. An empty fallbackText
        // leaves only the filled circle.
        if (url.isNullOrBlank()) {
            Text(
                text = fallbackText.take(1),
                color = ProfileNoticeColors.TextTertiary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        } else {
            FrescoDraweeViewImage(
                imageUrl = url,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
private fun ProfileNoticeEmptyState(
    text: String,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = ProfileNoticeColors.TextTertiary,
            fontSize = 14.sp,
        )
    }
}

@Composable
private fun ProfileNoticeActionButton(
    message: ProfileNoticeMessageUiState,
    onClick: () -> Unit,
) {
    // Only PRIMARY gets the TextPrimary fill with white 13sp text in a 58x32dp pill; every other
    // style gets the SecondaryButton fill in an 80x36dp pill. Each corner radius is half the
    // height (32/2=16, 36/2=18), so both pills have fully rounded ends.
    val backgroundColor = if (message.actionStyle == ProfileNoticeActionStyle.PRIMARY) {
        ProfileNoticeColors.TextPrimary
    } else {
        ProfileNoticeColors.SecondaryButton
    }
    val textColor = if (message.actionStyle == ProfileNoticeActionStyle.PRIMARY) {
        Color.White
    } else {
        ProfileNoticeColors.TextPrimary
    }
    Box(
        modifier = Modifier
            .width(if (message.actionStyle == ProfileNoticeActionStyle.PRIMARY) 58.dp else 80.dp)
            .height(if (message.actionStyle == ProfileNoticeActionStyle.PRIMARY) 32.dp else 36.dp)
            .clip(RoundedCornerShape(if (message.actionStyle == ProfileNoticeActionStyle.PRIMARY) 16.dp else 18.dp))
            .background(backgroundColor)
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The title is limited to one line and ellipsized to fit the fixed button width, and a
        // null actionTitle shows as empty text.
        Text(
            text = message.actionTitle.orEmpty(),
            color = textColor,
            fontSize = if (message.actionStyle == ProfileNoticeActionStyle.PRIMARY) 13.sp else 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun ProfileNoticeTypeBadge(
    type: ProfileNoticeType,
    modifier: Modifier = Modifier,
) {
    // The when has no else branch over the enum, so every ProfileNoticeType constant must be
    // listed. FOLLOW, SYSTEM and ACTIVITY_ASSISTANT get no badge, and REMAKE reuses the comment
    // badge color.
    val badgeSpec = when (type) {
        ProfileNoticeType.LIKE -> ProfileNoticeBadgeSpec(R.drawable.ic_notice_badge_like, ProfileNoticeColors.LikeBadge)
        ProfileNoticeType.COMMENT -> ProfileNoticeBadgeSpec(R.drawable.ic_notice_badge_comment, ProfileNoticeColors.CommentBadge)
        ProfileNoticeType.REMAKE -> ProfileNoticeBadgeSpec(R.drawable.ic_notice_badge_remake, ProfileNoticeColors.CommentBadge)
        ProfileNoticeType.THEATER_PUBLISH -> ProfileNoticeBadgeSpec(R.drawable.ic_notice_badge_theater, ProfileNoticeColors.TextPrimary)
        ProfileNoticeType.INSPIRATION_PUBLISH -> ProfileNoticeBadgeSpec(R.drawable.ic_notice_badge_inspiration, ProfileNoticeColors.TextPrimary)
        ProfileNoticeType.FOLLOW,
        ProfileNoticeType.SYSTEM,
        ProfileNoticeType.ACTIVITY_ASSISTANT -> null
    }
    // Returning early composes nothing, so types without a badge leave the avatar corner empty.
    if (badgeSpec == null) {
        return
    }
    // The 22dp circle's 2dp ring in the page color cuts a gap where the badge overlaps the avatar,
    // and the 12dp icon is centered inside it.
    Box(
        modifier = modifier
            .size(22.dp)
            .clip(CircleShape)
            .border(2.dp, ProfileNoticeColors.PageBackground, CircleShape)
            .background(badgeSpec.background),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(badgeSpec.iconRes),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
    }
}
