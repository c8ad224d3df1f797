/*
 * Supplies the failure slot for the user-center avatar image as a top-level composable field,
 * showing the default avatar vector at a fixed size when a Fresco load fails.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.ralmedor.usercenter.feature.center.icon.UserCenterIconPack
import com.bytedance.ralmedor.usercenter.feature.center.icon.usericonpack.DefaultAvatar
import com.mimenix.compose.fresco.impl.FrescoImageState

/**
 * Sized at 80 dp rather than fillMaxSize as in avatarFailureImage, so the fallback does not
 * stretch to the enclosing box. The failure argument is unused.
 */
@JvmField
val userCenterAvatarFailure: @Composable BoxScope.(FrescoImageState.Failure) -> Unit = { _ ->
    Image(
        imageVector = UserCenterIconPack.DefaultAvatar,
        contentDescription = "image description",
        modifier = Modifier.size(80.dp)
    )
}
