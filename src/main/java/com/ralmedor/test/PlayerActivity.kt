/*
 * Provides a test screen that plays a video URL typed by the user in a SimplePlayer drawn on a
 * TextureView. The player is created lazily on first use in onCreate and set up with account
 * details from the app's video config. Play, pause and stop buttons drive it, and the screen's end
 * stops and releases it. onStop goes through a top-level helper that calls the superclass onStop
 * and then dispatches a pre-draw pass.
 */
package com.ralmedor.test

import android.os.Build
import android.os.Bundle
import android.view.TextureView
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.dreamina.ui.utils.ViewUtils.clickDebounce
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.and.R
import com.lm.components.utils.ToastUtils
import com.mimenix.core.context.appContext
import com.mimenix.libmedia.LVSimpleCachePool
import com.mimenix.libmedia.PlayInfo
import com.mimenix.libmedia.SimplePlayer
import com.mimenix.libmedia.SimplePlayerManager
import com.mimenix.libmedia.VideoDataInfo

class PlayerActivity: AppCompatActivity() {
  companion object {
    /**
     * Used both as the player's cache capacity and as the preload size.
     */
    const val MAX_CACHE = 9849
  }
  /**
   * First touched by bindView in onCreate, so the player is built there.
   */
  private val simplePlayer: SimplePlayer by lazy {
    SimplePlayerManager.createPlayer(this,
      maxCacheCapacity = MAX_CACHE,
      codeParsePrepareCallback = {
        it.init(
          mute = false,
          accountName =  appContext().videoConfig().accountName(),
          accountToken = appContext().videoConfig().accountToken(),
          domain = appContext().videoConfig().domain(),
        )
      })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_player)
    simplePlayer.bindView(
      findViewById<TextureView>(R.id.player_preview),
      null,
      true
    )

    findViewById<Button>(R.id.player_play).clickDebounce {
      startPlayback()
    }

    findViewById<Button>(R.id.player_pause).clickDebounce {
      pausePlayback()
    }

    findViewById<Button>(R.id.player_stop).clickDebounce {
      stopPlayback()
    }
  }

  /**
   * super.onStop is still called, through flushPendingDraw, which Android requires of every
   * onStop.
   */
  override fun onStop() {
    flushPendingDraw(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stop the player directly so a paused player is stopped as well, then release it.
    simplePlayer.stop()
    simplePlayer.release()
  }

  fun startPlayback(){
    val url = findViewById<EditText>(R.id.player_url).editableText.toString()
    // An empty URL is rejected, and so is a start while already playing.
    if (url.isEmpty()){
      ToastUtils.show("url不合法")
      return
    }
    if (simplePlayer.isPlaying()){
      ToastUtils.show("正在播放")
      return
    }
    val playInfo = PlayInfo(
      url, 480, "normal", false, 366400)

    val videoDataInfo = VideoDataInfo(
      vid = url.hashCode().toString(),
      playInfos = listOf(playInfo),
      0L
    )
    simplePlayer.updateVideoInfo(videoDataInfo)
    // The same info is queued for preloading before play starts.
    LVSimpleCachePool.preload(listOf(videoDataInfo), MAX_CACHE)
    simplePlayer.play()
    ToastUtils.show("开始播放")
  }

  fun pausePlayback(){
    // Pausing while not playing does nothing and shows no toast.
    if (!simplePlayer.isPlaying()){
      return
    }
    simplePlayer.pause()
    ToastUtils.show("暂停播放")
  }

  fun stopPlayback(){
    // Unlike pause, stop runs whether or not anything is playing.
    simplePlayer.stop()
    ToastUtils.show("停止播放")
  }

  /**
   * Public so the top-level flushPendingDraw can reach super.onStop, which a function outside the
   * class cannot call directly.
   */
  fun callSuperOnStop() {
    super.onStop()
  }
}

fun flushPendingDraw(activity: PlayerActivity) {
  activity.callSuperOnStop()
  // The pre-draw pass runs only when EnterTransitionCrashOptimizer has a context and on API 21 or
  // later.
  if (EnterTransitionCrashOptimizer.getContext() != null) {
    if (Build.VERSION.SDK_INT >= 21) {
      // 页面停止后手动分发一次 preDraw
      try {
        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
      } catch (e: Throwable) {
        // 忽略
      }
    }
  }
}
