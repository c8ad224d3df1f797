/*
 * Builds an ordered list of cold-start popup configs, hands it to ColdStartPopupManager, and
 * starts the sequence in SINGLE mode. runTask reads the popup settings and the login state, picks
 * one of three base orders, and may append the asset-tab install guide popup last. The
 * display-completed listener is registered after setConfigs and before start. The task runs on the
 * IO dispatcher and declares the core, account, business and KMP injection tasks as dependencies.
 */
package com.ralmedor.host.start.task

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import com.bytedance.pippit.homepageimpl.ui.HomepageAssetTabInstallGuideDialogDelegate
import com.ralmedor.host.clipboard.ClipboardReplicateEntryDelegate
import com.ralmedor.main.delegate.AgileUpgradeDialogDelegate
import com.ralmedor.main.newmaterial.NewMaterialIMCDialogDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ClipmonetizeCreditsCollectDialogDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ClipmonetizeOpenScreenDialogDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ColdPopConfig
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ColdStartPopupManager
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.DailyCheckinDialogDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.PopStartMode
import com.tordetix.settings.PippitPopupConfig
import com.tordetix.settings.PippitPopupSettings
import com.mimenix.config.obtainConfig

@TaskParams(
    name = "ColdStartPopupInitTask",
    dispatcher = TaskDispatcher.IO,
    dependencies = [
        "CoreInitTask",
        "InitAccountTask",
        "InitBusinessTask",
        "InitKmpInjectTask"
    ]
)
class ColdStartPopupInitTask : LaunchTask() {

    /**
     * Each time the manager reports that a popup display has completed, this resolves the
     * clipboard entry's trace name and passes the callback argument to the daily check-in credit
     * animation bridge.
     */
    private fun registerPopupDisplayCompletedListener() {
        ColdStartPopupManager.setDisplayCompletedListener {
            ClipboardReplicateEntryDelegate.resolveTraceName()
            HomepageDailyCheckinCreditAnimationBridge.onPopupDisplayCompleted(it)
        }
    }

    override suspend fun runTask() {
        // Runs first, before the clipboard delegate is placed in any config list.
        ClipboardReplicateEntryDelegate.ensureTraceId()
        val config = obtainConfig(PippitPopupSettings::class) as PippitPopupConfig
        // The login state only changes the order when enableOrderAdjustment is on.
        val loggedIn = (Broker.get().createAgent(IAccountService::class.java).first() as IAccountService).isLoggedIn
        // The guide config is kept only when ensureTraceId() returns true; otherwise extra is null
        // and nothing is appended.
        val extra = ColdPopConfig(HomepageAssetTabInstallGuideDialogDelegate, 1000).takeIf {
            HomepageAssetTabInstallGuideDialogDelegate.ensureTraceId()
        }
        // With adjustment off, the default order is used. With adjustment on and a logged-out
        // user, credits collect and daily check-in move ahead of open screen and new material.
        // With a logged-in user, the default order is kept but new material gets 4000 instead of
        // 1000.
        val base = if (config.enableOrderAdjustment) {
            if(!loggedIn) {
                listOf(
                    ColdPopConfig(AgileUpgradeDialogDelegate.instance, -1),
                    ColdPopConfig(ClipboardReplicateEntryDelegate, 4000),
                    ColdPopConfig(ClipmonetizeCreditsCollectDialogDelegate, 4000),
                    ColdPopConfig(DailyCheckinDialogDelegate, 4000),
                    ColdPopConfig(ClipmonetizeOpenScreenDialogDelegate, 3000),
                    ColdPopConfig(NewMaterialIMCDialogDelegate.instance, 1000)
                )
            } else {
                // 登录后有积分弹窗
                listOf(
                    ColdPopConfig(AgileUpgradeDialogDelegate.instance, -1),
                    ColdPopConfig(ClipboardReplicateEntryDelegate, 4000),
                    ColdPopConfig(ClipmonetizeOpenScreenDialogDelegate, 3000),
                    ColdPopConfig(NewMaterialIMCDialogDelegate.instance, 4000),
                    ColdPopConfig(ClipmonetizeCreditsCollectDialogDelegate, 4000),
                    ColdPopConfig(DailyCheckinDialogDelegate, 4000),
                )
            }
        } else {
            listOf(
                ColdPopConfig(AgileUpgradeDialogDelegate.instance, -1),
                ColdPopConfig(ClipboardReplicateEntryDelegate, 4000),
                ColdPopConfig(ClipmonetizeOpenScreenDialogDelegate, 3000),
                ColdPopConfig(NewMaterialIMCDialogDelegate.instance, 1000),
                ColdPopConfig(ClipmonetizeCreditsCollectDialogDelegate, 4000),
                ColdPopConfig(DailyCheckinDialogDelegate, 4000),
            )
        }
        val configs = appendPopConfig(
            base,
            extra,
        )
        // The configs and the listener are both in place before start begins the sequence.
        ColdStartPopupManager.setConfigs(configs)
        registerPopupDisplayCompletedListener()
        ColdStartPopupManager.start(PopStartMode.SINGLE)
    }

    private fun appendPopConfig(
        configs: List<ColdPopConfig>,
        extra: ColdPopConfig?,
    ): List<ColdPopConfig> {
        // Returns a new list with extra last, so six base configs become seven; when extra is
        // null, the base list is returned unchanged.
        return extra?.let { configs + it } ?: configs
    }

    companion object
}
