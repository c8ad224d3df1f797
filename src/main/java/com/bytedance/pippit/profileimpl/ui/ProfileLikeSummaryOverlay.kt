/*
 * Shows a full-screen modal that summarises a user's likes: a dimmed backdrop with a
 * bottom-anchored white panel holding the avatar with a like badge, a headline built from the
 * nickname and like-count text, a follow-up line, and one button. Data flows one way from the
 * overlay through the panel to the avatar; no state is kept here. The button is the only control
 * that calls onDismiss. The dialog's own dismiss request does nothing, so the caller must stop
 * composing the overlay when onDismiss fires.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileUserUiState
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

/**
 * Hosts the Dialog and backdrop. The caller's modifier goes on the full-screen mask, not on the
 * panel. With usePlatformDefaultWidth off, the window is not limited to the default dialog width,
 * so the mask can span the whole screen.
 */
@Composable
internal fun ProfileLikeSummaryOverlay(
    user: ProfileUserUiState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The dialog can only be closed through the panel's button.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The mask fills the window and pins its child to the bottom centre. This places the panel
        // at the foot of the screen.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.pippit_theme_background_mask_60))
                // Swallows taps on the dimmed background.
                .throttledClickable(onClick = {}),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Wraps the panel so the 8dp margin is applied after the insets padding. The panel
            // then stays clear of the screen edges and system areas.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // Window insets padding from the Compose layout library.
                    .d()
                    .padding(horizontal = 8.dp, vertical = 8.dp)
            ) {
                // The panel's height is fixed at 295dp. Everything inside it is placed with align
                // and offset rather than stacked, so its spacing depends on this height.
                ProfileLikeSummaryPanel(
                    user = user,
                    onDismiss = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(295.dp)
                )
            }
        }
    }
}

/**
 * Lays out three layers in one Box. The avatar sits at a 32dp offset and is 64dp tall, so it spans
 * 32 to 96dp. The text column starts at 120dp, which leaves a 24dp gap. The button is aligned to
 * the bottom.
 */
@Composable
private fun ProfileLikeSummaryPanel(
    user: ProfileUserUiState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The shadow comes before the clip so it is drawn outside the rounded shape. The clip comes
    // before the background so the white fill takes the 36dp corners.
    Box(
        modifier = modifier
            .shadow(
                elevation = 24.dp,
                shape = RoundedCornerShape(36.dp),
                ambientColor = Color(0x1F364D4D),
                spotColor = Color(0x1F364D4D)
            )
            .clip(RoundedCornerShape(36.dp))
            .background(colorResource(id = R.color.pippit_base_white))
            // Keeps taps on the panel from reaching the background.
            .throttledClickable(onClick = {})
    ) {
        ProfileLikeSummaryAvatar(
            avatarUrl = user.avatarUrl,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = 32.dp)
        )

        // The offset moves the column down without changing its measured size. The 48dp side
        // padding narrows the lines the text wraps within.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = 48.dp)
                .offset(y = 120.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The nickname and the like-count text are passed as format arguments to the string
            // resource. maxLines limits the headline to two lines.
            Text(
                text = getFormattedString(
                    R.string.pippit_profile_like_summary_registration_content_copy,
                    user.nickname,
                    user.totalLikeCountText
                ),
                color = colorResource(id = R.color.pippit_theme_black_v_80),
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 26.6.sp,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = getString(R.string.pippit_profile_like_summary_registration_next_step_copy),
                color = colorResource(id = R.color.pippit_theme_black_v_60),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        }

        // Padding is applied before height, so this Box is 52 + 2×24 = 100dp tall. Only the inner
        // 52dp pill is clipped, filled and clickable. In a 295dp panel, the pill spans 219 to
        // 271dp.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 24.dp)
                .height(52.dp)
                .clip(RoundedCornerShape(32.dp))
                .background(colorResource(id = R.color.pippit_theme_surface_v_10))
                .throttledClickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString(R.string.pippit_profile_like_summary_got_it_cta_copy),
                color = colorResource(id = R.color.pippit_theme_black_v_40),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Draws a 64dp frame. Inside it, a 60dp circle is offset by 2dp and so spans 2 to 62dp. A 24dp
 * badge at the bottom end spans 40 to 64dp and overlaps the circle's lower right.
 */
@Composable
private fun ProfileLikeSummaryAvatar(
    avatarUrl: String?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(64.dp)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = 2.dp, y = 2.dp)
                .size(60.dp)
                .clip(CircleShape)
                .background(colorResource(id = R.color.pippit_theme_primary_v_20))
        ) {
            // For a null or blank URL no image is requested, and the tinted circle remains as a
            // placeholder.
            if (!avatarUrl.isNullOrBlank()) {
                FrescoDraweeViewImage(
                    url = avatarUrl,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // The border comes after the clip and uses the same CircleShape. This gives a white ring
        // that separates the badge from the photo beneath it.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(24.dp)
                .clip(CircleShape)
                .background(colorResource(id = R.color.pippit_theme_surface_v_100))
                .border(
                    width = 1.5.dp,
                    color = colorResource(id = R.color.pippit_base_white),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon has a null contentDescription, so accessibility services treat it as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.icon_like_fill),
                contentDescription = null,
                modifier = Modifier.size(14.dp)
            )
        }
    }
}
