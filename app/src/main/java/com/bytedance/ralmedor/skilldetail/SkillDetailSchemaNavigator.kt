/*
 * Routes a raw skill-detail schema URL to SkillDetailActivity. openSchema parses the URL, turns
 * away unparsable input and a finishing caller, drops repeats, then builds the intent and launches
 * it through startActivitySafely. The object keeps shared state: bindActivity stores the open
 * detail page weakly, and the last URL and launch time drive the repeat guard.
 */
package com.bytedance.ralmedor.skilldetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.widget.Toast
import com.bytedance.pippit.inputbox.skill.SkillDetailRouteRequest
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.utils.getString
import java.lang.ref.WeakReference

internal object SkillDetailSchemaNavigator {
    /**
     * A bound page that has gone away can still be garbage-collected; get() then returns null, and
     * the same-skill check is skipped.
     */
    private var activityRef: WeakReference<SkillDetailActivity> = WeakReference(null)
    private var lastNavigateTime: Long = 0L
    private var lastUrl: String = ""

    fun bindActivity(activity: SkillDetailActivity) {
        activityRef = WeakReference(activity)
    }

    @JvmStatic
    fun startActivitySafely(target: Context, intent: Intent) {
        // Any change the hook makes to the intent is in place before startActivity reads it.
        StartMainActivityHook.fixIntentFlag(intent)
        target.startActivity(intent)
    }

    fun openSchema(target: Context, rawUrl: String): Boolean {
        val request = SkillDetailRouteRequest.parse(rawUrl)
        // Null for a non-Activity context, such as the application context; FLAG_ACTIVITY_NEW_TASK
        // is then added below.
        val activityTarget = target as? Activity
        if (request == null) {
            // Resource text shown when the schema cannot be parsed
            Toast.makeText(
                target,
                getString(2130904151),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        // A dying caller Activity returns false without showing a toast.
        if (
            activityTarget != null &&
            ((activityTarget.isFinishing || activityTarget.isDestroyed))
        ) {
            return false
        }

        // elapsedRealtime keeps counting regardless of wall-clock changes. Example: the same URL
        // at 1000 ms, then at 1500 ms, gives a 500 ms gap, so it is dropped; a retry at 1900 ms
        // proceeds.
        val now = SystemClock.elapsedRealtime()
        // Skip when the live detail page already shows the same skill
        val current = activityRef.get()
        // The page's skill_id extra is compared with request.skillId, and a finishing page does not
        // block navigation.
        if (current != null &&
            !current.isFinishing && !current.isDestroyed &&
            current.intent.getStringExtra("skill_id") == request.skillId
        ) {
            return false
        }
        // Ignore the same url opened again within 800 ms
        if (lastUrl == rawUrl && now - lastNavigateTime < 800L) {
            return false
        }

        // Both values are recorded only when a launch goes ahead, so rejected calls never restart
        // the window.
        lastUrl = rawUrl
        lastNavigateTime = now
        var row: Intent = SkillDetailActivity.createIntent(
                target,
                request.skillId,
                request.source
            ).putExtra("use_scene", request.useScene).apply {
                if (activityTarget == null) {
                    // Starting an Activity from a non-Activity context needs its own task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        SkillDetailSchemaNavigator.startActivitySafely(target, row)
        return true
    }
}
