/*
 * Wraps TTReusePlayer so that one engine can be shared between several scenes. Scenes are stashed
 * in a set, and with more than one stashed, isInReuseMode is true and the scene-aware lifecycle
 * calls are intercepted. In that mode, init is skipped and prepare, start and resume keep or
 * resume the existing player. Stop, pause, quit and release only pause it, and only when the
 * current scene asks. Outside reuse mode each call falls through to the inherited method without
 * the scene. A newly registered listener gets onPrepared and onRenderStart, posted to the main
 * thread, on the next intercepted start or prepare.
 */
package com.ss.android.ttvideoplayer.reuse

import android.os.Handler
import android.os.Looper

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.ttvideoplayer.api.IEngineFactory
import com.ss.android.ttvideoplayer.api.IPlayerListener
import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.android.ttvideoplayer.reuse.api.IReusePlayerV2

/*
    描述： 复用播放器
 */
class MetaReusePlayer(
    reUseEngineListener: IReuseEngineListener?,
    playerType: Int,
    engineFactory: IEngineFactory?
) : TTReusePlayer(reUseEngineListener, playerType, engineFactory), IReusePlayerV2 {

    /**
     * True after a non-null listener different from the stored one is registered. Cleared once the
     * replay is posted, or on an intercepted resume.
     */
    private var mListenerHasChange: Boolean = false
    private var mCurrentScene: String? = null
    private var mPlayerListener: IPlayerListener? = null

    /**
     * Because this is a set, stashing the same scene twice counts once, so two distinct scenes are
     * needed for reuse mode.
     */
    private val sceneSet = HashSet<String>()

    private val mMainThreadHandler = Handler(Looper.getMainLooper())

    override fun getCurrentScene(): String? {
        return mCurrentScene
    }

    override fun getRegisterPlayerListener(): IPlayerListener? {
        return mPlayerListener
    }

    fun forceClearStash() {
        sceneSet.clear()
    }

    override fun isInReuseMode(): Boolean {
        // Example: stashing "a" and "b" gives size 2, which is reuse mode. Popping one leaves size
        // 1, and every call passes straight through again.
        return sceneSet.size > 1
    }

    override fun tryStashScene(scene: String?) {
        scene ?: return
        sceneSet.add(scene)
        printLog("tryStashScene, scene = $scene")
    }

    override fun tryPopScene(scene: String?) {
        scene ?: return
        sceneSet.remove(scene)
        printLog("tryPopScene, scene = $scene")
    }

    /**
     * 初始化播放引擎,根据[entity]进行初始化
     */
    override fun preInitEngine(entity: EngineEntity, scene: String?) {
        mCurrentScene = scene
        // In reuse mode, initialization is skipped entirely and only the scene is recorded.
        if (tryInterceptInit()) {
            return
        }
        mCurrentScene = scene
        preInitEngine(entity)
    }

    /**
     * 准备播放引擎
     */
    override fun prepare(entity: EngineEntity?, scene: String?) {
        // The scene is recorded before interception, so later stop, pause, quit and release calls
        // compare against it.
        mCurrentScene = scene
        if (tryInterceptPrepare(entity)) {
            return
        }

        prepare(entity)
    }

    /**
     * 开始播放
     */
    override fun start(scene: String?) {
        mCurrentScene = scene
        if (tryInterceptStart()) {
            return
        }

        start()
    }

    /**
     * 停止播放
     */
    override fun stop(scene: String?) {
        // In reuse mode, a stop from another scene does nothing, and a stop from the current scene
        // only pauses.
        if (tryInterceptRelease(scene)) {
            return
        }

        stop()
    }

    /**
     * 暂停播放，可resume
     */
    override fun pause(scene: String?) {
        if (tryInterceptRelease(scene)) {
            return
        }

        pause()
    }

    /**
     * 恢复播放
     */
    override fun resume(scene: String?) {
        mCurrentScene = scene

        if (tryInterceptResume()) {
            return
        }

        resume()
    }

    /**
     * 恢复到指定场景
     */
    override fun recover(scene: String?) {
        // Only switches which scene counts as current. The player itself is not touched.
        mCurrentScene = scene
    }

    /**
     * 销毁，但播放引擎还存活，可以recover
     */
    override fun recycle(scene: String?) {
        // Recycle is swallowed only when the current scene asks in reuse mode. From any other
        // scene, or outside reuse mode, the inherited recycle runs.
        if (tryInterceptRecycle(scene)) {
            return
        }

        recycle()
    }

    /**
     * 退出播放
     *
     */
    override fun quit(scene: String?) {
        if (tryInterceptRelease(scene)) {
            return
        }

        quit()
    }

    /**
     * 销毁播放器
     */
    override fun release(scene: String?) {
        if (tryInterceptRelease(scene)) {
            return
        }

        release()
    }

    override fun registerPlayerListener(playerListener: IPlayerListener?) {
        super.registerPlayerListener(playerListener)
        // Registering the same listener again does not trigger a replay.
        if (playerListener != null && playerListener != mPlayerListener) {
            mListenerHasChange = true
        }
        mPlayerListener = playerListener
    }

    override fun unregisterPlayerListener(waitingPlayerListener: IPlayerListener?) {
        // A non-null listener other than the stored one is ignored. Null clears the stored one and
        // is still passed to super.
        if (waitingPlayerListener != null && waitingPlayerListener != mPlayerListener) {
            return
        }
        mPlayerListener = null
        super.unregisterPlayerListener(waitingPlayerListener)
    }

    private fun tryInterceptStart(): Boolean {
        if (isInReuseMode()) {
            if (mListenerHasChange) {
                mListenerHasChange = false
                // Posting to the main thread gives the new listener prepared and render-start
                // callbacks for the engine that is already shared.
                mMainThreadHandler.post {
                    mPlayerListener?.onPrepared(videoEngine)
                    mPlayerListener?.onRenderStart()
                }
            }
            val currentEntity = engineEntity
            // A null entity, or one with followReuseStatus set, leaves the player state as it is.
            if (currentEntity != null && !currentEntity.followReuseStatus) {
                if (mVideoPlayer.isStarted) {
                    mVideoPlayer.resume()
                } else {
                    mVideoPlayer.start()
                }
            }
            printLog("tryInterceptStart")
            return true
        }
        return false
    }

    private fun tryInterceptResume(): Boolean {
        if (isInReuseMode()) {
            if (mListenerHasChange) {
                mListenerHasChange = false
            }
            mVideoPlayer.resume()
            printLog("tryInterceptResume")
            return true
        }
        return false
    }

    private fun tryInterceptPrepare(entity: EngineEntity?): Boolean {
        if (isInReuseMode()) {
            // Prepare-only and pre-decode requests are dropped in reuse mode without touching the
            // player or the replay flag.
            if (entity?.prepareOnly == true || entity?.isPreDecode == true) {
                printLog("tryInterceptPrepare but prepare!")
                return true
            }
            if (mListenerHasChange) {
                mListenerHasChange = false
                mMainThreadHandler.post {
                    mPlayerListener?.onPrepared(videoEngine)
                    mPlayerListener?.onRenderStart()
                }
            }
            // This is also true when entity is null, so the player is resumed in that case.
            if (entity?.followReuseStatus != true) {
                mVideoPlayer.resume()
            }
            printLog("tryInterceptPrepare and resume!")
            return true
        }

        return false
    }

    private fun tryInterceptInit(): Boolean {
        if (isInReuseMode()) {
            printLog("tryInterceptInit")
            return true
        }
        return false
    }

    private fun tryInterceptRelease(scene: String?): Boolean {
        if (isInReuseMode()) {
            // String?.equals treats two nulls as equal, so a null scene matches a null current
            // scene.
            val isCurrentScene = mCurrentScene.equals(scene)
            if (isCurrentScene) {
                mVideoPlayer.pause()
            }
            printLog("tryInterceptRelease, isSameScene = $isCurrentScene")
            return true
        }
        return false
    }

    private fun tryInterceptRecycle(scene: String?): Boolean {
        if (isInReuseMode()) {
            return mCurrentScene.equals(scene)
        }

        return false
    }

    private fun printLog(log: String) {
        MetaVideoPlayerLog.info(TAG_AB, "this = $this, size = ${sceneSet.size}, msg = $log")
    }

    companion object {
        private const val TAG_AB = "MetaVideoPlayerCreator"
    }
}
