/*
 * Drives a one-shot cold-boot playback accelerator. preCreate and preRender advance a forward-only
 * state counter and post work to AcceleratePlayHandler, which runs pre-creation, optional decoder
 * init and prepare-only rendering on the session's own play thread. play later decides, under the
 * same sessionLock, whether that warmed ColdBootAsyncSession can be handed out, and records in
 * prepareData.accertSessionPrepareType which path was taken. hasTryPlay and isReleased are shared
 * between the caller's thread and the play thread, so queued handler work stops once play has been
 * tried or release has been posted. setPlayerCreateCallback only reaches the session provider if
 * it is called before the handler is first used.
 */
package com.ss.android.ugc.aweme.player.sdk.psmv3.control

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.ss.android.ugc.aweme.player.sdk.api.IPlayInfoCallback
import com.ss.android.ugc.aweme.player.sdk.api.IPrePrepareEventTimeListener
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener
import com.ss.android.ugc.aweme.player.sdk.psmv3.KtnLog
import com.ss.android.ugc.aweme.player.sdk.psmv3.getPlayerType
import com.ss.android.ugc.aweme.player.sdk.psmv3.isSessionValid
import com.ss.android.ugc.aweme.player.sdk.psmv3.toSimpleString
import com.ss.android.ugc.aweme.player.sdk.psmv3.arch.ColdBootAsyncSessionProvider
import com.ss.android.ugc.aweme.player.sdk.psmv3.control.action.Action
import com.ss.android.ugc.aweme.player.sdk.psmv3.control.result.ControlResult
import com.ss.android.ugc.aweme.player.sdk.psmv3.control.result.failed
import com.ss.android.ugc.aweme.player.sdk.psmv3.control.result.success
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.ColdBootAsyncSession
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.PlaySessionV3
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.model.PlayerConfig
import com.ss.android.ugc.playerkit.model.PrepareData

class ColdBootAsyncControl(val playerType: PlayerConfig.Type) : Action.ColdBoot {
    companion object {
        private const val TAG = "ColdBootAsyncControl"
    }

    /**
     * State values are ordered, and ensureState only moves forward, so each stage, including
     * release, can be entered at most once.
     */
    private val STATE_IDLE = 0
    private val STATE_PRE_CREATED = 1
    private val STATE_PRE_RENDERED = 2
    private val STATE_PLAYED = 3
    private val STATE_RELEASED = 4
    /**
     * Set when preRender is called without isPreRenderAhead or when play sees an accelerate
     * session. Once true, every later play returns failed, and nothing here clears it.
     */
    private var skipPlay = false
    private var state = STATE_IDLE
    private val sessionLock = Any()

    /**
     * Built on first use of asyncHandler and reads playInfoCallback at that moment, so a callback
     * set afterwards does not reach the provider.
     */
    private val sessionProvider by lazy {
        ColdBootAsyncSessionProvider(playerType.getPlayerType(), playInfoCallback)
    }

    private var playInfoCallback: IPlayInfoCallback? = null
    /**
     * Lazy, so the session is obtained and its play-thread handler is created on the first
     * preCreate or preRender that passes ensureState. A release before that is rejected and never
     * creates it.
     */
    private val asyncHandler: AcceleratePlayHandler by lazy {
        AcceleratePlayHandler((sessionProvider.obtain() as ColdBootAsyncSession), sessionLock)
    }

    override fun release() {
        // Rejected from IDLE and once already released, so releasing an unused control creates
        // nothing, and a second call does nothing.
        if (ensureState(STATE_RELEASED)) {
            asyncHandler.postRelease()
            sessionProvider.release()
        }
    }

    override fun getPreRenderState(sourceId: String): Int {
        return 0
    }

    override fun setPlayerCreateCallback(playerCreateCallback: IPlayInfoCallback) {
        if (state == STATE_RELEASED) {
            return
        }
        playInfoCallback = playerCreateCallback
    }

    /**
     * Moves state to targetState only if the target is later than the current state, and, for
     * PLAYED or RELEASED, only if something was staged first. Example: from PRE_CREATED (1),
     * PRE_RENDERED (2) succeeds, and a repeat call returns false because 2 >= 2. From IDLE (0),
     * PRE_RENDERED is allowed but PLAYED is not. The method is not synchronized itself: preCreate,
     * preRender and play call it under sessionLock, but release does not.
     */
    fun ensureState(targetState: Int): Boolean {
        // 状态机变迁
        if (state >= targetState) {
            KtnLog.d(TAG, "ensureState error : $state >= $targetState")
            return false
        }
        if (targetState == STATE_PLAYED && state == STATE_IDLE) {
            return false
        }
        if (targetState == STATE_RELEASED && state == STATE_IDLE) {
            return false
        }
        state = targetState
        return true
    }

    override fun preCreate(prePrepareEventTimeListener: IPrePrepareEventTimeListener?): PlaySessionV3? {
        KtnLog.d(TAG, "preCreate try execute")
        // The lock makes the state change and the posting atomic with play's check of the same
        // state.
        synchronized(sessionLock) {
            if (ensureState(STATE_PRE_CREATED)) {
                asyncHandler.postPreCreate(prePrepareEventTimeListener)
            }
        }
        // Always returns null; the pre-created session is only handed out later by play.
        return null
    }

    override fun preRender(prepareData: PrepareData): ControlResult {
        // Without a render-ahead request nothing is staged, and play is disabled for this
        // instance.
        if (prepareData.isPreRenderAhead.not()) {
            skipPlay = true
            return failed()
        }
        KtnLog.d(TAG, "preRender try execute")
        synchronized(sessionLock) {
            // Also allowed straight from IDLE; the handler then pre-creates the player before
            // rendering.
            if (ensureState(STATE_PRE_RENDERED)) {
                asyncHandler.postPreRender(prepareData)
                return success(null)
            }
        }
        return failed()
    }


    override fun clean() {
    }

    override fun play(
        currentSession: PlaySessionV3?,
        prepareData: PrepareData,
        uiPlayListener: OnUIPlayListener?,
        clean: () -> Unit
    ): ControlResult {
        //当前session为加速session时，重置加速控制状态
        if (currentSession != null && currentSession.isAccelerateSession) {
            // Type 3 records this path. If nothing was staged, release is rejected, but skipPlay
            // still makes the check below fail.
            clean()
            prepareData.accertSessionPrepareType = 3
            release()
            skipPlay = true
        }
        if (skipPlay) {
            return failed()
        }

        synchronized(sessionLock) {
            // Fails from IDLE and after release, so a play without prior staging, or a second
            // play, returns failed.
            if (ensureState(STATE_PLAYED)) {
                // Checked after state has already moved to PLAYED, so a missing surface uses up
                // this instance's single play.
                if (prepareData.surface == null) {
                    return failed()
                }
                when {
                    asyncHandler.isReleased -> {
                        return failed()
                    }

                    // hasTryPlay is set in the branch below under the same lock, so any PRE_CREATE
                    // or PRE_RENDER still queued on the play thread skips its work afterwards.
                    asyncHandler.hasTryPlay -> {
                        return failed()
                    }

                    else -> {
                        //每个实例只允许播放一次
                        asyncHandler.hasTryPlay = true
                        val playSession = asyncHandler.playSession
                        when {
                            // The session is reused with type 2 only when pre-render finished for
                            // the same id; TextUtils.equals also treats two nulls as equal.
                            // Otherwise a session that is only pre-created is reused with type 1.
                            playSession.preRendered && TextUtils.equals(
                                prepareData.id,
                                playSession.key
                            ) -> {
                                KtnLog.i(TAG, "start session (preRendered)")
                                return success(playSession) {
                                    prepareData.accertSessionPrepareType = 2
                                }
                            }

                            playSession.preCreated -> {
                                KtnLog.i(TAG, "start session (preCreated)")
                                return success(playSession) {
                                    prepareData.accertSessionPrepareType = 1
                                }
                            }
                            else -> {
                                // Nothing usable was staged. Type 4 is recorded, state goes from
                                // PLAYED to RELEASED, and the listener is told which key missed.
                                KtnLog.i(TAG, "start session (release)")
                                prepareData.accertSessionPrepareType = 4
                                release()
                                uiPlayListener?.onPreRenderSessionMissed(playSession.key)
                            }
                        }
                        // Reached only from the release branch above.
                        return failed()
                    }
                }
            } else {
                return failed()
            }
        }
    }

    /**
     * Runs the staging steps on the session's playThread looper, so precreate, initDecoder,
     * prepare and release happen on that thread, while the post methods are called from the
     * control's thread.
     */
    class AcceleratePlayHandler(
        val playSession: ColdBootAsyncSession,
        private val sessionLock: Any
    ) : Handler(playSession.playThread.looper) {
        private val PRE_CREATE = 1
        private val PRE_RENDER = 2
        private val PRE_RELEASE = 3

        /**
         * Passed to onPreCreateStart and onPreCreateEnd to tell which message triggered
         * pre-creation.
         */
        private val FROM_CREATE_TASK = 1
        private val FROM_PRERENDER_TASK = 2

        var prePrepareTimeListener: IPrePrepareEventTimeListener? = null

        /**
         * Volatile because play reads and writes these on the caller's thread while handleMessage
         * and doRelease use them on the play thread.
         */
        @Volatile
        var hasTryPlay = false

        @Volatile
        var isReleased = false

        fun postRelease() {
            if (isReleased) {
                return
            }
            // Cleared at posting time, so a PRE_RENDER queued ahead of the release pre-creates
            // without reporting to the old listener.
            prePrepareTimeListener = null
            sendEmptyMessage(PRE_RELEASE)
        }

        private fun doRelease() {
            KtnLog.i(TAG, "doRelease | $playSession}")
            // Set before teardown so later post calls return early. Removing pending messages
            // afterwards drops any queued staging work.
            isReleased = true
            playSession.reset()
            playSession.release()
            removeCallbacksAndMessages(null)
        }

        fun postPreCreate(prePrepareEventTimeListener: IPrePrepareEventTimeListener?) {
            if (isReleased) {
                return
            }
            KtnLog.d(TAG, "postPreCreate")
            // Kept so that a PRE_RENDER that has to pre-create can report to the same listener.
            prePrepareTimeListener = prePrepareEventTimeListener
            val message = Message.obtain()

            message.what = PRE_CREATE
            message.obj = prePrepareEventTimeListener

            sendMessage(message)
        }

        fun postPreRender(prepareData: PrepareData) {
            if (isReleased) {
                return
            }
            KtnLog.d(TAG, "postPreRender | ${prepareData.toSimpleString()}")
            val message = Message.obtain()

            message.what = PRE_RENDER
            message.obj = prepareData

            sendMessage(message)
        }

        private fun doPreRender(prepareData: PrepareData?) {
            if (prepareData == null) return

            // An invalid session is left untouched, so preRendered stays false and play falls back
            // to the pre-created or release path.
            if (playSession.isSessionValid().not()) return

            if (playSession.preRendered || TextUtils.equals(
                    prepareData.id, playSession.key
                )
            ) {
                // source已经预渲染，source与player的source一致，不再重复
                return
            } else {
                // Prepare runs in prepare-only mode with the caller's surface attached.
                // preRendered is set only after prepare returns, which lets play hand the session
                // out with type 2.
                KtnLog.i(TAG, "doPreRender | $playSession}")
                prePrepareTimeListener?.onPreRenderStart()
                prepareData.prepareOnly = true
                playSession.surface = prepareData.surface
                playSession.prepare(prepareData)
                playSession.preRendered = true
            }
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                PRE_CREATE -> {
                    when {
                        isReleased -> {
                            KtnLog.d(TAG, "PRE_CREATE handleMessage return")
                            return
                        }

                        else -> synchronized(sessionLock) {
                            // Holding sessionLock makes this check and the pre-create atomic with
                            // play setting hasTryPlay, so staging never starts on a session that
                            // play has already taken.
                            if (hasTryPlay) {
                                return@handleMessage
                            } else {
                                doPreCreate(
                                    msg.obj as? IPrePrepareEventTimeListener,
                                    FROM_CREATE_TASK
                                )
                            }
                        }
                    }
                }

                PRE_RENDER -> {
                    when {
                        isReleased -> {
                            KtnLog.d(TAG, "PRE_RENDER handleMessage return")
                            return
                        }

                        else -> synchronized(sessionLock) {
                            if (hasTryPlay || playSession.preRendered) {
                                return@handleMessage
                            } else {
                                // When preRender was called without preCreate, the player is
                                // created here first, using the stored listener and tagged
                                // FROM_PRERENDER_TASK.
                                if (playSession.preCreated.not()) {
                                    doPreCreate(prePrepareTimeListener, FROM_PRERENDER_TASK)
                                }
                                doPreRender(msg.obj as? PrepareData)
                            }
                        }
                    }
                }

                PRE_RELEASE -> {
                    // Runs even after play has tried, since release is not checked against
                    // hasTryPlay.
                    doRelease()
                }
            }
        }

        private fun doPreCreate(
            prePrepareEventTimeListener: IPrePrepareEventTimeListener?,
            type: Int
        ) {
            KtnLog.i(TAG, "doPreCreate | $playSession}")
            prePrepareEventTimeListener?.onPreCreateStart(type)
            playSession.prePrepareEventTimeListener = prePrepareEventTimeListener
            playSession.precreate()

            // Decoder initialisation depends on the COLD_BOOT_VIDEO_PRECREATE_DECODER setting. It
            // runs between the start and end callbacks, so its time counts toward pre-creation.
            if (PlayerSettingCenter.COLD_BOOT_VIDEO_PRECREATE_DECODER) {
                playSession.initDecoder()
                KtnLog.i(TAG, "doPreCreate - initDecoder | $playSession}")
            }
            prePrepareEventTimeListener?.onPreCreateEnd(type)
        }
    }
}
