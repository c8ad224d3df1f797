/*
 * Wraps dialog show and dismiss, and delayed main-thread callbacks, so they act only while an
 * Activity is not finishing. The dialog helpers swallow any exception from show or dismiss. The
 * delayed helpers check the Activity when the delay elapses, not when they post, so a callback
 * posted from a live Activity is skipped if that Activity has begun finishing by then.
 */
package com.android.ttcjpaysdk.base.ktextension

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

fun Dialog?.dismissSafely() {
    try {
        this?.takeIf { this.isShowing }?.let { this.dismiss() }
    } catch (e: Exception) {
        // do nothing
    }
}

fun Context?.isActivityValid(): Boolean {
    val activity = this as? Activity
    return activity != null && !activity.isFinishing
}

fun Dialog?.showDialogSafely(activity: Activity?) {
    try {
        this?.takeIf { activity != null && !activity.isFinishing }?.show()
    } catch (e: Exception) {
        // do nothing
    }
}


/**
 * Each call makes its own main-looper Handler; a null or non-Activity receiver never runs unit,
 * because the cast yields null.
 */
fun Context?.postDelayedIfActive(unit: () -> Unit, delta: Long) {
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        val activity = this as? Activity
        if (activity != null && activity.takeIf { !it.isFinishing } != null) {
            unit()
        }
    }, delta)
}


/**
 * A null receiver posts nothing; the view's context must itself be an Activity, so a wrapped
 * context also skips unit.
 */
fun View?.postDelayedIfViewAlive(unit: () -> Unit, delta: Long) {
    this?.postDelayed({
        val activity = this.context as? Activity
        if (activity != null && activity.takeIf { !it.isFinishing } != null) {
            unit()
        }
    }, delta)
}
