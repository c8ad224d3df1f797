/*
 * Decides, per scene, whether to show a sync-publish education popup, to sync-publish silently, or
 * to do nothing. decideForScene gathers remote config, the user's switch from a Broker-resolved
 * service and counters kept in SharedPreferences. It passes that snapshot to decideGate, which
 * only reads its input. Callers must call recordPopupShown after showing the popup and
 * recordAutoPublish after a silent publish, because those counters drive later decisions.
 */
package com.bytedance.ralmedor.ugimpl

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.spi.IUGSyncPublishSettingsService
import com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.Calendar
import java.util.Locale

object AnchorSyncPublishGate {

    /**
     * Preferences open lazily on first use, so the ModuleCommon context must be ready by then.
     */
    private val spLazy = lazy {
        KevaSpAopHook.getSharedPreferences(
            ModuleCommon.instance.getContext(),
            "anchor_sync_publish_popup",
            Context.MODE_PRIVATE
        )
    }

    private val prefs: SharedPreferences
        get() = spLazy.value

    private val skipScenes = setOf(
        "inspiration",
        "challenge",
        "challenge_share_result",
        "remix",
    )

    /**
     * Any scene containing "remix" is skipped; for example, "Remix_Feed" lowercases to
     * "remix_feed" and matches. A blank scene is never skipped here.
     */
    private fun isSkippedScene(scene: String): Boolean {
        val value = scene.trim().lowercase(Locale.ROOT)
        if (value.isEmpty()) return false
        if (value in skipScenes) return true
        if (value.contains("remix")) return true
        return false
    }

    fun decideGate(input: SyncPublishPopupGateInput): SyncPublishGateDecision {
        // Feature flag, built-in skip scenes and configured disabled scenes apply before both the
        // switch-on and the switch-off branch.
        if (!input.featureEnabled) return SyncPublishGateDecision.SKIP
        if (isSkippedScene(input.scene)) return SyncPublishGateDecision.SKIP
        if (containsScene(input.scene, input.disabledScenes)) return SyncPublishGateDecision.SKIP

        // With the switch on, the popup is never shown; only the auto-publish quota matters.
        if (input.isSwitchEnabled) {
            return if (shouldSilentPublish(input)) {
                SyncPublishGateDecision.SILENT_SYNC_PUBLISH
            } else {
                SyncPublishGateDecision.SKIP
            }
        }

        // A maxShowCount of 0 or less blocks the popup from the first time.
        if (input.shownCount >= input.maxShowCount) return SyncPublishGateDecision.SKIP
        if (input.shownCount == 0 || input.lastShownAtSec <= 0L) return SyncPublishGateDecision.SHOW_POPUP
        if (input.minIntervalDaysBetweenShows <= 0) return SyncPublishGateDecision.SHOW_POPUP

        // The next show is allowed from local midnight of the day minIntervalDays after the last
        // show's day. A show at 23:00 with an interval of 1 allows the next one an hour later.
        val nextAllowedAt = getDayStartSec(input.lastShownAtSec, input.minIntervalDaysBetweenShows)
        return if (input.nowSec >= nextAllowedAt) {
            SyncPublishGateDecision.SHOW_POPUP
        } else {
            SyncPublishGateDecision.SKIP
        }
    }

    fun decideForScene(scene: String): SyncPublishGateDecision {
        val config = SettingsObtainer.instance.obtain(SyncPublishConfigSettings::class.java).config
        val featureEnabled = config.featureEnabled
        val disabledScenes = config.disabledScenes
        // If no service is registered, the switch counts as off.
        val settingsService = Broker.get()
            .with(IUGSyncPublishSettingsService::class.java)
            .first() as IUGSyncPublishSettingsService?
        val isSwitchEnabled = settingsService?.isSyncPublishEnabled() == true
        val shownCount = prefs.getInt("education_popup_shown_count", 0)
        val lastShownAtSec = prefs.getLong("education_popup_last_shown_at_sec", 0L)
        val maxShowCount = config.educationPopup.maxShowCount
        val minIntervalDaysBetweenShows = config.educationPopup.minIntervalDaysBetweenShows
        val autoPublishCount = prefs.getInt("auto_publish_count", 0)
        val autoPublishWindowStartSec = prefs.getLong("auto_publish_window_start_sec", 0L)
        val maxAutoPublishCountPerWindow = config.autoPublishWhenShareDouyin.maxAutoPublishCountPerWindow
        val autoPublishWindowDays = config.autoPublishWhenShareDouyin.windowDays
        val nowSec = System.currentTimeMillis() / 1000
        return decideGate(
            SyncPublishPopupGateInput(
                scene = scene,
                featureEnabled = featureEnabled,
                disabledScenes = disabledScenes,
                isSwitchEnabled = isSwitchEnabled,
                shownCount = shownCount,
                lastShownAtSec = lastShownAtSec,
                maxShowCount = maxShowCount,
                minIntervalDaysBetweenShows = minIntervalDaysBetweenShows,
                autoPublishCount = autoPublishCount,
                autoPublishWindowStartSec = autoPublishWindowStartSec,
                maxAutoPublishCountPerWindow = maxAutoPublishCountPerWindow,
                autoPublishWindowDays = autoPublishWindowDays,
                nowSec = nowSec
            )
        )
    }

    fun recordAutoPublish(nowSec: Long = System.currentTimeMillis() / 1000) {
        val windowStart = prefs.getLong("auto_publish_window_start_sec", 0L)
        val windowDays = SettingsObtainer.instance.obtain(SyncPublishConfigSettings::class.java).config.autoPublishWhenShareDouyin.windowDays
        // The window restarts when no start is stored or windowDays have passed. With windowStart
        // 1000 and windowDays 1 it ends at 87400, so a record at 90000 stores start 90000 and
        // count 1. When windowDays is 0 or less, a stored window never expires.
        val isWindowExpired = windowStart <= 0L ||
            (windowDays > 0 && nowSec >= windowStart + windowDays * 24L * 60L * 60L)
        val nextWindowStart = if (isWindowExpired) nowSec else windowStart
        val nextCount = if (isWindowExpired) 1 else prefs.getInt("auto_publish_count", 0) + 1
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit()
            .putLong("auto_publish_window_start_sec", nextWindowStart)
            .putInt("auto_publish_count", nextCount)
            .apply()
    }

    fun recordPopupShown(nowSec: Long = System.currentTimeMillis() / 1000) {
        val nextCount = prefs.getInt("education_popup_shown_count", 0) + 1
        prefs.edit()
            .putInt("education_popup_shown_count", nextCount)
            .putLong("education_popup_last_shown_at_sec", nowSec)
            .apply()
    }

    private fun shouldSilentPublish(input: SyncPublishPopupGateInput): Boolean {
        if (input.maxAutoPublishCountPerWindow <= 0) return false
        // With no recorded publishes or no valid window, silent publishing is allowed.
        if (input.autoPublishCount <= 0 || input.autoPublishWindowStartSec <= 0L || input.autoPublishWindowDays <= 0) return true
        val windowEndSec = input.autoPublishWindowStartSec + input.autoPublishWindowDays * 24L * 60L * 60L
        // An elapsed window counts as fresh, matching the reset in recordAutoPublish. With a cap
        // of 3 and a count of 3 inside a live window, the result is false, so the gate returns
        // SKIP.
        if (input.nowSec >= windowEndSec) return true
        return input.autoPublishCount < input.maxAutoPublishCountPerWindow
    }

    /**
     * Truncates the time to local midnight in the default time zone, then adds days and returns
     * seconds; with days 0 it gives the start of that same day.
     */
    fun getDayStartSec(secondsSinceEpoch: Long, days: Int): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = secondsSinceEpoch * 1000L
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, days)
        }
        return calendar.timeInMillis / 1000L
    }

    /**
     * Matches exactly, ignoring case and surrounding whitespace; a blank scene never matches.
     */
    private fun containsScene(scene: String, list: List<String>): Boolean {
        if (list.isEmpty()) return false
        val value = scene.trim().lowercase(Locale.ROOT)
        if (value.isEmpty()) return false
        return list.any { it.trim().lowercase(Locale.ROOT) == value }
    }
}
