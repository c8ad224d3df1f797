/*
 * Delegates to the view model's setVideoSurface, so a Surface or null passed to this function is
 * forwarded to it.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.view.Surface

internal class UnifiedAgentAudioPreviewSurfaceBinding(
    private val viewModel: UnifiedAgentAudioPreviewViewModel,
) : (Surface?) -> Unit by viewModel::setVideoSurface
