/*
 * Shows a full-screen modal that tells the user which author label they hold.
 * ProfileAuthorLabelOverlay opens a dialog with a backdrop and pins ProfileAuthorLabelPanel to the
 * bottom of the screen. The panel uses resolvePresentation to turn the label style into a badge, a
 * title and a description, then shows ProfileAuthorLabelAvatar with that badge above the text. The
 * dialog can only be closed through the panel's close button, which calls the caller's onDismiss.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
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
import com.bytedance.dreamina.ui.compose.fresco.SDVectorImageView
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.mvi.ProfileAuthorLabelStyle
import com.bytedance.pippit.profileimpl.mvi.ProfileAuthorLabelUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileUserUiState
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

/**
 * Maps a label style to its badge drawable and its title and description strings. The when is used
 * as an expression and has no else branch, so any new ProfileAuthorLabelStyle value must get a
 * branch here before the code compiles.
 */
private fun resolvePresentation(style: ProfileAuthorLabelStyle): ProfileAuthorLabelOverlayPresentation {
    return when (style) {
        ProfileAuthorLabelStyle.QUALITY -> ProfileAuthorLabelOverlayPresentation(
            badgeRes = R.drawable.profile_author_label_overlay_badge_author,
            titleRes = R.string.lab_label_title_work,
            descriptionRes = R.string.lab_label_content_work
        )

        ProfileAuthorLabelStyle.SUPER -> ProfileAuthorLabelOverlayPresentation(
            badgeRes = R.drawable.profile_author_label_overlay_badge_super_author,
            titleRes = R.string.lab_label_title_super_designer,
            descriptionRes = R.string.lab_label_content_super_designer
        )
    }
}

@Composable
fun ProfileAuthorLabelOverlay(
    user: ProfileUserUiState,
    label: ProfileAuthorLabelUiState,
    onDismiss: () -> Unit
) {
    // onDismissRequest does nothing, and back press and outside clicks are disabled, so the close
    // button's onDismiss is the only way out. The caller must stop composing this overlay when
    // onDismiss fires. usePlatformDefaultWidth = false lets the backdrop span the full screen
    // width instead of the platform's dialog width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.profile_author_label_overlay_backdrop_color))
                // Swallows taps on the backdrop so they don't dismiss the overlay
                .throttledClickable(onClick = {}),
            contentAlignment = Alignment.BottomCenter
        ) {
            // systemBarsPadding keeps the panel clear of the navigation bar. The extra 8dp inset
            // leaves a gap between the panel and the screen edges.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .systemBarsPadding()
                    .padding(horizontal = 8.dp, vertical = 8.dp)
            ) {
                // The panel's height is fixed at 279dp, and its children are placed with absolute
                // offsets that rely on this height.
                ProfileAuthorLabelPanel(
                    user = user,
                    label = label,
                    onDismiss = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(279.dp)
                )
            }
        }
    }
}

@Composable
fun ProfileAuthorLabelAvatar(
    avatarUrl: String?,
    iconRes: Int,
    modifier: Modifier = Modifier
) {
    // The 64dp outer box leaves room for the badge to overlap the avatar's lower-right edge.
    Box(
        modifier = modifier.size(64.dp)
    ) {
        // A 60dp circle offset by 2dp sits centred in the 64dp box (2 + 60 + 2 = 64).
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(2.dp, 2.dp)
                .size(60.dp)
                .clip(CircleShape)
                .background(colorResource(R.color.profile_author_label_overlay_avatar_background_color))
        ) {
            // With a null or blank URL, only the coloured circle shows as a placeholder.
            if (!avatarUrl.isNullOrBlank()) {
                SDVectorImageView(
                    url = avatarUrl,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(24.dp)
        )
    }
}

@Composable
fun ProfileAuthorLabelPanel(
    user: ProfileUserUiState,
    label: ProfileAuthorLabelUiState,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Recomputed on each recomposition. It is a plain when over the style, so this costs little.
    val presentation = resolvePresentation(label.style)
    // shadow comes before clip, so the shadow is drawn outside the rounded shape rather than cut
    // off by it.
    Box(
        modifier = modifier
            .shadow(
                elevation = 24.dp,
                shape = RoundedCornerShape(36.dp),
                ambientColor = Color(0x1F364D4D),
                spotColor = Color(0x1F364D4D)
            )
            .clip(RoundedCornerShape(36.dp))
            .background(colorResource(R.color.profile_author_label_overlay_panel_background_color))
            // Keeps taps on the panel from reaching the backdrop
            .throttledClickable(onClick = {})
    ) {
        // The avatar spans y 32dp to 96dp, so there is a 24dp gap above the text column.
        ProfileAuthorLabelAvatar(
            avatarUrl = user.avatarUrl,
            iconRes = presentation.badgeRes,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = 32.dp)
        )

        // offset comes after padding and moves the column down 120dp without changing its measured
        // height. Its content can reach 120 + 26.6 + 8 + 2 × 24 = 202.6dp. That is just above the
        // close pill, which starts at 279 − 24 − 52 = 203dp, so the text and button do not
        // overlap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(horizontal = 48.dp)
                .offset(y = 120.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = presentation.titleRes.getString(),
                color = colorResource(R.color.profile_author_label_overlay_title_color),
                fontSize = 19.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 26.6.sp,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = presentation.descriptionRes.getFormattedString(user.nickname),
                color = colorResource(R.color.profile_author_label_overlay_description_color),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp,
                maxLines = 2
            )
        }

        // The padding comes before height, so the box takes 52 + 2 × 24 = 100dp at the bottom of
        // the panel. The clip and background then shape only the inner 52dp pill.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 24.dp)
                .height(52.dp)
                .clip(RoundedCornerShape(32.dp))
                .background(colorResource(R.color.profile_author_label_overlay_close_background_color))
                .throttledClickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = R.string.profile_author_label_overlay_dismiss.getString(),
                color = colorResource(R.color.profile_author_label_overlay_close_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
