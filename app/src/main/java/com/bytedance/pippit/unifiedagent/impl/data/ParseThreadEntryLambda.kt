/*
 * Parses each entry of one run into a user message and appends it both to that run's list and to
 * the thread-wide list.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentUserMessage
import org.json.JSONObject

internal class ParseThreadEntryLambda(
    private val parser: UnifiedAgentThreadParser,
    private val threadId: String,
    private val runId: String,
    private val runMessages: MutableList<UnifiedAgentUserMessage>,
    private val allMessages: MutableList<UnifiedAgentUserMessage>,
) : (Int, JSONObject) -> Unit {
    override fun invoke(index: Int, entryJson: JSONObject) {
        // An entry the parser turns into null is skipped in both lists.
        parser.parseMessage(threadId, runId, entryJson)?.let {
            runMessages.add(it)
            allMessages.add(it)
        }
    }
}
