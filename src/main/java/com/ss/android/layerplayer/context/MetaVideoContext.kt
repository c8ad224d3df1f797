/*
 * Per-activity fullscreen controller obtained through Keeper: it pairs a FullScreenOperator, which
 * handles orientation and fullscreen state, with a FullScreenExecutor, which receives the
 * operator's fullscreen callbacks and holds the player view and container. Most public methods
 * forward to one of the two. Lifecycle callbacks keep Keeper in step: resume marks this context
 * current, and destroy removes it from Keeper and clears the held views.
 */
package com.ss.android.layerplayer.context

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.fullscreen.FullScreenExecutor
import com.ss.android.layerplayer.fullscreen.FullScreenOperator
import com.ss.android.layerplayer.host.LayerContainerLayout
import com.ss.android.layerplayer.host.ListenerDispatcher
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

/**
 * 用来处理container相关信息
 * 处理全屏相关逻辑
 */
class MetaVideoContext(context: Context) : ILayerPlayerListener.Stub(), LifecycleObserver {
  companion object {
    fun getMetaVideoContext(context: Context): MetaVideoContext? {
      return Keeper.KEEPER.getMetaVideoContext(context)
    }
  }

  private val mContext: Context = context

  private var mCurrPlayerView: LayerPlayerView? = null
  private var mCurrContainerLayout: LayerContainerLayout? = null
  private val mFullScreenOperator = FullScreenOperator(context)
  private val mFullScreenExecutor = FullScreenExecutor(mFullScreenOperator)

  /**
   * The executor is wired as the operator's listener before any fullscreen call can run; a context
   * that is not a LifecycleOwner fails the cast silently, so it gets no resume or destroy
   * callbacks.
   */
  init {
    mFullScreenOperator.setFullScreenListener(mFullScreenExecutor)
    try {
      val lifeCycleOwner = context as LifecycleOwner
      lifeCycleOwner.lifecycle.addObserver(this)
    } catch (ignore: Exception) {

    }
  }

  fun changeOrientationIfNeed() {
    mFullScreenOperator.changeOrientationIfNeed()
  }

  fun enterFullScreen() = mFullScreenOperator.enterFullScreen()

  fun initOrientationEventListener() {
    mFullScreenOperator?.initOrientationEventListener()
  }

  fun stopTrackOrientation() {
    mFullScreenOperator.stopTrackOrientation()
  }

  /**
   * Releases the player view and container after the executor cleans up, so neither is held past
   * destroy.
   */
  fun cleanUp() {
    mFullScreenExecutor.cleanUp()
    mCurrContainerLayout = null
    mCurrPlayerView = null
  }

  fun isFullScreen() = mFullScreenOperator.isFullScreen()

  fun isFullScreening() = mFullScreenOperator.isFullScreening()

  fun observeKeyCode(keyCode: Int) {
    mFullScreenExecutor.observeKeyCode(keyCode)
  }

  fun setKeepScreenOn(keepScreenOn: Boolean) {
    mFullScreenExecutor.setKeepScreenOn(keepScreenOn)
  }

  fun setPortrait(isPortrait: Boolean) {
    mFullScreenOperator.setPortrait(isPortrait)
  }

  fun setScreenOrientation(orientation: Int) {
    mFullScreenOperator.setScreenOrientation(orientation)
  }

  fun setListenerDispatcher(listenerDispatcher: ListenerDispatcher) {
    mFullScreenExecutor.setListenerDispatcher(listenerDispatcher)
  }

  fun setRotateEnable(enable: Boolean) {
    mFullScreenOperator.setRotateEnabled(enable)
  }

  /**
   * Keeper is told first, then this observer is removed, then references are cleared.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onLifeCycleOnDestroy(owner: LifecycleOwner) {
    MetaVideoPlayerLog.info("MetaVideoContext", "onLifeCycleOnDestroy owner:" + owner.javaClass.simpleName)
    val lifeCycle = owner.lifecycle
    Keeper.KEEPER.onActDestroy(mContext, this)
    lifeCycle.removeObserver(this)
    cleanUp()
  }

  /**
   * Restores the orientation detection view, re-hides navigation while still fullscreen, and only
   * then registers itself as Keeper's current context.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onLifeCycleOnResume(owner: LifecycleOwner) {
    MetaVideoPlayerLog.info("MetaVideoContext", "onLifeCycleOnResume owner:" + owner.javaClass.simpleName)
    mFullScreenExecutor.addOrientationDetectionViewIfNull()
    if (isFullScreen()) {
      mFullScreenOperator.enterFullScreenHideNavigation()
    }
    Keeper.KEEPER.onActResume(this)
  }

  /**
   * Only force == true resets fullscreen outright; false and null both take the normal exit path
   * with back passed along.
   */
  fun exitFullScreen(force: Boolean?, back: Boolean = false) {
    if (force == true) {
      mFullScreenOperator.resetFullScreen()
    } else {
      mFullScreenOperator.exitFullScreen(back)
    }
  }

  /**
   * The operator and the executor receive the same play-settings executor from the container, so
   * both act on one settings source.
   */
  fun setContainerLayout(playerView: LayerPlayerView, containerLayout: LayerContainerLayout) {
    mCurrPlayerView = playerView
    mCurrContainerLayout = containerLayout
    mFullScreenOperator.setPlayerSettingsExecutor(containerLayout.getPlaySettingsExecutor())
    mFullScreenExecutor.setPlayerSettings(containerLayout.getPlaySettingsExecutor())
    mFullScreenExecutor.setContainerLayout(playerView, containerLayout)
  }
}
