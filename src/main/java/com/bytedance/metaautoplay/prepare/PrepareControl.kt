/*
 * Queues upcoming playable positions for preparation and holds prepared player views keyed by
 * position, handing views back through the processor's proxy when they are no longer wanted. After
 * each play it records the position, tops up the queue, then reconciles the held views against the
 * queue; afterStop only clears state, while onPause and onDestroy also return every held view.
 */
package com.bytedance.metaautoplay.prepare

import android.view.View
import com.bytedance.metaautoplay.Logger
import com.bytedance.metaautoplay.PlayerWrapperLayout
import com.bytedance.metaautoplay.control.InternalControl
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.videosource.IVideoSource
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider

class PrepareControl: InternalControl() {

    companion object {}

    private var prepareEnabled: Boolean = false
    // 当前播放的位置信息
    private var currentPosition: Int = 0
    private var prepareStartIndex: Int = 0
    private var preparedCount: Int = 0
    // 持有着等待预渲染的 item 信息
    private lateinit var pendingPrepareList : ArrayList<PendingPrepareItem>
    private var pendingCount: Int = 0
    private var lastPrepareTime: Long = 0
    // 持有的 player
    private lateinit var playerViews : MutableMap<Int, PlayerWrapperLayout>
    // 持有 prepareConfig
    private lateinit var prepareConfig: PrepareConfig

    private lateinit var videoSourceProvider: IVideoSourceProvider
    private var paused: Boolean = false


    private fun reset() {

        currentPosition = -1
        prepareEnabled = false
        prepareStartIndex = 0
        preparedCount = 0
        pendingCount = 0
        lastPrepareTime = 0L
        paused = false
        // Only the queue is cleared; held views stay in playerViews until something returns or
        // removes them.
        pendingPrepareList.clear()
    }

    // 寻找下一个需要预渲染的 item
    private fun prepareNext() {
        // Past the last position nothing is left to scan, e.g. 5 sources with currentPosition 4.
        if (currentPosition >= videoSourceProvider.getCount() - 1) {
            return
        }
        for (i in currentPosition + 1 until videoSourceProvider.getCount()) {
            if (canPrepare(i)) {
                pendingPrepareList.add(PendingPrepareItem(i))
            }
            // The cap is checked after each add and counts entries already queued; e.g. from
            // position 2 with cap 2, 3 unplayable and 4, 5 playable, the queue becomes [4, 5].
            if (pendingPrepareList.size >= prepareConfig.getPrepareCount()) {
                return
            }
        }
    }

    private fun describePlayers(): String {
        var message = ""
        val keyIterator = playerViews.iterator()
        while (keyIterator.hasNext()) {
            val next = keyIterator.next()
            message += next.key
            if (keyIterator.hasNext()) {
                message += "、"
            }
        }
        message = "当前有 ${playerViews.size} 个预渲染 view, 位置： $message"
        return message
    }

    private fun describePendingItems(): String {
        var message = ""
        val iterator = pendingPrepareList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            message += next
            if (iterator.hasNext()) {
                message += "、"
            }
        }
        message = "当前有 ${pendingPrepareList.size} 个等待预渲染的数据源, 是位置 $message"
        return message
    }

    // 把所有的预渲染 player 释放回去
    fun releaseAllPlayers() {

        Logger.logInfo("dev_pp", "cleanAllPlayerInMap() called")

        // Removing via the iterator lets entries go mid-walk; a view with no proxy for its
        // position is dropped without being returned.
        val keyIterator = playerViews.iterator()
        while (keyIterator.hasNext()) {
            val next = keyIterator.next()
            val wrapper = next.value
            getProcessor().getProxy(next.key)?.returnView(wrapper)
            keyIterator.remove()
        }

    }

    // 把所有多余的 player 释放回去，仍在等待列表中的位置则不再等待
    private fun cleanUselessPlayers2() {

        Logger.logInfo("dev_pp", "cleanUselessPlayers() called")

        val iterator = playerViews.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // A still-queued position keeps its view and leaves the queue, being prepared already;
            // e.g. views at 3 and 5 with queue [4, 5] end as view 5, queue [4].
            if (!hasPendingItem(next.key)) {
                val wrapper = next.value
                getProcessor().getProxy(next.key)?.returnView(wrapper)
                iterator.remove()
                continue
            }
            removePendingItem(next.key)
        }
        Logger.logInfo(
            "dev", "cleanUselessPlayers()，清理完毕。 "
                    + describePlayers()
                    + " ，" +
                    describePendingItems()
        )
    }

    /**
     * The caller takes the view, so later cleanup will not return it; null when none is held.
     */
    fun removePlayer(key: Int): PlayerWrapperLayout? {
        return playerViews.remove(key)
    }

    private fun removePendingItem(position: Int) {
        val iterator = pendingPrepareList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.getPosition() == position) {
                // Removing through the list mid-loop works only because the method returns at
                // once; at most one match goes.
                pendingPrepareList.remove(next)
                return
            }
        }
    }

    private fun hasPendingItem(position: Int): Boolean {
        val iterator = pendingPrepareList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.getPosition() == position) {
                return true;
            }
        }
        return false
    }

    private fun canPrepare(position: Int): Boolean {
        // Needs both a non-null source and a playable flag from the provider.
        return videoSourceProvider.getSource(position) != null && videoSourceProvider.isPlayable(position)
    }

    override fun afterStop(
        position: Int,
        view: View?,
        source: IVideoSource?
    ) {
        reset()
    }

    override fun afterPlay(
        position: Int,
        view: View?,
        source: IVideoSource?,
        item: IAttachableItem?
    ) {
        currentPosition = position
        prepareNext()
        // Runs after queuing, so a held view survives only if its position is now queued.
        cleanUselessPlayers2()
    }

    override fun onPause() {
        // Clearing first, then returning views, leaves the queue and the map both empty.
        reset()
        releaseAllPlayers()
    }

    override fun onDestroy() {
        reset()
        releaseAllPlayers()
    }

    override fun beforeStop(position: Int, view: View?, source: IVideoSource?) {
    }

}
