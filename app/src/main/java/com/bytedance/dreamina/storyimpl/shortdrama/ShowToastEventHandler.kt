/*
 * Handles a ShortDramaEvent.ShowToast by resolving its message through getString and showing the
 * resulting text as a toast.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast

internal fun showToastEvent(toast: ShortDramaEvent.ShowToast) {
    showToast(getString(toast.message))
}
