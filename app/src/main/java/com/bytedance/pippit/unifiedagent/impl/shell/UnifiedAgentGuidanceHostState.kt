/*
 * Mutable holder for a guidance queue, its active Job, the ids, a saved draft and a busy flag.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlinx.coroutines.Job

class UnifiedAgentGuidanceHostState {
    val queue = UnifiedAgentGuidanceQueue()
    var activeJob: Job? = null
    var threadId: String? = null
    var submitId: String? = null
    var composerDraft: UnifiedAgentGuidanceComposerDraft? = null
    var busy: Boolean = false
}
