/*
 * Shows a ShowToast event by resolving its message to a string and displaying it as a toast.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaEvent
import com.mimenix.core.utils.getString
import com.mimenix.util.showToast

internal object ShortDramaToastObserver {

    suspend operator fun invoke(toast: ShortDramaEvent.ShowToast) {
        toast.message.getString().showToast()
    }
}
