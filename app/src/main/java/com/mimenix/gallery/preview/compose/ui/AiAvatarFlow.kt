/*
 * Turns a stream of PreviewState into a stream of each state's aiAvatar flag by wrapping every
 * downstream collector in AiAvatarFlowCollector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AiAvatarFlow(
    private val flow: Flow<PreviewState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AiAvatarFlowCollector(collector))
    }

}
