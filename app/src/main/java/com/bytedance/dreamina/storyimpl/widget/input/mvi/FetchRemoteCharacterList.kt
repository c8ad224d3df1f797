/*
 * Searches remote characters for the typed query and publishes them to characterItemsState on the
 * main thread, but only if the prompt still equals that query.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FloatingViewModel.fetchRemoteCharacterList(query: String) {
    // On any exception the error is logged and the function returns early, so the previous
    // character list stays; the second value of the result is ignored.
    val (characterInfoList, _) = try {
        val repository = remixCharacterRepository
        // 如果query为空白，则传null
        val searchQuery = if (query.isBlank()) null else query
        val inspirationId = currentState.inspirationItem?.let { it.inspirationId }
        repository.getRemixCharactersList(
            searchName = searchQuery,
            inspirationID = inspirationId,
            pageSize = 150L,
            cursor = null,
            settings = emptyMap()
        )
    } catch (e: Exception) {
        BLog.e("FloatingViewModel", "fetchRemoteCharacterList error: ${e.message}")
        return
    }
    withContext(Dispatchers.Main) {
        //说明进行了新的输入，异步请求的数据抛弃，保证输入数据和请求数据的对应
        if (promptState.value != query) return@withContext
        // Entries whose toCharacterItem() returns null are dropped.
        characterItemsState.value = characterInfoList.mapNotNull {
            it.toCharacterItem()
        }
    }
}
