package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.Composable

/**
 * What one shell slot shows. The shell keys the slot on key, reports layout and visibility to
 * observer, and composes content with the slot's scope.
 */
internal class HomepageShellComponent(
    val key: String,
    val observer: HomepageShellObserver = HomepageShellObserver.None,
    val content: @Composable (HomepageShellComponentScope) -> Unit,
)
