/*
 * Runs audits on the main looper from two sources. One is a periodic runnable that reposts itself
 * while periodicActive is true; the other is a set of one-shot delayed audits, one per positive
 * configured delay. Both sources, and direct audit calls, end in the onAudit lambda with a trigger
 * naming the path that fired. The interval and delays are read from
 * PlaybackCoordinatorConfig.current() each time something is scheduled, so config changes apply
 * from the next post. setPeriodicEnabled is the only public switch for the periodic loop.
 */
package com.mimenix.libmedia.coordinator

import android.os.Handler
import android.os.Looper
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libmedia.setting.PlaybackCoordinatorConfig

/**
 * 审计器.
 * 维护周期任务 + 延迟兜底审计, 触发时回调 onAudit.
 */
class PlaybackAuditor(private val onAudit: (PlaybackAuditTrigger) -> Unit) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Every post targets the main looper, so posted audits run on the main thread, while audit()
     * runs on whatever thread calls it.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * True from scheduling until cancel, or until a tick reads a non-positive interval. It
     * prevents a second chain from being posted.
     */
    private var periodicActive = false

    private val periodicRunnable = object : Runnable {
        // This field shadows the companion's quickRedirect inside run(), so only this object's own
        // field is checked there.
        var quickRedirect: ChangeQuickRedirect? = null

        override fun run() {
            if (quickRedirect != null && PatchProxy.a(
                        this,
                        quickRedirect,
                        false,
                        175043
                ).a) {
                return
            }
            // A cleared flag ends the chain without auditing, even if a post was still queued.
            if (!periodicActive) return
            onAudit(PlaybackAuditTrigger.PERIODIC)
            // The interval is re-read on every tick. For example, if the config changes from 5000
            // to 0, the loop stops after this audit and the flag clears, so schedulePeriodic can
            // start it again later.
            val intervalMs = PlaybackCoordinatorConfig.current().auditIntervalMs
            if (intervalMs > 0) {
                handler.postDelayed(this, intervalMs)
            } else {
                periodicActive = false
            }
        }
    }

    fun setPeriodicEnabled(enabled: Boolean) {
        if (quickRedirect != null && PatchProxy.a(
                    enabled,
                    this,
                    quickRedirect,
                    false,
                    175049
            ).a) {
            return
        }
        if (enabled) {
            schedulePeriodic()
        } else {
            cancelPeriodic()
        }
    }

    fun scheduleDelayedAudits() {
        if (quickRedirect != null && PatchProxy.a(
                    this,
                    quickRedirect,
                    false,
                    175044
            ).a) {
            return
        }
        // Each positive delay gets its own post. Delays [0, 500, 2000] produce two DELAYED audits,
        // at 500 ms and 2000 ms. These posts are anonymous, so cancelPeriodic does not remove
        // them.
        PlaybackCoordinatorConfig.current().auditDelaysMs.filter { it > 0 }.forEach { delay ->
            handler.postDelayed({ onAudit(PlaybackAuditTrigger.DELAYED) }, delay)
        }
    }

    fun audit(trigger: PlaybackAuditTrigger) {
        if (quickRedirect != null && PatchProxy.a(
                    trigger,
                    this,
                    quickRedirect,
                    false,
                    175050
            ).a) {
            return
        }
        onAudit(trigger)
    }

    private fun schedulePeriodic() {
        if (quickRedirect != null && PatchProxy.a(
                    this,
                    quickRedirect,
                    false,
                    175045
            ).a) {
            return
        }
        // Returning here keeps repeated enable calls from starting parallel chains.
        if (periodicActive) return
        val intervalMs = PlaybackCoordinatorConfig.current().auditIntervalMs
        // A non-positive interval leaves periodic auditing off and periodicActive false.
        if (intervalMs <= 0) return
        periodicActive = true
        handler.postDelayed(periodicRunnable, intervalMs)
    }

    private fun cancelPeriodic() {
        if (quickRedirect != null && PatchProxy.a(
                    this,
                    quickRedirect,
                    false,
                    175048
            ).a) {
            return
        }
        // removeCallbacks drops the pending tick, and the cleared flag makes any tick that still
        // runs return before auditing.
        periodicActive = false
        handler.removeCallbacks(periodicRunnable)
    }
}
