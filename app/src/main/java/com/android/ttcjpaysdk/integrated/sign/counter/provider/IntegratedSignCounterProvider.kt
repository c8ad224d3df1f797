/*
 * Module entry point for the integrated sign counter. showCounter stores the host's info in a
 * process-wide companion field, and later code such as SignConfirmPresenter.doSignWx reads it. It
 * then opens the counter screen through the router path with animation type 0. The field is
 * assigned before the screen opens, so code running on that screen sees the current value.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.router.CJPayRouterAPI
import com.android.ttcjpaysdk.base.service.ICJPayIntegratedSign
import com.android.ttcjpaysdk.base.service.annotation.CJPayModuleEntryReport
import com.android.ttcjpaysdk.integrated.sign.counter.activity.SignCounterActivity
import org.json.JSONObject

class IntegratedSignCounterProvider : ICJPayIntegratedSign {

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; plain
     * assignment replaces any flags already on the intent.
     */
    private fun addNewTaskFlag(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    @CJPayModuleEntryReport
    override fun showCounter(context: Context?, hostInfoJSON: JSONObject?) {
        // A null context returns early, so the previous hostInfo is left in place.
        if (context == null) return
        hostInfo = CJPayHostInfo.fromJson(hostInfoJSON)
        val intent = Intent(context, SignCounterActivity::class.java)
        addNewTaskFlag(context, intent)
        CJPayRouterAPI.getInstance()
            .parse("/integrated/sign/SignCounterActivity")
            .setAnimType(0)
            .open(context)
    }

    override fun getPackageName(): String = "com.android.ttcjpaysdk.integrated.sign.counter"

    /**
     * Shared across all instances and overwritten by each showCounter call; it stays null until
     * the first one.
     */
    companion object {
        @JvmField
        var hostInfo: CJPayHostInfo? = null
    }
}
