/*
 * Passes page-opening calls to one router service held in a volatile field, so a service set on
 * one thread is visible to callers on other threads. Each opening method returns the service's
 * result, or a NATIVE_ERROR failure if no service has been registered, so setRouterService must
 * run before navigation can succeed. regenerateDirectGeneration returns nothing and instead calls
 * its completion callback at once in that case.
 */
package com.bytedance.pippit.unifiedagent.api

import android.app.Activity
import android.content.Context

/**
 * Forwards navigation requests to the registered [IUnifiedAgentRouterService].
 */
object UnifiedAgentRouter {
    @Volatile
    private var routerService: IUnifiedAgentRouterService? = null

    /**
     * A later call replaces the earlier service, and nothing here resets the field to null.
     */
    fun setRouterService(routerService: IUnifiedAgentRouterService) {
        this.routerService = routerService
    }

    /**
     * Returns an error result when no service is registered.
     */
    fun open(context: Context, config: UnifiedAgentPageConfig): UnifiedAgentOpenResult {
        return routerService?.openPage(context, config)
            ?: UnifiedAgentOpenResult.createFailure(
                errorCode = "NATIVE_ERROR",
                errorMessage = "UnifiedAgentRouterService is not registered",
            )
    }

    fun openReplicate(
        activity: Activity,
        entry: UnifiedAgentReplicateEntry,
        onPageClosed: () -> Unit,
    ): UnifiedAgentOpenResult {
        return routerService?.openReplicateEntry(activity, entry, onPageClosed)
            ?: UnifiedAgentOpenResult.createFailure(
                errorCode = "NATIVE_ERROR",
                errorMessage = "UnifiedAgentRouterService is not registered",
            )
    }

    fun openDirectGeneration(
        context: Context,
        config: DirectGenerationPageConfig,
        onAuthCompletion: ((Boolean) -> Unit)? = null,
        shouldOpen: () -> Boolean = { true },
    ): UnifiedAgentOpenResult {
        // A null onAuthCompletion is passed on as an empty lambda, and shouldOpen defaults to
        // true, so the service always receives both callbacks.
        return routerService?.openDirectGeneration(context, config, onAuthCompletion ?: {}, shouldOpen)
            ?: UnifiedAgentOpenResult.createFailure(
                errorCode = "NATIVE_ERROR",
                errorMessage = "UnifiedAgentRouterService is not registered",
            )
    }

    /**
     * Invokes [onFinished] right away when no service is registered.
     */
    fun regenerateDirectGeneration(
        context: Context,
        threadId: String,
        runId: String,
        mediaKind: DirectGenerationMediaKind,
        onFinished: () -> Unit = {},
    ) {
        // The field is read once into a local, so the null check and the call use the same service
        // even if setRouterService runs between them.
        val service = routerService
        if (service == null) {
            onFinished()
            return
        }
        service.openDirectGenerationByKind(context, threadId, runId, mediaKind, onFinished)
    }

    fun openWithStartPoint(
        context: Context,
        config: UnifiedAgentPageConfig,
        startPoint: Long,
        openStartPoint: String,
    ): UnifiedAgentOpenResult {
        // startPoint and openStartPoint are passed to the service unchanged.
        return routerService?.openPageWithParams(context, config, startPoint, openStartPoint)
            ?: UnifiedAgentOpenResult.createFailure(
                errorCode = "NATIVE_ERROR",
                errorMessage = "UnifiedAgentRouterService is not registered",
            )
    }
}
