// Stand-in for the praise-dialog library (com.bytedance.praisedialoglib), which no registry serves: its entry point.
// It keeps the app's config and, when the local condition allows, shows a plain dialog with the UI config's title
// and buttons; the positive button opens the app's store page through the start-activity config. Each click is
// handed to the listener ("praise" or "cancel"), after the show.
package com.bytedance.praisedialoglib.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.bytedance.praisedialoglib.depend.IPraiseDialogConfig

object PraiseDialogManager {

    interface Listener {
        fun onShow()
        fun onClick(action: String)
    }

    private var config: IPraiseDialogConfig? = null

    fun init(config: IPraiseDialogConfig) {
        this.config = config
    }

    fun showPraiseDialog(activity: Activity, listener: Listener?): Boolean {
        val config = config ?: return false
        val condition = config.getLocalConditionConfig()
        if (condition.isDisabled || !condition.isConditionMet || activity.isFinishing) return false
        val ui = config.getUiConfig()
        AlertDialog.Builder(activity)
            .setTitle(ui.b())
            .setPositiveButton(ui.j()) { _, _ ->
                listener?.onClick("praise")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                config.getStartActivityConfig().startActivity(activity, intent)
            }
            .setNegativeButton(ui.n()) { _, _ -> listener?.onClick("cancel") }
            .show()
        listener?.onShow()
        return true
    }
}
