/*
 * Coordinates play items process-wide through three collections: one playing item per Context, the
 * set of prerendered items, and a set of pending items. Prerendering or playing an item releases
 * every other prerendered item. Playing also releases the item previously held for that context,
 * and a finished play releases each pending item except the current one. Items leave the context
 * map when their view reports pre-release, and video ids for comparison and logging come from each
 * item's data model.
 */
package com.bytedance.metasdk.item

import android.content.Context
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArraySet

public object MetaPlayItemManager {
    private val itemsByContext: MutableMap<Context, AbsMetaPlayItem> = LinkedHashMap()
    private val preparedItems = CopyOnWriteArraySet<AbsMetaPlayItem>()
    private val pendingItems = CopyOnWriteArraySet<AbsMetaPlayItem>()

    private fun releaseItem(item : AbsMetaPlayItem ) {
        // Items without a player view give a null inquirer and are skipped.
        if (item.getPlayerStateInquirer() != null) {
            item.release()
        }
    }

    fun onPlayFinished(absMetaPlayItem: AbsMetaPlayItem) {
        releasePendingItems(absMetaPlayItem)
    }

    private fun releasePendingItems(currItem: AbsMetaPlayItem) {
        // The current item is removed first so it survives; every other pending item is released
        // and the set is emptied.
        pendingItems.remove(currItem)
        for (item in pendingItems) {
            item.release()
        }
        pendingItems.clear()
    }

    fun addPreRenderItem(item: AbsMetaPlayItem) {
        releasePrepareItems(item)
        preparedItems.add(item)

        MetaVideoPlayerLog.info(
            "MetaPlayItemManager",
            "onPreRender," + "item = " + item.getDataModel()?.c()?.a()
        )
    }

    private fun releasePrepareItems(item: AbsMetaPlayItem) {
        // The given item is taken out before the loop, so it is never released here even if it was
        // prerendered.
        preparedItems.remove(item)
        for (other in preparedItems) {
            MetaVideoPlayerLog.info(
                "MetaPlayItemManager",
                "releasePrepareItem2, item = " + other.getDataModel()?.c()?.a()
            )
            other.release()
        }
        preparedItems.clear()
    }

    fun onItemPlay(item: AbsMetaPlayItem) {
        // 从预渲染队列中删除自己
        releasePrepareItems(item)

        // When playBuilder.c() equals "patch", the item neither enters nor displaces the context
        // map. A "window" item releases the previous item but is not stored itself.
        if (item.playBuilder.c() == "patch") {
            return
        }

        val context = item.playBuilder.a() ?: return
        val other = itemsByContext[context]
        // Playing the item already held for this context releases nothing and keeps its entry.
        if (other == item) {
            return
        }
        if (other != null) {
            releaseItem(other)
        }
        if (item.playBuilder.c() == "window") {
            return
        }
        itemsByContext[context] = item

        MetaVideoPlayerLog.info(
            "MetaPlayItemManager",
            "onPlay,item = " + item.getDataModel()?.c()?.a()
        )
    }

    fun onItemRelease(item: AbsMetaPlayItem) {
        val context = item.playBuilder.a() ?: return
        val other = itemsByContext[context]
        // Only the entry that still points at this item is removed, so an item already replaced
        // cannot evict its successor.
        if (other == item) {
            itemsByContext.remove(context)
        }

        MetaVideoPlayerLog.info(
            "MetaPlayItemManager",
            "onRelease, item = " + item.getDataModel()?.c()?.a()
        )
    }

    fun isPlayingSameVideo(item: AbsMetaPlayItem?): Boolean {
        // Checked against held items of every context. If the item or its model is null,
        // curVideoId is null and matches any held item whose id is also null.
        val curVideoId = item?.getDataModel()?.c()?.a()
        for (other in itemsByContext.entries) {
            val curVideoId2 = other.value.getDataModel()?.c()?.a()
            if (curVideoId2 == curVideoId) {
                MetaVideoPlayerLog.info(
                    "MetaPlayItemManager",
                    "onPreRender but is play,item = " + item?.getDataModel()?.c()?.a()
                )
                return true
            }
        }
        return false
    }
}
