/*
 * Declares the routing entry points that open unified agent pages from a Context or an Activity.
 * Four of the five methods return a UnifiedAgentOpenResult. openDirectGenerationByKind returns
 * nothing and signals completion only through onResolveDone.
 */
package com.bytedance.pippit.unifiedagent.api

import android.app.Activity
import android.content.Context

interface IUnifiedAgentRouterService {
    fun openPage(context: Context, config: UnifiedAgentPageConfig): UnifiedAgentOpenResult
    fun openPageWithParams(
        context: Context,
        config: UnifiedAgentPageConfig,
        timestamp: Long,
        extParams: String,
    ): UnifiedAgentOpenResult
    fun openReplicateEntry(
        activity: Activity,
        entry: UnifiedAgentReplicateEntry,
        onResolveDone: () -> Unit,
    ): UnifiedAgentOpenResult
    fun openDirectGenerationByKind(
        context: Context,
        generationMode: String,
        extParams: String,
        mediaKind: DirectGenerationMediaKind,
        onResolveDone: () -> Unit,
    )
    /**
     * Unlike openDirectGenerationByKind, this takes a ready DirectGenerationPageConfig, passes a
     * Boolean to its done callback and also receives a shouldContinue predicate.
     */
    fun openDirectGeneration(
        context: Context,
        config: DirectGenerationPageConfig,
        onResolveDone: (Boolean) -> Unit,
        shouldContinue: () -> Boolean,
    ): UnifiedAgentOpenResult
}
