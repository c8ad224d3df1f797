/*
 * Buffers Activity lifecycle events, deeplink snapshots and one pending schema across two phases,
 * pre-init and settings, each with its own created and resumed lists. Activities are held through
 * WeakReference, and reads drop any that were collected, finishing or destroyed. Each record call
 * removes the earlier entry, appends at the tail and trims from the head to maxRecordCount. The
 * take methods return a copy of one phase and then clear it, while the schema is removed only by
 * consumePendingSchema or clear.
 */
package com.mimenix.ug_dy_back_tips.impl

import android.app.Activity
import com.mimenix.ug_dy_back_tips.data.PreInitDeeplinkSnapshot
import com.mimenix.ug_dy_back_tips.util.LoggerUtils
import java.lang.ref.WeakReference

// 预初始化生命周期缓存：收集预初始化阶段的 deeplink、Activity 生命周期和 resume schema，
// 以及 settings 阶段的 Activity 生命周期。
class PendingAutoShowStore(private var maxRecordCount: Int) {

    /**
     * Holds at most one schema, and a later setPendingSchema overwrites an earlier unconsumed
     * value.
     */
    private var pendingSchema: String? = null

    // --- 预初始化阶段的缓存列表 ---
    private val snapshots = ArrayList<PreInitDeeplinkSnapshot>()
    /**
     * Lists are ordered oldest first, because records append at the end and trimming removes index
     * 0.
     */
    private val createdActivityRefs = ArrayList<WeakReference<Activity>>()
    private val resumedActivityRefs = ArrayList<WeakReference<Activity>>()

    // --- Settings 阶段的独立缓存列表 ---
    private val settingsCreatedRefs = ArrayList<WeakReference<Activity>>()
    private val settingsResumedRefs = ArrayList<WeakReference<Activity>>()

    // 是否有尚未消费的 pendingSchema
    fun hasPendingSchema(): Boolean = pendingSchema != null

    // 消费 pendingSchema（取出后置 null，避免重复消费）
    fun consumePendingSchema(): String? {
        val schema = pendingSchema
        pendingSchema = null
        return schema
    }

    // 清空所有记录（预初始化记录、Settings 记录和 pendingSchema）
    fun clear() {
        // 先清预初始化记录，再清 settings 记录
        clearPreInitRecords()
        clearSettingsRecords()
        pendingSchema = null
    }

    // 是否有 settings 阶段的记录或 pendingSchema
    fun hasPendingSettings(): Boolean {
        // Counts raw references without checking liveness, so this can be true while
        // takeActivityRecords returns two empty lists.
        return settingsCreatedRefs.isNotEmpty() || settingsResumedRefs.isNotEmpty() || pendingSchema != null
    }

    // --- 统一取出预初始化生命周期缓存 ---
    // 取出并清空预初始化生命周期缓存（snapshots 与 activity lifecycle），pendingSchema 保持不变。
    fun takePreInitRecords(): PreInitRecords {
        // The snapshot list is copied with toList before clearing, so the returned lists stay
        // intact after the buffers are emptied.
        val result = PreInitRecords(
            snapshots.toList(),
            liveActivities(createdActivityRefs),
            liveActivities(resumedActivityRefs)
        )
        clearPreInitRecords()
        return result
    }

    // --- Settings 阶段的 activity lifecycle 记录 ---
    // 取出并清空 settings 阶段累积的 activity 记录。
    fun takeActivityRecords(): ActivityRecords {
        val result = ActivityRecords(
            liveActivities(settingsCreatedRefs),
            liveActivities(settingsResumedRefs)
        )
        clearSettingsRecords()
        return result
    }

    // 是否有预初始化阶段的缓存记录或 pendingSchema
    fun hasPreInitRecords(): Boolean {
        // Counts references that may already be collected, so a true result does not mean
        // takePreInitRecords will return non-empty activity lists.
        return snapshots.isNotEmpty() ||
            createdActivityRefs.isNotEmpty() ||
            resumedActivityRefs.isNotEmpty() ||
            pendingSchema != null
    }

    // 仅保留仍存活且未 finishing / destroyed 的 activity
    private fun liveActivities(refs: List<WeakReference<Activity>>): List<Activity> {
        // Dereferences first, dropping collected entries, then drops finishing or destroyed
        // activities; the stored references themselves are left in place.
        return refs.mapNotNull { it.get() }.filter { it.isAlive() }
    }

    private fun Activity.isAlive(): Boolean = !isFinishing && !isDestroyed

    /**
     * Drops entries from the front until the size fits: with maxRecordCount 3, [A, B, C, D]
     * becomes [B, C, D], and with 0 the list is emptied right after each add.
     */
    private fun trimToMaxCount(records: MutableList<WeakReference<Activity>>) {
        while (records.size > maxRecordCount) {
            records.removeAt(0)
        }
    }

    private fun clearPreInitRecords() {
        snapshots.clear()
        createdActivityRefs.clear()
        resumedActivityRefs.clear()
    }

    /**
     * Snapshots share the same cap as the activity lists, and each of the three pre-init lists is
     * bounded separately.
     */
    private fun trimPreInitRecords() {
        while (snapshots.size > maxRecordCount) {
            snapshots.removeAt(0)
        }
        trimToMaxCount(createdActivityRefs)
        trimToMaxCount(resumedActivityRefs)
    }

    // --- Activity 管理 ---
    // 移除指定 activity 的创建记录（同时清理已回收的引用）
    fun removeCreatedActivity(activity: Activity) {
        removeActivityRefs(createdActivityRefs, activity)
    }

    // 移除指定 activity 的 resumed 记录（同时清理已回收的引用）
    fun removeResumedActivity(activity: Activity) {
        removeActivityRefs(resumedActivityRefs, activity)
    }

    // ===== 预初始化记录 =====

    // 预初始化阶段记录 Activity 创建
    fun recordPreInitCreated(activity: Activity) {
        // Re-recording B in [B, C, D] yields [C, D, B], so the activity moves to the newest
        // position; this removal also purges collected references.
        removeCreatedActivity(activity) // 先移除可能已存在的记录
        createdActivityRefs.add(WeakReference(activity))
        trimPreInitRecords()
        LoggerUtils.logInfo("[event=pre_init_created_record] activity=${activity.javaClass.simpleName}")
    }

    fun recordPreInitResumed(activity: Activity) {
        removeResumedActivity(activity) // 先移除可能已存在的记录
        resumedActivityRefs.add(WeakReference(activity))
        trimPreInitRecords()
        LoggerUtils.logInfo("[event=pre_init_resumed_record] activity=${activity.javaClass.simpleName}")
    }

    // 记录 settings 阶段的 Activity 生命周期。
    // 与预初始化阶段共享同一套收集口径：先去重，再按最大数量裁剪。
    fun recordSettingsCreated(activity: Activity) {
        removeSettingsCreatedActivity(activity) // 收集期内重复复用 activity 时只保留最新记录
        settingsCreatedRefs.add(WeakReference(activity))
        trimSettingsRecords()
        LoggerUtils.logInfo("[event=pre_settings_created_record] activity=${activity.javaClass.simpleName}")
    }

    fun recordSettingsResumed(activity: Activity) {
        removeSettingsResumedActivity(activity) // 收集期内重复复用 activity 时只保留最新记录
        settingsResumedRefs.add(WeakReference(activity))
        trimSettingsRecords()
        LoggerUtils.logInfo("[event=pre_settings_resumed_record] activity=${activity.javaClass.simpleName}")
    }

    // 移除 settings 阶段指定 Activity 的创建记录
    fun removeSettingsCreatedActivity(activity: Activity) {
        removeActivityRefs(settingsCreatedRefs, activity)
    }

    private fun trimSettingsRecords() {
        trimToMaxCount(settingsCreatedRefs)
        trimToMaxCount(settingsResumedRefs)
    }

    // 移除 settings 阶段指定 Activity 的 resumed 记录
    fun removeSettingsResumedActivity(activity: Activity) {
        removeActivityRefs(settingsResumedRefs, activity)
    }

    private fun clearSettingsRecords() {
        settingsCreatedRefs.clear()
        settingsResumedRefs.clear()
    }

    // 移除指向该 activity 或已被回收的引用
    private fun removeActivityRefs(records: MutableList<WeakReference<Activity>>, activity: Activity) {
        // Matches by identity (===), and collected references match too, so any removal also
        // shrinks the list by its dead entries.
        records.removeAll { activityRef ->
            val current = activityRef.get()
            current == null || current === activity
        }
    }

    // 记录 pre init 阶段的 deeplink
    fun recordPreInitDeeplink(activity: Activity) {
        // The snapshot is stored directly, not via WeakReference, so it stays in the list after
        // its activity is gone until it is trimmed, taken or cleared.
        val snapshot = PreInitDeeplinkSnapshot.fromActivity(activity)
        // 如果列表里已经有同一个类名的，先移除旧的
        snapshots.removeAll { it.activityClassName == snapshot.activityClassName }
        snapshots.add(snapshot)
        trimPreInitRecords()
        LoggerUtils.logInfo("[event=pre_init_deeplink_record] activity=${activity.javaClass.simpleName}")
    }

    // --- pendingSchema ---
    // 设置 pendingSchema
    fun setPendingSchema(schema: String) {
        // Only consumePendingSchema and clear reset this value, and neither take method touches
        // it.
        pendingSchema = schema
    }
}
