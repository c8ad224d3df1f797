/*
 * Builds a classic Android View that hosts a Compose UI block, so View-based screens can embed
 * Compose content.
 */
package com.lemon.clipmonetize.biz.sampledemo.utils

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

fun createComposeView(context: Context, content: @Composable () -> Unit): View {
    val composeView = ComposeView(context)
    // setContent only stores the composable; composition starts once the view is attached to a
    // window.
    composeView.setContent(content)
    return composeView
}
