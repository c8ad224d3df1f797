/*
 * Handles the image viewer's cleanup call for a recreation preview by closing the input session
 * stored under the descriptor's accessory session key. The session runtime store is shared state,
 * so the key must match the one used when the session was opened.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.imageviewer.ImageViewerAccessorySessionCleanup
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentInputSessionRuntimeStore

internal class UnifiedAgentImageViewerAccessorySessionCleanup : ImageViewerAccessorySessionCleanup {
    override fun clearPreviewRecreation(descriptor: ImageViewerLayoutDescriptor.PreviewRecreation) {
        UnifiedAgentInputSessionRuntimeStore.closeSession(descriptor.accessorySessionKey)
    }
}
