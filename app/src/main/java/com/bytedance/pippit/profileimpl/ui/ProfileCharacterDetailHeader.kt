/*
 * Draws the header of a character detail screen in Compose: an avatar tile, the name with an
 * owner-only edit icon, an appearance count with an owner-only visibility selector, and an invite
 * button. Both composables read everything from ProfileCharacterDetailUiState and report every tap
 * as a ProfileCharacterDetailIntent through onIntent, so data flows one way. The only local state
 * is the selector's flag for whether the visibility menu is open. A new visibility value appears
 * only after the caller sends a new uiState.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailUiState
import com.facebook.drawee.drawable.ScalingUtils
import com.mimenix.core.utils.getString

/**
 * Holds no state of its own, so the same uiState always gives the same layout. A null character
 * still renders the full layout with empty texts and no avatar image.
 */
@Composable
fun ProfileCharacterDetailHeader(
    uiState: ProfileCharacterDetailUiState,
    onIntent: (ProfileCharacterDetailIntent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(160.dp),
        ) {
            // The clip comes before the background so the fill gets the 24dp rounded corners. The
            // border uses the same 24dp shape so it follows that outline.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(24.dp))
                    .background(color = CharacterColors.secondaryColor)
                    .border(
                        width = 1.dp,
                        color = Color.White,
                        shape = RoundedCornerShape(24.dp),
                    )
                    .throttledClickable {
                        onIntent(ProfileCharacterDetailIntent.ClickAvatar)
                    },
            ) {
                // If the character or its avatarUrl is null, no image is drawn, but the tile still
                // shows its background color and still sends ClickAvatar when tapped.
                uiState.character?.avatarUrl?.let { url ->
                    FrescoDraweeViewImage(
                        imageUrl = url,
                        modifier = Modifier.fillMaxSize(),
                        scaleType = ScalingUtils.ScaleType.FIT_CENTER,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null name becomes an empty string through orEmpty. The text then has no visible
            // area to tap, so ClickInfo cannot be sent.
            Text(
                text = uiState.character?.name.orEmpty(),
                modifier = Modifier.throttledClickable {
                    onIntent(ProfileCharacterDetailIntent.ClickInfo)
                },
                color = CharacterColors.textColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            if (uiState.isOwner) {
                Spacer(modifier = Modifier.width(4.dp))
                // The padding is applied inside the 20dp size, so the icon is drawn at 20 - 2 × 4
                // = 12dp while the tap target stays 20dp.
                Image(
                    painter = painterResource(R.drawable.i_character_detail_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .padding(4.dp)
                        .throttledClickable {
                            onIntent(ProfileCharacterDetailIntent.ClickEdit)
                        },
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null appearanceCount shows as empty text. The row still lays out the separator and
            // selector for owners.
            Text(
                text = uiState.character?.appearanceCount.orEmpty(),
                color = CharacterColors.subTextColor,
                fontSize = 13.sp,
            )

            // Only owners see the dot separator and the visibility control. Other viewers see just
            // the count.
            if (uiState.isOwner) {
                Text(
                    text = " · ",
                    color = CharacterColors.subTextColor,
                    fontSize = 13.sp,
                )
                CharacterVisibilitySelector(
                    state = uiState,
                    onIntent = onIntent,
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The button has a fixed width of 345dp rather than filling the column, so it does not
        // follow the screen width.
        Box(
            modifier = Modifier
                .width(345.dp)
                .height(52.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(color = CharacterColors.textColor)
                .throttledClickable {
                    onIntent(ProfileCharacterDetailIntent.ClickInvite)
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getString(R.string.position_profile_btn_invite_me),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Shows the current visibility and opens a menu to change it. The choice is only sent as an
 * intent; the displayed value does not change until state.character is updated.
 */
@Composable
fun CharacterVisibilitySelector(
    state: ProfileCharacterDetailUiState,
    onIntent: (ProfileCharacterDetailIntent) -> Unit,
) {
    // Uses remember and not rememberSaveable, so an open menu closes if the composable leaves
    // composition or is recreated.
    var expanded by remember { mutableStateOf(false) }
    // Compares with == true, so a null character or a null isPublic is treated as private.
    val isPublic = state.character?.isPublic == true

    Box {
        Row(
            modifier = Modifier.throttledClickable(enabled = !state.isUpdatingVisibility) {
                expanded = true
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(
                    if (isPublic) R.drawable.i_character_visibility_eye_open else R.drawable.i_character_visibility_eye_closed,
                ),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = if (isPublic) getString(R.string.position_profile_public_label) else getString(R.string.position_profile_private_label),
                color = CharacterColors.subTextColor,
                fontSize = 13.sp,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The spinner and the arrow are both 12dp, so swapping between them during an update
            // keeps the row the same width.
            if (state.isUpdatingVisibility) {
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    color = CharacterColors.subTextColor,
                    strokeWidth = 1.5.dp,
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.i_character_visiblity_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                )
            }
        }

        // The menu is only composed while expanded is true. Both dismissing and selecting set
        // expanded back to false.
        if (expanded) {
            ProfileCharacterVisibilityMenu(
                isPublic = isPublic,
                alignment = Alignment.TopEnd,
                offsetY = 28.dp,
                publicText = getString(R.string.position_profile_public_label),
                privateText = getString(R.string.position_profile_private_label),
                onDismiss = { expanded = false },
                onSelect = { nextPublic ->
                    expanded = false
                    onIntent(ProfileCharacterDetailIntent.SelectVisibility(nextPublic))
                },
            )
        }
    }
}
