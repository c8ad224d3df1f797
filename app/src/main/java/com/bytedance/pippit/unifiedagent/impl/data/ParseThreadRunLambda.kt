/*
 * Turns each run object of a thread into a UnifiedAgentRunInfo appended to runs, then parses that
 * run's entries and stores their serialized form in messagesByRun under the run id. Entries go
 * through ParseThreadEntryLambda, which also feeds allMessages, so one shared list gathers the
 * messages of every run in call order.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentUserMessage
import org.json.JSONObject

internal class ParseThreadRunLambda(
    private val runs: MutableList<UnifiedAgentRunInfo>,
    private val messagesByRun: MutableMap<String, String>,
    private val parser: UnifiedAgentThreadParser,
    private val threadId: String,
    private val allMessages: MutableList<UnifiedAgentUserMessage>,
) : (Int, JSONObject) -> Unit {
    override fun invoke(index: Int, runJson: JSONObject) {
        val runId = runJson.optFirstString("runId", "run_id")
        // A run without an id is dropped entirely, with no run info, messages or map entry.
        if (runId.isBlank()) {
            return
        }
        // Non-positive run numbers become 0: -3 gives 0, while 7 stays 7.
        val runNumber = runJson.optFirstInt("runNumber", "run_number").takeIf { it > 0 } ?: 0
        val extra = findFirstValue(runJson, "extra", "runExtra", "run_extra")
        val commerceReturnStatus = (runJson.opt("commerce_return_status") ?: runJson.opt("commerceReturnStatus"))
            ?.toString()?.toIntOrNull()
        runs.add(
            UnifiedAgentRunInfo(
                runId = runId,
                runNumber = runNumber,
                status = runJson.optFirstString(
                    "state",
                    "runState",
                    "run_state",
                    "status",
                    "runStatus",
                    "run_status",
                    "stateName",
                    "state_name",
                    "statusName",
                    "status_name",
                ),
                extra = when (extra) {
                    is JSONObject -> extra.toString()
                    is String -> extra.takeIf { it.isNotBlank() }
                    else -> null
                },
                commerceReturnStatus = commerceReturnStatus,
            ),
        )
        val runMessages = mutableListOf<UnifiedAgentUserMessage>()
        runJson.optFirstJSONArray("entryList", "entry_list", "messageList", "message_list")
            ?.forEachJSONObject(
                ParseThreadEntryLambda(parser, threadId, runId, runMessages, allMessages),
            )
        // A run with no entries still gets an entry in the map, and a repeated run id overwrites
        // the earlier one.
        messagesByRun[runId] = parser.serializeMessages(runMessages)
    }
}
