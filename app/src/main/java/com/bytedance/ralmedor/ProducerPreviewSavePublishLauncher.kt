/*
 * Starts the save-and-publish flow for one producer preview result and then routes the user to a
 * drama, edited or raw screen. The entry point asks PreviewSaveAndPublishExecutionGuard for an
 * execution keyed by producer and session, and reports that execution's save task token to the
 * caller. It then either routes at once or first asks for storage permission. Every route runs
 * through routePreviewSave, which is reached only after a successful tryStartRoute and reports its
 * outcome back through updateInFlightState. Save failures and permission denials are recorded
 * against the token in PreviewSaveTaskStatusManager.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.Producer
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.log.BLog
import com.mimenix.ugc.PreviewSaveRetryAction
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.workspace.ICloudWorkspaceUploader

/**
 * Routes after a permission decision in the non-sync paths of the launcher. It passes
 * permissionRequested as true, so a granted permission lets routePreviewSave start a save. If
 * tryStartRoute refuses the execution, nothing is routed and no callback runs.
 */
private fun startPreviewSaveAndPublish(
    execution: PreviewSaveAndPublishExecution,
    producer: Producer,
    sessionIdProvider: () -> Int,
    uid: String,
    uploader: ICloudWorkspaceUploader,
    onStartRawSave: (saveTaskToken: String) -> Unit,
    onOpenDrama: (saveTaskToken: String) -> Boolean,
    onOpenEdited: (
        execution: PreviewSaveAndPublishExecution,
        permissionGranted: Boolean,
        permissionRequested: Boolean
    ) -> Boolean,
    onOpenRaw: (saveTaskToken: String) -> Boolean,
    onRouteDispatched: (saveTaskToken: String) -> Unit,
    permissionGranted: Boolean
) {
    // Release comes before the route claim here, the same order the sync-publish path in the
    // launcher uses.
    PreviewSaveAndPublishExecutionGuard.release(execution)
    if (!PreviewSaveAndPublishExecutionGuard.tryStartRoute(execution)) {
        return
    }
    routePreviewSave(
        producer = producer,
        execution = execution,
        sessionId = sessionIdProvider(),
        uid = uid,
        uploader = uploader,
        permissionGranted = permissionGranted,
        permissionRequested = true,
        onStartRawSave = onStartRawSave,
        onOpenDrama = onOpenDrama,
        onOpenEdited = onOpenEdited,
        onOpenRaw = onOpenRaw,
        onRouteDispatched = onRouteDispatched
    )
}

/**
 * Picks the destination by canSyncPublish first and session id second, and reports the open
 * callback's Boolean as the route result. For example, a producer that cannot sync-publish with
 * session 5 goes to onOpenEdited. The same producer with session 0 and a granted requested
 * permission starts a raw save, then goes to onOpenRaw.
 */
private fun routePreviewSave(
    producer: Producer,
    execution: PreviewSaveAndPublishExecution,
    sessionId: Int,
    uid: String,
    uploader: ICloudWorkspaceUploader,
    permissionGranted: Boolean,
    permissionRequested: Boolean,
    onStartRawSave: (saveTaskToken: String) -> Unit,
    onOpenDrama: (saveTaskToken: String) -> Boolean,
    onOpenEdited: (
        execution: PreviewSaveAndPublishExecution,
        permissionGranted: Boolean,
        permissionRequested: Boolean
    ) -> Boolean,
    onOpenRaw: (saveTaskToken: String) -> Boolean,
    onRouteDispatched: (saveTaskToken: String) -> Unit
) {
    // Any exception from saveEditedPreview or a callback is logged and counted as a failed route,
    // so the guard state is still updated below.
    val routeSucceeded = runCatching {
        when {
            producer.canSyncPublish() -> {
                // A save starts only when permission was both requested and granted. The in-flight
                // and sync-publish callers pass false for both flags, so for them this branch only
                // opens the drama.
                if (permissionRequested && permissionGranted) {
                    if (sessionId > 0) {
                        saveEditedPreview(
                            producer = producer,
                            execution = execution,
                            sessionId = sessionId,
                            uid = uid,
                            uploader = uploader,
                            isSave = true,
                            isPublish = false
                        )
                    } else {
                        onStartRawSave(execution.saveTaskToken)
                    }
                }
                // The drama opens whether or not a save was started, and its return value decides
                // the route result.
                onOpenDrama(execution.saveTaskToken)
            }
            sessionId > 0 -> {
                // No save starts on this branch. The permission flags are handed on so
                // onOpenEdited can decide that itself.
                onOpenEdited(execution, permissionGranted, permissionRequested)
            }
            else -> {
                if (permissionRequested && permissionGranted) {
                    onStartRawSave(execution.saveTaskToken)
                }
                onOpenRaw(execution.saveTaskToken)
            }
        }
    }.getOrElse { throwable ->
        BLog.logThrowableWithMessage("PreviewSavePublishLauncher", "route failed", throwable)
        false
    }
    // The guard learns the outcome either way, but onRouteDispatched fires only on success.
    PreviewSaveAndPublishExecutionGuard.updateInFlightState(execution, routeSucceeded)
    if (routeSucceeded) {
        onRouteDispatched(execution.saveTaskToken)
    }
}

/**
 * Returns false and marks the task failed when there is no usable activity. Otherwise it asks for
 * storage permission and returns true at once, before the user answers. So true means the request
 * was issued, not that a save began. The sync path uses it directly and also as the retry action's
 * canRetry.
 */
internal fun requestAndStartDramaPreviewSave(
    activity: FragmentActivity?,
    requestTag: String,
    producer: Producer,
    execution: PreviewSaveAndPublishExecution,
    sessionIdProvider: () -> Int,
    uid: String,
    uploader: ICloudWorkspaceUploader,
    onStartRawSave: (saveTaskToken: String) -> Unit
): Boolean {
    val hostActivity = activity
    if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) {
        PreviewSaveTaskStatusManager.markFailed(execution.saveTaskToken, "activity unavailable")
        return false
    }
    hostActivity.requestStoragePermission(requestTag) { granted ->
        if (granted) {
            runCatching {
                // The session id is read when permission is granted, not at launch. A positive id
                // saves the edited preview; zero or less starts a raw save.
                val sessionId = sessionIdProvider()
                if (sessionId > 0) {
                    saveEditedPreview(
                        producer = producer,
                        execution = execution,
                        sessionId = sessionId,
                        uid = uid,
                        uploader = uploader,
                        isSave = true,
                        isPublish = false
                    )
                } else {
                    onStartRawSave(execution.saveTaskToken)
                }
            }.onFailure { throwable ->
                BLog.logThrowableWithMessage("PreviewSavePublishLauncher", "start drama save failed", throwable)
                // Falls back to a fixed message when the throwable has no message.
                PreviewSaveTaskStatusManager.markFailed(execution.saveTaskToken, throwable.message ?: "save start failed")
            }
        } else {
            PreviewSaveTaskStatusManager.markFailed(execution.saveTaskToken, "storage permission denied")
        }
    }
    return true
}

/**
 * Returns false only when an execution for the same key is already in flight and its route cannot
 * be claimed. Every other path returns true, even if the save later fails or permission is denied.
 */
internal fun launchProducerPreviewSaveAndPublish(
    activity: FragmentActivity?,
    producer: Producer,
    resultIndex: Int,
    requestTag: String,
    sessionIdProvider: () -> Int,
    uid: String,
    uploader: ICloudWorkspaceUploader,
    onStartRawSave: (saveTaskToken: String) -> Unit,
    onOpenDrama: (saveTaskToken: String) -> Boolean,
    onOpenEdited: (
        execution: PreviewSaveAndPublishExecution,
        permissionGranted: Boolean,
        permissionRequested: Boolean
    ) -> Boolean,
    onOpenRaw: (saveTaskToken: String) -> Boolean,
    onSaveTaskBound: (saveTaskToken: String) -> Unit,
    onRouteDispatched: (saveTaskToken: String) -> Unit
): Boolean {
    val sessionId = sessionIdProvider()
    val executionKey = buildSessionTag(producer, sessionId)
    // A save only needs to be started for an edited session that cannot be synced directly.
    val shouldStartSave = sessionId > 0 && !producer.canSyncPublish()
    // The guard is told whether a publish token is needed from the local shouldStartSave. The
    // timeout reporter's item id falls back to renderTaskId when shareInfo or its generateItemId
    // is null.
    val acquireResult = PreviewSaveAndPublishExecutionGuard.acquire(
        contentKey = executionKey,
        needPublishToken = shouldStartSave,
        timeoutReporter = createPreviewSavePublishTimeoutReporter(
            type = "video",
            url = producer.downloadUrl,
            map = producer.reportParams,
            editType = producer.shareInfo?.editType,
            generateId = producer.shareInfo?.generateId,
            generateItemId = producer.shareInfo?.generateItemId ?: producer.renderTaskId,
            generateVersion = producer.shareInfo?.generateVersion
        )
    )

    // InFlight means an execution for this key already exists. The caller is bound to its token
    // and a route is tried without permission flags. No share result is submitted and no save is
    // started for it.
    val execution = when (acquireResult) {
        is PreviewSaveAndPublishAcquireResult.InFlight -> {
            val inFlightExecution = acquireResult.execution
            onSaveTaskBound(inFlightExecution.saveTaskToken)
            if (PreviewSaveAndPublishExecutionGuard.tryStartRoute(inFlightExecution)) {
                routePreviewSave(
                    producer = producer,
                    execution = inFlightExecution,
                    sessionId = sessionIdProvider(),
                    uid = uid,
                    uploader = uploader,
                    permissionGranted = false,
                    permissionRequested = false,
                    onStartRawSave = onStartRawSave,
                    onOpenDrama = onOpenDrama,
                    onOpenEdited = onOpenEdited,
                    onOpenRaw = onOpenRaw,
                    onRouteDispatched = onRouteDispatched
                )
                return true
            } else {
                BLog.info("PreviewSavePublishLauncher", "ignore duplicate execution, key=$executionKey")
                return false
            }
        }
        is PreviewSaveAndPublishAcquireResult.Acquired -> acquireResult.execution
    }

    // For a fresh execution, the token is bound and the share result submitted before any routing.
    onSaveTaskBound(execution.saveTaskToken)
    submitPreviewShareResult(execution.saveTaskToken, producer, resultIndex)

    // Sync-publishing producers open the drama first, and any save runs separately through the
    // permission request. The branch tests the execution's own shouldStartSave, not the local
    // value. The retry action is registered before the first attempt, so a later retry repeats the
    // whole permission-and-save step.
    if (producer.canSyncPublish()) {
        if (execution.shouldStartSave) {
            PreviewSaveTaskStatusManager.setRetryAction(execution.saveTaskToken, object : PreviewSaveRetryAction {
                override fun canRetry(): Boolean {
                    return requestAndStartDramaPreviewSave(
                        activity = activity,
                        requestTag = requestTag,
                        producer = producer,
                        execution = execution,
                        sessionIdProvider = sessionIdProvider,
                        uid = uid,
                        uploader = uploader,
                        onStartRawSave = onStartRawSave
                    )
                }
            })
        }
        PreviewSaveAndPublishExecutionGuard.release(execution)
        // If the route claim is refused, the save request below still runs.
        if (PreviewSaveAndPublishExecutionGuard.tryStartRoute(execution)) {
            routePreviewSave(
                producer = producer,
                execution = execution,
                sessionId = sessionIdProvider(),
                uid = uid,
                uploader = uploader,
                permissionGranted = false,
                permissionRequested = false,
                onStartRawSave = onStartRawSave,
                onOpenDrama = onOpenDrama,
                onOpenEdited = onOpenEdited,
                onOpenRaw = onOpenRaw,
                onRouteDispatched = onRouteDispatched
            )
        }
        if (execution.shouldStartSave) {
            requestAndStartDramaPreviewSave(
                activity = activity,
                requestTag = requestTag,
                producer = producer,
                execution = execution,
                sessionIdProvider = sessionIdProvider,
                uid = uid,
                uploader = uploader,
                onStartRawSave = onStartRawSave
            )
        }
        return true
    }

    // When no save is needed, the flow routes immediately with permission marked as not granted.
    if (!execution.shouldStartSave) {
        startPreviewSaveAndPublish(
            execution = execution,
            producer = producer,
            sessionIdProvider = sessionIdProvider,
            uid = uid,
            uploader = uploader,
            onStartRawSave = onStartRawSave,
            onOpenDrama = onOpenDrama,
            onOpenEdited = onOpenEdited,
            onOpenRaw = onOpenRaw,
            onRouteDispatched = onRouteDispatched,
            permissionGranted = false
        )
        return true
    }

    val activityRef = activity
    // With no activity the task is marked failed but still routed, so the user reaches a
    // destination. A false permissionGranted keeps routePreviewSave from starting a save.
    if (activityRef == null) {
        PreviewSaveTaskStatusManager.markFailed(execution.saveTaskToken, "activity is null")
        startPreviewSaveAndPublish(
            execution = execution,
            producer = producer,
            sessionIdProvider = sessionIdProvider,
            uid = uid,
            uploader = uploader,
            onStartRawSave = onStartRawSave,
            onOpenDrama = onOpenDrama,
            onOpenEdited = onOpenEdited,
            onOpenRaw = onOpenRaw,
            onRouteDispatched = onRouteDispatched,
            permissionGranted = false
        )
        return true
    }

    // Routing waits for the permission answer. A denial marks the task failed and still routes,
    // while a grant lets routePreviewSave start the save. The function returns true before the
    // answer arrives.
    activityRef.requestStoragePermission(requestTag) { granted ->
        if (!granted) {
            PreviewSaveTaskStatusManager.markFailed(execution.saveTaskToken, "storage permission denied")
        }
        startPreviewSaveAndPublish(
            execution = execution,
            producer = producer,
            sessionIdProvider = sessionIdProvider,
            uid = uid,
            uploader = uploader,
            onStartRawSave = onStartRawSave,
            onOpenDrama = onOpenDrama,
            onOpenEdited = onOpenEdited,
            onOpenRaw = onOpenRaw,
            onRouteDispatched = onRouteDispatched,
            permissionGranted = granted
        )
    }
    return true
}
