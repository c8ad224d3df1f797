/*
 * Turns a profile relation state plus pending and enabled flags into a follow button's label,
 * icon, look and clickability, then draws it as a rounded pill. createPresentation is pure and
 * holds all state-to-presentation decisions. ProfileFollowButton returns early for BLOCKED and
 * SELF; for the other states it calls createPresentation. It then picks colours from
 * usesFollowedAppearance, resolves the label to a string resource, and lays out an optional icon,
 * spacer and text. Clicks pass through throttledClickable, gated by the presentation's isEnabled.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.mimenix.core.utils.getString

/**
 * Holds abstract choices instead of strings or colours, so the mapping can be checked without
 * Compose resources.
 */
data class ProfileFollowButtonPresentation(
  val label: ProfileFollowButtonLabel,
  val icon: ProfileFollowButtonIcon,
  val usesFollowedAppearance: Boolean,
  val isEnabled: Boolean,
)

fun createPresentation(
    relationState: ProfileRelationState,
    isPending: Boolean,
    enabled: Boolean,
): ProfileFollowButtonPresentation {
    /**
     * Any pending request disables the button. For UNKNOWN this value would always be false, so
     * that branch uses its own rule.
     */
    val baseEnabled = !isPending && relationState != ProfileRelationState.UNKNOWN
    return when (relationState) {
        // NOT_FOLLOWING and FOLLOWED_BY share the plus icon and the dark look and differ only in
        // label.
        ProfileRelationState.NOT_FOLLOWING -> ProfileFollowButtonPresentation(
            label = ProfileFollowButtonLabel.FOLLOW,
            icon = ProfileFollowButtonIcon.PLUS,
            usesFollowedAppearance = false,
            isEnabled = baseEnabled,
        )

        ProfileRelationState.FOLLOWING -> ProfileFollowButtonPresentation(
            label = ProfileFollowButtonLabel.FOLLOWED,
            icon = ProfileFollowButtonIcon.CHECK,
            usesFollowedAppearance = true,
            isEnabled = baseEnabled,
        )

        ProfileRelationState.FOLLOWED_BY -> ProfileFollowButtonPresentation(
            label = ProfileFollowButtonLabel.FOLLOW_BACK,
            icon = ProfileFollowButtonIcon.PLUS,
            usesFollowedAppearance = false,
            isEnabled = baseEnabled,
        )

        // Mutual followers get the followed look but no icon.
        ProfileRelationState.MUTUAL -> ProfileFollowButtonPresentation(
            label = ProfileFollowButtonLabel.MUTUAL,
            icon = ProfileFollowButtonIcon.NONE,
            usesFollowedAppearance = true,
            isEnabled = baseEnabled,
        )

        // These two states are always disabled, whatever isPending and enabled say.
        ProfileRelationState.BLOCKED,
        ProfileRelationState.SELF,
        -> ProfileFollowButtonPresentation(
            label = ProfileFollowButtonLabel.UNAVAILABLE,
            icon = ProfileFollowButtonIcon.NONE,
            usesFollowedAppearance = true,
            isEnabled = false,
        )

        // UNKNOWN looks like a plain Follow button and is the only branch that reads enabled. For
        // example, isPending false and enabled true gives a clickable button, and enabled false
        // gives a disabled one.
        ProfileRelationState.UNKNOWN -> ProfileFollowButtonPresentation(
            label = ProfileFollowButtonLabel.FOLLOW,
            icon = ProfileFollowButtonIcon.PLUS,
            usesFollowedAppearance = false,
            isEnabled = enabled && !isPending,
        )
    }
}

@Composable
fun ProfileFollowButton(
    followState: ProfileRelationState,
    isPending: Boolean,
    small: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // A blocked relation or the user's own profile renders nothing at all, so this composable
    // never shows the UNAVAILABLE presentation.
    if (followState == ProfileRelationState.BLOCKED || followState == ProfileRelationState.SELF) {
        return
    }

    val presentation = createPresentation(
        relationState = followState,
        isPending = isPending,
        enabled = enabled,
    )

    // The followed look uses the ProfileColors hint and primary colours; every other presentation
    // uses a fixed dark fill with white content.
    val pillBg = if (presentation.usesFollowedAppearance) ProfileColors.hintColor else Color(0xE6000000)
    val contentColor = if (presentation.usesFollowedAppearance) ProfileColors.primaryColor else Color.White
    val label = when (presentation.label) {
        ProfileFollowButtonLabel.FOLLOW -> getString(R.string.PippitProfile_Profile_Follow)
        ProfileFollowButtonLabel.FOLLOW_BACK -> getString(R.string.PippitProfile_Profile_follow_back)
        ProfileFollowButtonLabel.FOLLOWED -> getString(R.string.PippitProfile_Profile_Followed)
        ProfileFollowButtonLabel.MUTUAL -> getString(R.string.PippitProfile_Profile_Friends)
        // This entry keeps the when exhaustive over the label enum.
        ProfileFollowButtonLabel.UNAVAILABLE -> getString(R.string.PippitProfile_Profile_User_Blocked)
    }

    // Clipping before background and click handling makes both the fill and the touch ripple
    // follow the rounded shape; the corner radius is 20 dp when small and 26 dp otherwise.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(if (small) 20.dp else 26.dp))
            .background(pillBg)
            .throttledClickable(enabled = presentation.isEnabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            when (presentation.icon) {
                // Both icons are tinted with contentColor, so they switch between white and
                // primary together with the text.
                ProfileFollowButtonIcon.PLUS -> {
                    val plusId = R.drawable.ic_plus
                    Image(
                        painter = painterResource(plusId),
                        contentDescription = null,
                        modifier = Modifier.size(if (small) 16.dp else 20.dp),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                }

                ProfileFollowButtonIcon.CHECK -> {
                    val checkId = R.drawable.ic_check
                    Image(
                        painter = painterResource(checkId),
                        contentDescription = null,
                        modifier = Modifier.size(if (small) 16.dp else 20.dp),
                        colorFilter = ColorFilter.tint(contentColor)
                    )
                }

                ProfileFollowButtonIcon.NONE -> Unit
            }
            // The 4 dp gap appears only next to an icon, so the MUTUAL label stays centred with no
            // leading space.
            if (presentation.icon != ProfileFollowButtonIcon.NONE) {
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Text size follows small in the same way as the icon and corner sizes: 14 sp when
            // small, 16 sp otherwise.
            Text(
                text = label,
                color = contentColor,
                fontSize = if (small) 14.sp else 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
