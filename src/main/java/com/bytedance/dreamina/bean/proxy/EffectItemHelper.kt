/*
 * Applies follow, like, comment, delete and share actions to an effect item found through
 * EffectItemProxy. Each action looks the item up by id and returns false, changing nothing, when
 * none is found. Otherwise it rewrites the item through copy. Follow, like, delete and share then
 * emit on a flow from a GlobalScope coroutine, so the caller returns true without waiting for
 * collectors. Comment updates emit nothing.
 */
package com.bytedance.dreamina.bean.proxy

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object EffectItemHelper {

    /**
     * These flows have no replay, so only collectors subscribed at emit time see an event; the
     * View properties give read-only access.
     */
    private val followFlow = MutableSharedFlow<Pair<String, Boolean>>()
    val followFlowView: SharedFlow<Pair<String, Boolean>> = followFlow.asSharedFlow()

    private val likeFlow = MutableSharedFlow<Pair<String, Boolean>>()
    val likeFlowView: SharedFlow<Pair<String, Boolean>> = likeFlow.asSharedFlow()

    val deleteFlow = MutableSharedFlow<String>()
    val deleteFlowView: SharedFlow<String> = deleteFlow.asSharedFlow()

    private val shareFlow = MutableSharedFlow<String>()
    val shareFlowView: SharedFlow<String> = shareFlow.asSharedFlow()

    suspend fun followEffectItem(id: String, follow: Boolean): Boolean {
        val proxy = EffectItemProxy.find(id) ?: return false
        // When the item has no author, copy leaves author null, yet the follow event is still
        // emitted.
        proxy.update { effect ->
            effect.copy(
                author = effect.author?.copy(
                    isFollowed = follow
                )
            )
        }
        GlobalScope.launch {
            followFlow.emit(id to follow)
        }
        return true
    }

    suspend fun likeEffectItem(id: String, like: Boolean): Boolean {
        val proxy = EffectItemProxy.find(id) ?: return false
        val effect = proxy.item
        // Nothing to change when the item is already in the requested state
        if (effect.statistic?.hasFavorited == like) {
            return true
        }
        // Liking adds one and unliking subtracts one, never below zero: a count of 5 becomes 6 or
        // 4, and 0 stays 0 when unliked.
        val favoriteNum = (effect.statistic?.favoriteNum ?: 0L).let {
            if (like) {
                it + 1L
            } else {
                (it - 1L).coerceAtLeast(0L)
            }
        }
        proxy.update {
            it.copy(
                statistic = it.statistic?.copy(
                    favoriteNum = favoriteNum,
                    hasFavorited = like,
                )
            )
        }
        GlobalScope.launch {
            likeFlow.emit(id to like)
        }
        return true
    }

    suspend fun commentEffectItem(id: String, commentNum: Long): Boolean {
        val proxy = EffectItemProxy.find(id) ?: return false
        proxy.update {
            it.copy(
                statistic = it.statistic?.copy(
                    commentNum = commentNum
                )
            )
        }
        return true
    }

    suspend fun deleteEffectItem(id: String): Boolean {
        val proxy = EffectItemProxy.find(id) ?: return false
        proxy.delete("EffectItemHelper")
        GlobalScope.launch {
            deleteFlow.emit(id)
        }
        return true
    }

    suspend fun shareEffectItem(id: String): Boolean {
        val proxy = EffectItemProxy.find(id) ?: return false
        // A missing count is treated as 0, so the first share stores 1.
        val shareNum = proxy.item.statistic?.shareNum ?: 0L
        proxy.update {
            it.copy(
                statistic = it.statistic?.copy(
                    shareNum = shareNum + 1
                )
            )
        }
        GlobalScope.launch {
            shareFlow.emit(id)
        }
        return true
    }
}
