/*
 * Supplies sticker item boxes per segment id, serving a cached box first and otherwise querying
 * the session for the engine's bounding box size. Only boxes with positive width and height are
 * cached, so an empty result is queried again on the next call.
 */
package com.ralmedor.edit.operation.assistant

import android.util.SizeF
import com.ralmedor.edit.operation.view.ItemBox
import com.mimenix.container.session.config.VEConfigUtil
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getStickerBoundingBoxSize
import com.mimenix.log.BLog

/**
 * 数据提供者，两个作用：
 * 1. 提供给controller数据；
 * 2. 缓存
 */

class StickerOperationDataProvider(private val session: ISession) {
    private val cacheRepository = StickerCacheRepository()

    //获取VE中真实的装饰框大小
    fun getBoundingBox(segmentId: String, force: Boolean = false): SizeF =
        session.getStickerBoundingBoxSize(segmentId, false, force).apply {
            if (force) {
                BLog.info("StickerOperationController", "getBoundingBox by force box=$this")
            }
        }

    //缓存的装饰框
    fun cacheBox(segmentId: String, box: ItemBox) {
        // Zero-sized boxes are skipped so that a later getItemBox queries the engine again.
        if (box.box.width != 0F && box.box.height != 0F) {
            cacheRepository.cache.put(segmentId, box)
        }
    }

    //如果有缓存用缓存，没有缓存用版本原有策略，并且缓存
    fun getItemBox(segmentId: String, force: Boolean): ItemBox {
        cacheRepository.cache.get(segmentId)?.takeIf { it.box.width > 0F && it.box.height > 0F }
            ?.let { return it }
        var bounding = getBoundingBox(segmentId)
        if (bounding.width <= 0F || bounding.height <= 0F) {
            // A forced query needs both the config flag and the caller's force; with either off, a
            // 0×0 result is returned as an ItemBox and not cached.
            if (VEConfigUtil.getBooleanValue("ve_get_bounding_box_opt", false) && force) {
                bounding = getBoundingBox(segmentId, true)
            }
        }

        val result = ItemBox(bounding)
        if (bounding.width > 0F && bounding.height > 0F) {
            cacheRepository.cache.put(segmentId, result)
        }

        return result
    }

    companion object
}
