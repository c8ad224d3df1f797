/*
 * Wraps three server actions on a cached effect item: marking it as a favorite, removing it from
 * the homepage, and following its author. Each action builds a request, attaches the optional
 * listener and sends it. A missing response or a ret other than "0" throws IOException, so the
 * local cache changes only after the server succeeds. The Boolean that each method returns comes
 * from the matching EffectItemHelper update.
 */
package com.bytedance.dreamina.utils

import com.bytedance.dreamina.bean.ext.getEffectId
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.bean.proxy.EffectItemHelper
import com.bytedance.dreamina.bean.proxy.EffectItemProxy
import com.bytedance.dreamina.protocol.FollowReq
import com.bytedance.dreamina.protocol.MarkFavoriteReq
import com.bytedance.dreamina.protocol.ProtocolApi
import com.bytedance.dreamina.protocol.RemoveFromHomepageReq
import com.bytedance.dreamina.utils.network.core.RequestListener
import java.io.IOException

/**
 * 封装对外接口，并自动更新 effectItem 缓存
 */
object EffectItemBizHelper {

    suspend fun likeEffectItem(
        resId: String,
        like: Boolean,
        listener: RequestListener?
    ): Boolean {
        // The item must already be cached, or the call fails before any request is sent.
        val effectItem = EffectItemProxy.getEffectItem(resId)?.getEffectItem()
            ?: throw IllegalArgumentException("Invalid resId: $resId")
        // mark_type is 1 to like and 2 to unlike.
        val favoriteReq =
            MarkFavoriteReq(item_id = effectItem.getEffectId(), mark_type = if (like) 1 else 2)
        val resp = ProtocolApi.Keys.markFavoriteApi.request()
            .apply {
                if (listener != null) {
                    setListener(listener)
                }
            }
            .send(favoriteReq)
            .getOrNull()
        // A null response from getOrNull also fails this check, and the message then falls back to
        // fixed text.
        if (resp?.ret != "0") {
            throw IOException(resp?.toString() ?: "likeEffectItem failed")
        }
        return EffectItemHelper.likeEffectItem(resId, like)
    }

    suspend fun deleteEffectItem(
        resId: String,
        localOnly: Boolean,
        listener: RequestListener?
    ): Boolean {
        // When localOnly is true, only the cached item is removed and no server call is made.
        if (localOnly) {
            return EffectItemHelper.deleteEffectItem(resId)
        }
        // The raw resId is sent as the id, unlike the like and follow paths, which read ids from
        // the cached item.
        val removeFromHomepageReq = RemoveFromHomepageReq(item_ids = resId)
        val resp = ProtocolApi.Keys.removeFromHomepageApi.request()
            .apply {
                if (listener != null) {
                    setListener(listener)
                }
            }
            .send(removeFromHomepageReq)
            .getOrNull()
        if (resp?.ret != "0") {
            throw IOException(resp?.toString() ?: "deleteEffectItem failed")
        }
        return EffectItemHelper.deleteEffectItem(resId)
    }

    /**
     * 作品关注或取消关注
     * @param [resId] 结果id
     * @param [follow] 是否关注
     * @param [listener] 请求监听器
     */
    suspend fun followEffectItem(
        resId: String,
        follow: Boolean,
        listener: RequestListener?
    ): Boolean {
        // This is the same cache requirement as in likeEffectItem.
        val effectItem = EffectItemProxy.getEffectItem(resId)?.getEffectItem()
            ?: throw IllegalArgumentException("Invalid resId: $resId")
        // Both a missing author and a missing secUid end up in this IllegalStateException.
        val secUid = effectItem.getAuthor()?.getSecUid()
            ?: throw IllegalStateException("Invalid author uid")
        // mark_type is 1 to follow and 2 to unfollow.
        val followReq =
            FollowReq(secUid = secUid, mark_type = if (follow) 1 else 2)
        val resp = ProtocolApi.Keys.followApi.request()
            .apply {
                if (listener != null) {
                    setListener(listener)
                }
            }
            .send(followReq)
            .getOrNull()
        if (resp?.ret != "0") {
            throw IOException(resp?.toString() ?: "followEffectItem failed")
        }
        // This is reached only after a "0" ret, so a failed request leaves the cached follow state
        // as it was.
        return EffectItemHelper.followEffectItem(resId, follow)
    }

}
