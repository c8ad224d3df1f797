/*
 * Holds the agent chat page's fixed text labels as top-level composable lambdas. Each is created
 * once when the file loads, so callers hand the same instance to their slots on every
 * recomposition.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

val agentChatBackButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Back")
    }

/**
 * Has no RowScope receiver, unlike the button labels, so it fits slots typed as a plain composable
 * lambda.
 */
val agentChatInputPlaceholder: @Composable () -> Unit =
    @Composable
    {
        Text("Type a message...")
    }

val agentChatSendButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Send")
    }

val agentChatRetryButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        // The explicit white color and 12 sp size override the inherited content color and text
        // size, so this label looks the same on any surface.
        Text("Retry", color = Color.White, fontSize = 12.sp)
    }
