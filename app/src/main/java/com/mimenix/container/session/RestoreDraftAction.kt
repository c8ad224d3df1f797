/*
 * Wraps draft restoration for one LyraSession as a () -> Unit, so it can be passed where a plain
 * callback is expected.
 */
package com.mimenix.container.session

import com.mimenix.middlebridge.client.DraftClient
import com.mimenix.middlebridge.client.TextTemplateClient
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.InitWithAllNodesReqStruct

class RestoreDraftAction(private val session: LyraSession): () -> Unit {
    override fun invoke() {
        execute()
    }

    /**
     * Restores the draft first, then initializes text templates with a default request.
     */
    private fun execute() {
        DraftClient.restoreDraft(session)
        TextTemplateClient.initWithAllNodes(session, InitWithAllNodesReqStruct())
    }
}
