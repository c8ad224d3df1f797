/*
 * Chainable wrappers over the ToastBuilder setters that return the receiver.
 */
package com.bytedance.dreamina.ui.toast.core

import com.bytedance.dreamina.ui.toast.ToastDuration

fun <T : ToastBuilder> T.withDuration(@ToastDuration duration: Int) = apply {
    this.setDuration(duration)
}

fun <T : ToastBuilder> T.withAlignmentY(alignmentY: AlignmentY?) = apply {
    // A null alignment is skipped, so whatever was set before is kept.
    alignmentY?.let { this.setAlignmentY(it) }
}

fun <T : ToastBuilder> T.withLaunchMode(mode: LaunchMode) = apply { this.launchMode = mode }
