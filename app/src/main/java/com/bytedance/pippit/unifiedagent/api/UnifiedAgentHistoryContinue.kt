package com.bytedance.pippit.unifiedagent.api

object UnifiedAgentHistoryContinue {
    /**
     * Volatile so a service registered on one thread is seen by callers on others.
     */
    @Volatile
    private var historyContinueService: IUnifiedAgentHistoryContinueService? = null

    fun setHistoryContinueService(historyContinueService: IUnifiedAgentHistoryContinueService) {
        // Replaces any previously registered service.
        this.historyContinueService = historyContinueService
    }

    suspend fun continueFromHistory(
        request: UnifiedAgentHistoryContinueRequest?,
    ): UnifiedAgentHistoryContinueResult {
        // With no service registered, this returns a failure result instead of throwing.
        // A null request gets the same failure.
        return request?.let { historyContinueService?.continueHistory(it) }
            ?: UnifiedAgentHistoryContinueResult.createFailure(
                "NATIVE_ERROR",
                "UnifiedAgentHistoryContinueService is not registered"
            )
    }
}
