/*
 * Gates a Douyin share behind a sync-publish step chosen per scene by AnchorSyncPublishGate: skip
 * it, enable it silently, or show a popup. runBeforeDouyinIfNeeded either calls onContinue at
 * once, or shows SyncPublishPopupDialog and sends its result through handlePopupResult to choose
 * onContinue or onCancel. Every branch sets whether the share panel stays cancelable and logs
 * through logAction.
 */
package com.bytedance.ralmedor.ugimpl

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.spi.IUGSyncPublishSettingsService
import com.mimenix.log.BLog

object AnchorSyncPublishPreDouyin {

    /**
     * Every branch logs through this, tagged with the object's name.
     */
    private var logAction: (String) -> Unit = { message ->
        BLog.info("AnchorSyncPublishPreDouyin", message)
    }
    /**
     * Runs only for the SYNC_PUBLISH popup result and delegates to
     * AnchorSyncPublishUserSettingsUpdater.
     */
    private var enableArtifactSyncSwitchAction: () -> Unit = {
        AnchorSyncPublishUserSettingsUpdater.syncUserSettings()
    }

    /**
     * Returns true for SYNC_PUBLISH and DOUYIN_ONLY, so the caller continues, and false only for
     * CANCELLED; the when covers all three results, so no fallback return is needed.
     */
    fun handlePopupResult(
        result: SyncPublishPopupResult,
        ability: ISharePanelAbility?
    ): Boolean {
        when (result) {
            SyncPublishPopupResult.SYNC_PUBLISH -> {
                enableArtifactSyncSwitchAction()
                val service = Broker.get().with(IUGSyncPublishSettingsService::class.java).first() as IUGSyncPublishSettingsService?
                service?.disableSync()
                // SYNC_PUBLISH is the only popup result that leaves the panel cancelable.
                ability?.setCancelable(true)
                logAction("runBeforeDouyinIfNeeded: sync publish enabled")
                return true
            }

            SyncPublishPopupResult.DOUYIN_ONLY -> {
                ability?.setCancelable(false)
                logAction("runBeforeDouyinIfNeeded: douyin only")
                return true
            }

            SyncPublishPopupResult.CANCELLED -> {
                logAction("runBeforeDouyinIfNeeded: cancelled")
                return false
            }

        }
    }

    /**
     * SKIP and SILENT_SYNC_PUBLISH call onContinue before returning; only the popup path can reach
     * onCancel, and it does so later, from the dialog callback.
     */
    fun runBeforeDouyinIfNeeded(
        activity: Activity,
        scene: String,
        ability: ISharePanelAbility?,
        onCancel: () -> Unit = {},
        onContinue: () -> Unit
    ) {

        when (AnchorSyncPublishGate.decideForScene(scene)) {
            SyncPublishGateDecision.SKIP -> {
                ability?.setCancelable(false)
                logAction("runBeforeDouyinIfNeeded: popup skipped by config, scene=$scene")
                onContinue()
                return
            }

            // Unlike a SYNC_PUBLISH popup choice, this branch does not call the sync-switch
            // action; it only records an auto publish.
            SyncPublishGateDecision.SILENT_SYNC_PUBLISH -> {
                ability?.setCancelable(true)
                AnchorSyncPublishGate.recordAutoPublish()
                logAction("runBeforeDouyinIfNeeded: sync publish silently enabled, scene=$scene")
                onContinue()
                return
            }

            // Falls through to the popup code below.
            SyncPublishGateDecision.SHOW_POPUP -> Unit
        }

        // Recorded before the dialog appears, so popups the user later cancels are counted too.
        AnchorSyncPublishGate.recordPopupShown()

        // The onResult callback receives every popup result, not only cancellation.
        // handlePopupResult decides which caller callback runs.
        SyncPublishPopupDialog.showDialog(
            activity = activity,
            onResult = {
                if (handlePopupResult(it, ability)) {
                    onContinue.invoke()
                } else {
                    onCancel.invoke()
                }
            }
        )

    }
}
