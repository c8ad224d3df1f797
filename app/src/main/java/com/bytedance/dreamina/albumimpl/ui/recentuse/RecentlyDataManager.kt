/*
 * Keeps a per-user list of recently used album media as JSON in a shared-preference value, and
 * caches the current user's entry ids in memory. loadRecentlyUsedData parses the stored list,
 * keeps the current user's entries and refreshes the cached set that copyRecentlyUsedIds hands out
 * as a copy. saveRecentlyUsedData merges new entries into the stored list and writes it back.
 */
package com.bytedance.dreamina.albumimpl.ui.recentuse

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.core.ext.ParameterizedTypeImpl
import com.mimenix.core.ext.gson
import com.mimenix.core.ext.toJsonString
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RecentlyDataManager {

    /**
     * Volatile so a set assigned on the IO dispatcher is seen by other threads; the set is
     * replaced whole, not mutated.
     */
    @Volatile
    private var recentlyUsedIds: Set<String> = emptySet()
    private const val maxRecentCount = 10
    fun copyRecentlyUsedIds(): Set<String> {
      return recentlyUsedIds.toSet()
    }
    fun getRecentlyUsedData(): List<RecentlyData> {
       // Any failure while reading or parsing the stored value gives an empty list instead of
       // throwing.
       return runCatching {
           val data: List<RecentlyData> = gson.fromJson(
               ReleaseSP.albumRecentlyUsedData.value,
               ParameterizedTypeImpl(types = arrayOf<Type>(RecentlyData::class.java))
           )
           data
       }.getOrDefault(emptyList())
    }

    fun getCurrentUserId(): String{
        // first() throws if no account service is registered; the user key is updateTime as text.
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        return accountService.updateTime.toString()
    }

    suspend fun loadRecentlyUsedData() : List<RecentlyData> = withContext(Dispatchers.IO){
        // Entries of other users stay stored but are left out of the result and the cached ids.
        val currentUserId = getRecentlyUsedData().filter { it.userID == getCurrentUserId() }
        recentlyUsedIds = currentUserId.map { it.id }.toSet()
        return@withContext currentUserId
    }

    suspend fun loadRecentlyData(): List<RecentlyData> = loadRecentlyUsedData()

    suspend fun saveRecentlyUsedData(list: List<RecentlyData>): Result<Unit> =
        withContext(Dispatchers.IO) {
            return@withContext runCatching {
                val originalData = getRecentlyUsedData().toMutableList()
                // An incoming entry replaces any stored entry with the same id, whatever its user,
                // and is appended.
                list.forEach {
                    val recentlyUsedData = originalData.find { recentlyData ->
                        recentlyData.id == it.id
                    }
                    recentlyUsedData?.also { recentlyData->
                        originalData.remove(recentlyData)
                    }
                    originalData.add(it)
                }
                val sortedDate = originalData.sortedByDescending { it.usedTime }.toMutableList()
                val imageData = sortedDate.filter {  it.userID == getCurrentUserId() && it.mediaType == MediaType.IMAGE}
                val videoData = sortedDate.filter {  it.userID == getCurrentUserId()&& it.mediaType == MediaType.VIDEO }
                // At most one entry per media type is dropped per save: with 12 current-user
                // images after the merge, only the oldest goes, leaving 11.
                if (imageData.size > maxRecentCount){
                    sortedDate.lastOrNull { it.userID == getCurrentUserId() && it.mediaType == MediaType.IMAGE}?.also {
                        sortedDate.remove(it)
                    }
                }
                if (videoData.size > maxRecentCount){
                    sortedDate.lastOrNull { it.userID == getCurrentUserId() && it.mediaType == MediaType.VIDEO }?.also {
                        sortedDate.remove(it)
                    }
                }
                // Other users' entries are written back unchanged; any failure is returned in the
                // Result, not thrown.
                ReleaseSP.albumRecentlyUsedData.value = sortedDate.toJsonString()
            }
        }

}
