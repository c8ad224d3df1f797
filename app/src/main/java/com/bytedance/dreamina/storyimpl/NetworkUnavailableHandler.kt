/*
 * Handles a network-unavailable story event by toasting a fixed string resource, and ignores the
 * event's contents.
 */
package com.bytedance.dreamina.storyimpl

import com.mimenix.core.utils.getString
import com.mimenix.util.showToast

class NetworkUnavailableHandler internal constructor() :
    suspend (StoryEvent.NetworkUnavailableEvent) -> Unit {
    override suspend fun invoke(networkUnavailableEvent: StoryEvent.NetworkUnavailableEvent) {
        showToast(getString(2130906344))
    }
}
