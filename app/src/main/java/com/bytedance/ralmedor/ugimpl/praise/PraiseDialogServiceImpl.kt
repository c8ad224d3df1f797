package com.bytedance.ralmedor.ugimpl.praise

import android.app.Activity
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.praisedialoglib.manager.PraiseDialogManager
import com.bytedance.ralmedor.ugapi.spi.IParseDialogService
import com.bytedance.ralmedor.ugimpl.praise.config.PraiseConfigImpl
import com.bytedance.ralmedor.ugimpl.praise.report.PraiseDialogReporter
import com.mimenix.core.context.getHostEnv
import com.mimenix.kv.KvStorage
import org.json.JSONObject

/**
 * Asks for a store rating after a finished download. Once the user answers, the dialog stays away
 * until the app's version changes.
 */
class PraiseDialogServiceImpl : IParseDialogService {

    override fun showParseDialog(activity: Activity, inviteCode: String) {
        val appContext = getHostEnv().appContext
        if (ReleaseSP.versionClosedPraiseDialog.value == appContext.versionName) {
            return
        }
        // No server settings reach the dialog, so its title falls back to the bundled string.
        PraiseDialogManager.init(
            PraiseConfigImpl(appContext, activity, JSONObject(), KvStorage(activity.applicationContext, STORAGE_NAME))
        )
        PraiseDialogManager.showPraiseDialog(activity, object : PraiseDialogManager.Listener {
            override fun onShow() {
                PraiseDialogReporter.reportShow()
            }

            override fun onClick(action: String) {
                PraiseDialogReporter.reportClick(action)
                ReleaseSP.timeClosedPraiseDialog.value = System.currentTimeMillis()
                ReleaseSP.versionClosedPraiseDialog.value = appContext.versionName
            }
        })
    }

    companion object {
        private const val STORAGE_NAME = "praise_dialog"
    }
}
