/*
 * Supplies the KMP debug page's fixed labels as shared composable lambdas. Those with a RowScope
 * receiver fit row content slots, such as the two dropdown menu entries. The prompt hint is a
 * plain lambda with no receiver.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The label text is a fixed English literal with no string resource lookup, so it does not follow
 * the device locale.
 */
val kmpDebugBackButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Back")
    }

val kmpDebugEnterAgentChatButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Enter Agent Chat")
    }

val kmpDebugUploadMaterialButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Upload Material")
    }

// Content of a DropdownMenuItem
val kmpDebugImageGenerationAgentItem: @Composable RowScope.() -> Unit =
    @Composable
    {
        // Only a single Text is emitted here; any row layout or click handling comes from the menu
        // item that receives this lambda.
        Text("Image Generation Agent")
    }

// Content of a DropdownMenuItem
val kmpDebugTemplateCreativeAgentItem: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Template Creative Agent")
    }

/**
 * Without a receiver scope, this can go in any slot typed as a plain composable lambda.
 */
val kmpDebugPromptHint: @Composable () -> Unit =
    @Composable
    {
        Text("Please enter your prompt")
    }

val kmpDebugSendButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        // Only the text color is forced to white; the font size stays inherited, unlike the chat
        // page's retry label, which also sets 12 sp.
        Text("Send", color = Color.White)
    }
