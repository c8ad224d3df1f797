/*
 * Each offset update goes first to ThrottleManager with the helper's start and end actions, then
 * to the optional listener.
 */
package com.bytedance.dreamina.storyimpl.delegate.widget

import com.mimenix.util.FileDownloader

fun BaseInputsAnimateHelper.applyInputsOffset(
    offsetY: Float,
    offsetYListener: ((Float) -> Unit)?,
) {
    ThrottleManager.handleThrottleUpdate(
        FileDownloader.scope,
        startAction,
        endAction,
    )
    offsetYListener?.invoke(offsetY)
}
