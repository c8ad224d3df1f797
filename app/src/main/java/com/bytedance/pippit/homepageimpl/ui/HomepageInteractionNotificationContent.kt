/*
 * Draws a homepage interaction notification as a floating card: a rounded surface row holding an
 * avatar slot, a title and a content line, and an optional trailing action.
 * HomepageInteractionNotificationContent reads the UI state and draws nothing when there is no
 * request or the state is not displayable. Otherwise it starts a timer that reports dismissal. The
 * card, follow and dismiss callbacks all receive the notification id, and the card holds no state
 * of its own, so the caller decides what each event does. The avatar slot stacks two avatars only
 * for likes with at least two actors, and a corner badge marks every card type except follows.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationActor
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationCardType
import com.mimenix.core.utils.getString
import kotlinx.coroutines.delay

@Composable
internal fun HomepageInteractionNotificationContent(
    state: HomepageInteractionNotificationUiState,
    onCardClick: (Long) -> Unit,
    onFollowClick: (Long) -> Unit,
    onDismiss: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both early returns come before LaunchedEffect, so a missing request or a hidden state never
    // starts the dismiss timer; the timer starts only once the state becomes displayable.
    val request = state.request ?: return
    if (!state.isDisplayable) {
        return
    }
    // Dismisses the card once its display time has elapsed.
    LaunchedEffect(state.notificationId) {
        // The effect is keyed on notificationId, so a new id cancels the pending delay and
        // restarts it with the new request's time, while recompositions with the same id keep the
        // running timer. If the content leaves composition first, for example because
        // isDisplayable turns false, the coroutine is cancelled and onDismiss is not called.
        delay(request.autoDismissTimeMs)
        onDismiss(state.notificationId)
    }
    HomepageNotificationCardSurface(
        modifier = modifier,
        onClick = {
            onCardClick(state.notificationId)
        }
    ) {
        HomepageInteractionAvatarSlot(
            actors = request.actors,
            cardType = request.cardType
        )
        // weight(1f) gives the text column whatever width is left after the fixed 44dp avatar slot
        // and the trailing, so long texts are ellipsized instead of pushing the trailing out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = request.title,
                color = Color(3858759680),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.2.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = request.content,
                color = Color(1711276032),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.9.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // For NONE this composes nothing, so the text column keeps the freed width.
        HomepageInteractionTrailing(
            trailing = state.trailing,
            followPending = state.isFollowPending,
            onClick = {
                onFollowClick(state.notificationId)
            }
        )
    }
}

@Composable
private fun HomepageInteractionAvatarSlot(
    actors: List<HomepageInteractionNotificationActor>,
    cardType: HomepageInteractionNotificationCardType
) {
    Box(
        modifier = Modifier.size(
            width = 44.dp,
            height = 52.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // With two or more likers, actors[1] sits behind at the top right and actors[0], drawn
        // later, overlaps it at the bottom left with a white ring between them; actors beyond the
        // second are not shown.
        if (cardType == HomepageInteractionNotificationCardType.LIKE && actors.size >= 2) {
            HomepageInteractionAvatar(
                actor = actors[1],
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .padding(top = 4.dp)
                    .size(32.dp)
            )
            HomepageInteractionAvatar(
                actor = actors[0],
                modifier = Modifier
                    .align(alignment = Alignment.BottomStart)
                    .size(32.dp)
                    .border(
                        width = 1.5.dp,
                        color = Color.White,
                        shape = CircleShape
                    )
            )
        } else {
            // Every other case shows a single 44dp avatar. first() throws on an empty list, so
            // this case needs at least one actor.
            HomepageInteractionAvatar(
                actor = actors.first(),
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .size(44.dp)
            )
        }
        // The badge is composed last, so it draws above the avatars at the bottom right corner.
        HomepageInteractionBadge(
            cardType = cardType,
            modifier = Modifier.align(alignment = Alignment.BottomEnd)
        )
    }
}

@Composable
private fun HomepageInteractionTrailing(
    trailing: HomepageInteractionNotificationTrailing,
    followPending: Boolean,
    onClick: () -> Unit
) {
    // Each visible trailing pairs a string resource with a text colour: VIEW and FOLLOW_BACK share
    // one colour, and MUTUAL uses the title's colour. NONE returns before any layout, so no space
    // is reserved for it.
    val (text, textColor) = when (trailing) {
        HomepageInteractionNotificationTrailing.VIEW -> getString(2130904545) to Color(
            4286996727
        )
        HomepageInteractionNotificationTrailing.FOLLOW_BACK -> getString(2130904542) to Color(
            4286996727
        )
        HomepageInteractionNotificationTrailing.MUTUAL -> getString(2130904544) to Color(
            3858759680
        )
        HomepageInteractionNotificationTrailing.NONE -> return
    }
    // Only FOLLOW_BACK is clickable, and it is disabled while a follow is pending so repeated taps
    // send nothing. VIEW and MUTUAL stay plain text, and taps on them reach the card's own click
    // handler.
    val clickableModifier = if (trailing == HomepageInteractionNotificationTrailing.FOLLOW_BACK) {
        Modifier.throttledClickable(
            enabled = !followPending,
            onClick = onClick
        )
    } else {
        Modifier
    }
    // The click modifier comes before the horizontal padding, so the touch area covers the padded
    // width and the full 32dp height.
    Box(
        modifier = Modifier
            .height(32.dp)
            .then(clickableModifier)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.2.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun HomepageInteractionAvatar(
    actor: HomepageInteractionNotificationActor,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Color(4292467161)),
        contentAlignment = Alignment.Center
    ) {
        // The placeholder image is always drawn first, and the network image, if any, is layered
        // on top. A null, empty or blank URL, or an image still loading, leaves the placeholder
        // visible.
        Image(
            painter = painterResource(id = 2130839457),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        // takeIf drops blank URLs, so no image load is attempted for them.
        actor.avatarUrl?.takeIf { it.isNotBlank() }?.let { url ->
            FrescoDraweeViewImage(
                url,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
private fun HomepageInteractionBadge(
    cardType: HomepageInteractionNotificationCardType,
    modifier: Modifier
) {
    // CONTINUATION and REMAKE share one icon and tint. FOLLOW returns before any layout, so follow
    // cards get no badge.
    val (iconRes, iconTint) = when (cardType) {
        HomepageInteractionNotificationCardType.LIKE -> 2130839125 to Color(4294914109)
        HomepageInteractionNotificationCardType.COMMENT -> 2130839124 to Color(4286996727)
        HomepageInteractionNotificationCardType.CONTINUATION,
        HomepageInteractionNotificationCardType.REMAKE -> 2130839126 to Color(4286996727)
        HomepageInteractionNotificationCardType.FOLLOW -> return
    }

    // The badge is a 20dp circle filled with the type's tint, ringed by a 1.5dp border and raised
    // by a small shadow, with the 12dp icon centred inside it.
    Box(
        modifier = modifier
            .shadow(
                elevation = 2.dp,
                shape = CircleShape
            )
            .size(20.dp)
            .clip(CircleShape)
            .border(
                width = 1.5.dp,
                color = Color(4294375158),
                shape = CircleShape
            )
            .background(
                color = iconTint
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}

/**
 * This shared card frame runs its content in RowScope, so callers can use weight on the children,
 * as the notification content does for its text column.
 */
@Composable
internal fun HomepageNotificationCardSurface(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    // When onClick is null the surface adds no click handling; otherwise taps are throttled before
    // reaching the callback.
    val clickModifier = onClick?.let { callback ->
        Modifier.throttledClickable(
            onClick = callback
        )
    } ?: Modifier

    // The click modifier is applied after the padding and height, so the touch area matches the
    // visible 76dp card and excludes the 12dp side margins.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(76.dp)
            .then(clickModifier),
        shape = RoundedCornerShape(24.dp),
        color = Color(4294638330),
        shadowElevation = 10.dp,
        border = BorderStroke(1.dp, Color.White)
    ) {
        // The 12dp inner padding leaves 76 − 2 × 12 = 52dp of content height, which equals the
        // avatar slot's height.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            content = content
        )
    }
}
