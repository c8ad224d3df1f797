/*
 * Declares one suspending operation that takes a history continue request and returns its result,
 * so callers must be in a coroutine.
 */
package com.bytedance.pippit.unifiedagent.api

interface IUnifiedAgentHistoryContinueService {
    suspend fun continueHistory(request: UnifiedAgentHistoryContinueRequest): UnifiedAgentHistoryContinueResult
}
