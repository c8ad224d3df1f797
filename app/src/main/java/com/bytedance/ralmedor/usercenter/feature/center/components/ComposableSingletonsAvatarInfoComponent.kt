/*
 * Holds three composable lambdas as top-level fields, so callers can pass the same instances as
 * slots. The first draws a fallback avatar when a Fresco image fails to load. The second puts
 * ChangeAvatarActionSheetContent in a white box that fills its space. The third puts
 * AvatarInfoComponentButton in a box tinted from the theme.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bytedance.ralmedor.usercenter.feature.center.icon.UserCenterIconPack
import com.bytedance.ralmedor.usercenter.feature.center.icon.usericonpack.DefaultAvatar
import com.mimenix.compose.VegaTheme
import com.mimenix.compose.fresco.impl.FrescoImageState

/**
 * Fills the whole box with the bundled default avatar vector. The failure argument is ignored, so
 * every failure looks the same.
 */
@JvmField
val avatarFailureImage: @Composable BoxScope.(FrescoImageState.Failure) -> Unit = { _ ->
    Image(
        imageVector = UserCenterIconPack.DefaultAvatar,
        contentDescription = "image description",
        modifier = Modifier.fillMaxSize()
    )
}

@JvmField
val avatarBoxContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        ChangeAvatarActionSheetContent()
    }
}

@JvmField
val avatarBoxPlaceholder: @Composable () -> Unit = {
    Box(modifier = Modifier.background(VegaTheme.colorScheme.fill.background.tone1)) {
        AvatarInfoComponentButton()
    }
}
