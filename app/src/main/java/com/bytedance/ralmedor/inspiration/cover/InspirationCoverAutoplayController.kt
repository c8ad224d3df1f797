/*
 * Plays muted video previews for the cards laid out in a RecyclerView, one card at a time, and
 * moves on when a preview completes, reaches the card's maximum preview time, or fails.
 * autoplayNext reads card bounds from child ViewHolders that implement InspirationCoverHost and
 * asks InspirationCoverAutoplayPolicy to order the cards inside the padded viewport. It then drops
 * cards that errored and picks an unwatched one, and playCover builds a fresh player bound to that
 * card's texture. Each player listener captures playToken when it is created, and stopPlayback
 * bumps the token so callbacks from a released player do nothing. The watched and error sets
 * survive scrolling until reset, and destroy sets released so that later calls return early.
 */
package com.bytedance.ralmedor.inspiration.cover

import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.mimenix.config.obtainConfig
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog

/**
 * 单实例封面顺播控制器：仅管理一个播放器，顺序轮播可视区卡片中有视频的卡片。
 *
 * 生命周期要求：
 *  - 调用 [start] 开始监听滚动
 *  - 调用 [onPause]/[onResume] 管理 Activity 生命周期
 *  - 调用 [destroy] 彻底释放资源
 *
 * 宿主 Adapter 的 item ViewHolder 需实现 [InspirationCoverHost] 接口，
 * 以便顺播控制器通过 RecyclerView.getChildViewHolder 获取 cardView。
 */
internal class InspirationCoverAutoplayController(
    private val recyclerView: RecyclerView,
    private val reporter: InspirationCoverAutoplayReporter = InspirationCoverAutoplayReporter.NoOp,
) {

    companion object {
        private const val TAG = "InsCoverAutoplay"
    }

    /**
     * ViewHolder 需要实现此接口以暴露 [InspirationCoverCardView]。
     */
    interface InspirationCoverHost {
        fun getCardView(): InspirationCoverCardView
    }

    /**
     * Set only by destroy and never cleared; autoplayNext, markAndSkip, the listener callbacks and
     * most public methods return early once it is true.
     */
    private var released = false

    private var player: DreaminaPlayer? = null
    private var playerListener: DreaminaPlayer.PlayerListener? = null
    /**
     * A generation counter that stopPlayback increments. A listener created with token 3 becomes
     * stale as soon as a stop moves the counter to 4.
     */
    private var playToken = 0L

    private var currentCoverId: String? = null
    private var currentCardView: InspirationCoverCardView? = null
    /**
     * Becomes true on the first render of the current player, and playStartTime holds
     * elapsedRealtime at that moment for the duration report.
     */
    private var previewStarted = false
    private var playStartTime = 0L

    /**
     * Watched ids are skipped until every visible candidate is watched, which starts a new round;
     * errored ids stay excluded until reset.
     */
    private val watchedCoverIds = HashSet<String>()
    private val errorCoverIds = HashSet<String>()

    private fun createPlayerOptions(): PlayerOptions {
        val hardDecodeConfig = PlayerOptionHardDecodeConfig::class.obtainConfig()
        // Hardware decoding is used only when the config blocks neither H.264 nor H.265; if either
        // is blocked, the player decodes in software.
        val useHardDecode = !hardDecodeConfig.getIsH264Block() && !hardDecodeConfig.getIsH265Block()
        return PlayerOptions(
            useHardDecode = useHardDecode,
            scene = "inspiration_search"
        )
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Reacting only to the idle state keeps the playing card from switching during a drag
            // or fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                autoplayNext()
            }
        }
    }

    fun start() {
        recyclerView.addOnScrollListener(scrollListener)
        // Posting defers the first pick until layout, when the children and the RecyclerView
        // height are measured.
        recyclerView.post { autoplayNext() }
    }

    fun onResume() {
        if (released) return
        autoplayNext()
    }

    /**
     * Pausing releases the player entirely, so onResume picks a card again and creates a new
     * player.
     */
    fun onPause() {
        stopPlayback(reportDuration = true)
    }

    fun destroy() {
        released = true
        recyclerView.removeOnScrollListener(scrollListener)
        stopPlayback(reportDuration = true)
    }

    /**
     * 重置去重集合并停止播放。
     */
    fun reset() {
        watchedCoverIds.clear()
        errorCoverIds.clear()
        stopPlayback(reportDuration = false)
    }

    private fun collectCardRefs(): List<Pair<InspirationCoverAutoplayPolicy.CardRef, InspirationCoverCardView>> {
        val refs = mutableListOf<Pair<InspirationCoverAutoplayPolicy.CardRef, InspirationCoverCardView>>()
        val count = recyclerView.childCount
        for (i in 0 until count) {
            val child = recyclerView.getChildAt(i) ?: continue
            val holder = recyclerView.getChildViewHolder(child)
            // Children whose holder does not implement the host interface, and cards with an empty
            // coverId, are skipped.
            val host = holder as? InspirationCoverHost ?: continue
            val cardView = host.getCardView()
            if (cardView.coverId.isEmpty()) continue
            // Offsetting by the item's top puts the card in the same coordinates as the viewport
            // window. For example, an item at top 300 whose card spans 20..220 gives the range
            // 320..520.
            val cardTop = child.top + cardView.top
            val cardBottom = child.top + cardView.bottom
            val ref = InspirationCoverAutoplayPolicy.CardRef(
                id = cardView.coverId,
                top = cardTop,
                bottom = cardBottom,
                left = child.left,
                isVideo = cardView.hasVideo,
            )
            refs.add(ref to cardView)
        }
        return refs
    }

    fun scheduleAutoplay() {
        if (released) return
        recyclerView.post { autoplayNext() }
    }

    fun stopIfCurrent(coverId: String) {
        if (released) return
        if (coverId == currentCoverId) {
            stopPlayback(reportDuration = true)
        }
    }

    private fun autoplayNext() {
        if (released) return
        val allRefs = collectCardRefs()
        val refList = allRefs.map { it.first }
        // The viewport excludes padding, so cards under a padded header or footer area do not
        // count as visible.
        val vpTop = recyclerView.paddingTop
        val vpBottom = recyclerView.height - recyclerView.paddingBottom

        val visibleIds = InspirationCoverAutoplayPolicy.eligibleReadingOrder(
            cards = refList,
            windowTop = vpTop,
            windowBottom = vpBottom,
        )

        // Cards that errored are removed before picking, and the current id is passed as the
        // preferred one.
        val candidateIds = visibleIds.filterNot { it in errorCoverIds }
        var targetId = InspirationCoverAutoplayPolicy.pickNextUnplayed(
            eligibleReadingOrder = candidateIds,
            played = watchedCoverIds,
            preferVisitedId = currentCoverId,
        )

        // When every visible candidate has been watched, the watched set is cleared to start
        // another round, and the first candidate is chosen.
        if (targetId == null && InspirationCoverAutoplayPolicy.allPlayed(candidateIds, watchedCoverIds)) {
            watchedCoverIds.clear()
            targetId = candidateIds.firstOrNull()
        }

        playCover(targetId, allRefs)
    }

    private fun playCover(
        targetId: String?,
        allRefs: List<Pair<InspirationCoverAutoplayPolicy.CardRef, InspirationCoverCardView>>,
    ) {
        // No target, for example when no eligible card is visible, stops whatever is playing.
        if (targetId == null) {
            stopPlayback(reportDuration = true)
            return
        }

        // 避免重复播放同一封面
        if (targetId == currentCoverId && currentCardView != null && player != null) {
            player?.play2()
            return
        }

        // If the target card is not among the collected refs or has no video URL, the method
        // returns without stopping the current playback.
        val cardView = allRefs.firstOrNull { it.first.id == targetId }?.second ?: return
        val videoUrl = cardView.videoUrl ?: return

        // Stopping first increments playToken, so the listener created below captures the new
        // value.
        stopPlayback(reportDuration = true)

        currentCoverId = targetId
        currentCardView = cardView
        previewStarted = false
        playStartTime = 0L

        val listener = createPlayerListener(playToken)
        playerListener = listener

        val newPlayer = DreaminaPlayer(false, createPlayerOptions())
        newPlayer.setPlayerListener(listener)
        player = newPlayer

        // Nothing plays yet: play2 is called from onReadyForDisplay2. Looping is off so that
        // onPlaybackCompleted can advance to the next card.
        newPlayer.init(cardView.textureView, false, null, 0)
        newPlayer.setVideoUrl(false, videoUrl, null, false)
        newPlayer.setLooping2(false)
        newPlayer.setMuted(true)
        newPlayer.pauseOnFocusLoss = true
    }

    private fun createPlayerListener(token: Long) = object : DreaminaPlayer.PlayerListener {
        override fun onPrepared2(duration: Int) {
            // 无需额外处理
        }

        override fun onReadyForDisplay2() {
            // Ignores callbacks after destroy or from a player that stopPlayback has already
            // replaced.
            if (released || token != playToken) return
            val player = this@InspirationCoverAutoplayController.player ?: return
            val cardView = currentCardView
            // The card gets the video dimensions before playback starts.
            cardView?.setVideoSize(player.getVideoWidth2(), player.getVideoHeight2())
            player.play2()
        }

        override fun onRenderStart2() {
            if (released || token != playToken) return
            currentCardView?.hideCover()
            // Only the first render records the start time and reports the cover as shown; later
            // render starts just hide the cover.
            if (!previewStarted) {
                previewStarted = true
                playStartTime = SystemClock.elapsedRealtime()
                currentCoverId?.let { reporter.reportCoverShown(it) }
            }
        }

        override fun onPlaybackTimeUpdate(time: Int) {
            // With no maximum set on the card, the preview runs to completion. With a maximum of
            // 5000 and a reported time of 5000, the cover counts as watched and playback moves on.
            if (released || token != playToken || !previewStarted) return
            // 检查是否达到最大预览时长
            val maxDuration = currentCardView?.maxPreviewDurationMs
            if (maxDuration != null && time >= maxDuration) {
                markAndSkip(isError = false)
            }
        }

        override fun onPlaybackCompleted() {
            if (released || token != playToken) return
            markAndSkip(isError = false)
        }

        override fun onError2(e: com.ss.ttvideoengine.utils.Error?) {
            if (released || token != playToken) return
            BLog.d(
                TAG,
                "player error: $e",
            )
            markAndSkip(isError = true)
        }
    }

    private fun reportPlayDuration(coverId: String) {
        // A duration is reported only if rendering began; coerceAtLeast keeps the reported value
        // from being negative.
        if (previewStarted && playStartTime > 0L) {
            val playDurationMs = SystemClock.elapsedRealtime() - playStartTime
            reporter.reportCoverDuration(coverId, playDurationMs.coerceAtLeast(0L))
        }
        previewStarted = false
        playStartTime = 0L
    }

    private fun stopPlayback(reportDuration: Boolean) {
        // Incrementing first makes every listener of the outgoing player stale before it is
        // released.
        playToken += 1

        val cardView = currentCardView
        val coverId = currentCoverId

        // The duration report and showCover happen only when a card was bound, but the player is
        // released in either case.
        if (cardView != null) {
            if (reportDuration && coverId != null) {
                reportPlayDuration(coverId)
            }
            cardView.showCover()
        }

        player?.release()
        player = null
        playerListener = null
        currentCardView = null
        currentCoverId = null
        previewStarted = false
        playStartTime = 0L
    }

    /**
     * An error marks the cover for exclusion until reset, while a completion marks it watched. The
     * method then stops playback and picks the next card synchronously inside the player callback.
     */
    private fun markAndSkip(isError: Boolean) {
        if (released) return
        val coverId = currentCoverId
        if (coverId != null) {
            if (isError) {
                errorCoverIds.add(coverId)
            } else {
                watchedCoverIds.add(coverId)
            }
        }
        stopPlayback(reportDuration = true)
        autoplayNext()
    }
}
