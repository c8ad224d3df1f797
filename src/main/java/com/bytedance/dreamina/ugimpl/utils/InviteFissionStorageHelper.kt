/*
 * Keeps per-account, per-scene invite fission records in a key-value store: when each scene was
 * last shown and how often each action type occurred. Every read decodes the whole JSON map under
 * the current user's key. Every write reads that map, replaces one scene's entry and stores the
 * full map again. The user id is looked up on each call, so a different account reads a different
 * map.
 */
package com.bytedance.dreamina.ugimpl.utils

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.ugimpl.net.bean.ActionType
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.mimenix.core.ext.gson
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.kv.putString
import com.mimenix.log.BLog
import java.util.concurrent.TimeUnit

object InviteFissionStorageHelper {

    private val accountService by lazy {
        Broker.get().with(IAccountService::class.java).first() as IAccountService
    }

    private val storage by lazy {
        ReleaseSP.inviteFissionKv()
    }

    // All scenes of one account are kept as a single JSON map under this key.
    private fun getResourceCacheKey() = "${accountService.userId()}__resource_data"

    /**
     * Returns null when the key is missing or empty, or when parsing fails; errors are logged, not
     * thrown, so callers see corrupt data as no data.
     */
    private fun readResourceCacheMap(): Map<String, ResourceCacheEntry>? {
        return try {
            storage.getString(getResourceCacheKey(), null).nonEmptyOrNull()?.let {
                val type = object : TypeToken<Map<String, ResourceCacheEntry>>() {}.type
                gson.fromJson<Map<String, ResourceCacheEntry>>(it, type)
            }
        } catch (e: Exception) {
            BLog.e("InviteFissionStorageHelper","readResourceCacheMap error", e)
            null
        }
    }

    private fun getResourceCacheEntry(scene: String): ResourceCacheEntry? {
        return readResourceCacheMap()?.get(scene)
    }

    fun findLatestShowTime(scene: String): Long? {
        val entry = getResourceCacheEntry(scene)
        return entry?.latestShowTime
    }

    fun updateLatestShowTime(scene: String) {
        // Stored in seconds: 1_700_000_123_456 ms becomes 1_700_000_123.
        val currentTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val entry = getResourceCacheEntry(scene)
        // The copy keeps any existing actionList.
        val newEntry = entry?.copy(latestShowTime = currentTime) ?: ResourceCacheEntry(latestShowTime = currentTime)
        saveResourceCacheEntry(scene, newEntry)
    }

    private fun saveResourceCacheEntry(scene: String, entry: ResourceCacheEntry) {
        // If the stored map can't be read, saving starts a fresh map holding only this scene.
        val map = readResourceCacheMap()?.toMutableMap() ?: mutableMapOf()
        map[scene] = entry
        val json = gson.toJson(map)
        storage.putString(getResourceCacheKey(), json)
    }

    fun getActionTimes(scene: String, actionType: ActionType): Int {
        // Returns 0 when the scene, its list or the action type is absent.
        return getResourceCacheEntry(scene)?.actionList?.find { it.actionType == actionType }?.actionTimes ?: 0
    }

    fun updateActionTimes(scene: String, actionType: ActionType) {
        val entry = getResourceCacheEntry(scene) ?: ResourceCacheEntry()
        val currentTimes = entry.actionList?.find { it.actionType == actionType }?.actionTimes ?: 0
        val newActionData = ActionData(actionType, currentTimes + 1)
        val newActionList = entry.actionList?.toMutableList() ?: mutableListOf()
        // Removing earlier records for this type keeps one record per type, so a stored count of 2
        // becomes a single record of 3 at the end of the list.
        newActionList.removeAll { it.actionType == actionType }
        newActionList.add(newActionData)
        saveResourceCacheEntry(scene, entry.copy(actionList = newActionList))
    }

    /**
     * Stored data is matched by these JSON names, so renaming them makes existing records read as
     * null.
     */
    data class ResourceCacheEntry(
        @SerializedName("latest_show_time") val latestShowTime: Long? = null,
        @SerializedName("action_list") val actionList: List<ActionData>? = null
    )

    data class ActionData(
        val actionType: ActionType,
        val actionTimes: Int
    )
}
