package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent

/**
 * What the shell hands a slot's content: the slot's layout context, whether the slot is on screen,
 * and where to send homepage intents.
 */
internal class HomepageShellComponentScope(
    private val context: HomepageShellLayoutContext,
    val isVisible: Boolean,
    val onIntent: (HomepageIntent) -> Unit,
) {
    fun layoutContext(): HomepageShellLayoutContext = context
}
