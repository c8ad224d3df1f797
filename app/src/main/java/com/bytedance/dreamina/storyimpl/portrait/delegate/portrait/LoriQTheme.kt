package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.ui.theme.DreaminaTheme

/** The app's Compose theme for the portrait page's Compose parts. */
@Composable
fun LoriQTheme(content: @Composable () -> Unit) {
    DreaminaTheme(content = content)
}
