/*
 * Preview hooks return an empty component map and report the preview as disabled.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.Composable

@Composable
internal fun homepagePhase2PreviewComponents(): Map<HomepageShellSlot, HomepageShellComponent> {
    return emptyMap()
}

internal fun isPhase2PreviewEnabled(): Boolean {
    return false
}
