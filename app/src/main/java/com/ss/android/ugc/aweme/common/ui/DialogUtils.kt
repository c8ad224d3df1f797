/*
 * Dismisses a dialog only while it is showing and its host activity is alive. Any error from
 * dismiss is swallowed unless a local test switch is on, in which case it is rethrown.
 */
package com.ss.android.ugc.aweme.common.ui

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.os.Build

import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.business.module.infrastructure.common.CommonTag
import com.ss.android.ugc.aweme.debug.tag.global.ProblemLeftTag

object DialogUtils {

    private fun isActivityAlive(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        // isDestroyed only exists from API 17 onward, so older devices can only check isFinishing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            !activity.isDestroyed && !activity.isFinishing
        } else {
            !activity.isFinishing
        }
    }

    fun dismiss(dialog: Dialog?) {
        if (dialog == null) {
            return
        }
        if (!dialog.isShowing) {
            return
        }
        val context = dialog.context
        // The dialog is expected to hold a ContextWrapper around its activity. If the base context
        // is not an Activity, it counts as dead and the dialog is left alone.
        val baseContext = (context as ContextWrapper).baseContext
        if (!isActivityAlive(baseContext as? Activity)) {
            return
        }
        try {
            dialog.dismiss()
        } catch (t: Throwable) {
            // This switch decides whether the error crashes the app or is silently ignored.
            if (LocalTestManager.isOpen(CommonTag::class.java, ProblemLeftTag::class.java)) {
                throw t
            }
        }
    }
}
