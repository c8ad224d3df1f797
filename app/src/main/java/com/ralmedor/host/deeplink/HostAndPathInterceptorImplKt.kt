/*
 * Launches a deeplink target from an activity: openDeeplinkTarget fills the standard deeplink
 * extras and starts a new task through the intent-flag hook. It then applies the transition named
 * by the target URI's enter_mode and may finish the caller.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ralmedor.host.hook.StartMainActivityHook
import com.ralmedor.main.precondition.DeepLinkHelper
import com.mimenix.core.ext.getExtra
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

fun startWithHooks(activity: Activity, intent: Intent) {
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
    }
    StartMainActivityHook.fixIntentFlag(intent)
    activity.startActivity(intent)
}

// The numbers are anim resource ids.
fun applyEnterTransition(
    activity: Activity,
    uri: Uri
) {
    // A missing or unknown enter_mode sets no override, leaving the default transition.
    when (uri.getQueryParameter("enter_mode")) {
        "modal" -> activity.overridePendingTransition(2130772200, 0)
        "none" -> activity.overridePendingTransition(2130772007, 0)
        "from_left_to_right", "from_left_to_right_full" ->
            activity.overridePendingTransition(
                2130772043, 2130772045
            )
        "from_right_to_left", "from_right_to_left_full" ->
            activity.overridePendingTransition(
                2130772029, 2130772030
            )
    }
}

fun putDeeplinkExtras(activity: Activity, intent: Intent) {
    intent.putExtra(
        "deeplink", activity.intent?.data?.toString().orEmpty()
    )

    // An existing page_enter_from wins; otherwise the caller's value is used, and "deeplink" when
    // the caller has none.
    if (intent.getStringExtra("page_enter_from").isNullOrEmpty()) {
        intent.putExtra(
            "page_enter_from", activity.intent?.getStringExtra("page_enter_from") ?: "deeplink"
        )
    }
    // deep_link_from_inner, set by the interceptors, marks starts from within the app; anything
    // else counts as from outside.
    if (intent.getBooleanExtra("deep_link_from_inner", false)) {
        intent.putExtra("start.with", "deeplink")
    } else {
        intent.putExtra("start.with", "deeplink_outside")
    }
    activity.intent?.extras?.getExtra("lynx_data", true)?.let {
        intent.setExtra("lynx_data", it)
    }
}

fun openDeeplinkTarget(
    activity: Activity,
    intent: Intent,
    finishActivity: Boolean
) {
    putDeeplinkExtras(activity, intent)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Runs after putDeeplinkExtras, so the pending bundle holds the extras it added.
    DeepLinkHelper.setPendingBundle(intent.extras)
    startWithHooks(activity, intent)
    // Comes after startActivity because an overridePendingTransition call applies to the start
    // just made.
    intent.data?.let { applyEnterTransition(activity, it) }
    if (!activity.isFinishing && finishActivity) {
        activity.finish()
    }
}
