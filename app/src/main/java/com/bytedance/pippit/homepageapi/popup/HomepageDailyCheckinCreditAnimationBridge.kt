package com.bytedance.pippit.homepageapi.popup

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.concurrent.CopyOnWriteArraySet

object HomepageDailyCheckinCreditAnimationBridge {
    /**
     * 每日签到奖励返回动画 KV 存储。
     */
    private val preferences: SharedPreferences by lazy {
        // Opened on first access, so ModuleCommon.context must be ready then; MODE_PRIVATE keeps
        // the store app-only.
        KevaSpAopHook.getSharedPreferences(
            ModuleCommon.context,
            "homepage_daily_checkin_credit_animation",
            Context.MODE_PRIVATE,
        )
    }

    /** FULL plays the whole credit arrival; COMPACT the short one after a popup of another kind. */
    enum class AnimationStyle {
        FULL,
        COMPACT,
    }

    /** A daily check-in reward: payload is the reward content the deep link carried. */
    data class DailyCheckinEvent(
        val payload: String?,
        val forceShow: Boolean,
    )

    /** What happened before a listener attached, so it can catch up. */
    data class Snapshot(
        val popupVersion: Int,
        val lastClosedBizId: String?,
        val dailyCheckinEvent: DailyCheckinEvent?,
    )

    interface Listener {
        fun onDailyCheckinEvent(event: DailyCheckinEvent)

        fun onPopupDisplayCompleted(popupVersion: Int, lastClosedBizId: String?)

        fun onCreditEntryUserInteraction()
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    @Volatile
    private var pendingEvent: DailyCheckinEvent? = null

    @Volatile
    private var popupVersion = 0

    @Volatile
    private var lastClosedBizId: String? = null

    fun attach(listener: Listener): Snapshot {
        listeners.add(listener)
        return Snapshot(popupVersion, lastClosedBizId, pendingEvent)
    }

    /** Keeps the event for listeners that attach later and hands it to those attached now. */
    fun setPending(payload: String?, forceShow: Boolean) {
        val event = DailyCheckinEvent(payload, forceShow)
        pendingEvent = event
        listeners.forEach { it.onDailyCheckinEvent(event) }
    }

    fun clear() {
        pendingEvent = null
    }

    /** Each completed cold-start popup raises the version; bizId is the popup that closed last. */
    fun onPopupDisplayCompleted(bizId: String?) {
        val version = synchronized(this) {
            popupVersion += 1
            lastClosedBizId = bizId
            popupVersion
        }
        listeners.forEach { it.onPopupDisplayCompleted(version, bizId) }
    }

    /** A tap on the credit entry ends any pending credit animation. */
    fun cancelPendingAnimation() {
        listeners.forEach { it.onCreditEntryUserInteraction() }
    }

    fun isHandled(identity: String): Boolean = preferences.getBoolean(identity, false)

    fun markHandled(identity: String) {
        preferences.edit().putBoolean(identity, true).apply()
    }

    fun clearRecord() {
        preferences.edit().clear().apply()
    }
}
