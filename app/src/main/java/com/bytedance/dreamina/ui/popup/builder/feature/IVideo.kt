/*
 * Sets up an optional video on a DreaminaPlayerView. bindVideo hides the view and returns false
 * when videoUrl is null or empty. Otherwise it shows the view, sets up the player with owner,
 * loads the url at the view's measured size and attaches the listener adapter. hasVideo uses the
 * same url test.
 */
package com.bytedance.dreamina.ui.popup.builder.feature

import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.widget.DreaminaPlayerView
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.dreamina.utils.ext.visible

/**
 * 视频相关属性
 */
interface IVideo<T : Any> {

  /**
   * 可选: 视频加载地址(文件/链接)
   */
  val videoUrl: String?

  /**
   * 可选: 视频资源ID
   */
  val videoRes: Int

  fun bindVideo(
    owner: LifecycleOwner,
    view: DreaminaPlayerView,
    adapter: DreaminaPlayerView.DreaminaPlayerListenerAdapter
  ): Boolean {
    val url = videoUrl
    when {
      url.isNullOrEmpty() -> {
        view.gone()
        return false
      }

      else -> {
        view.visible()
        view.setupPlayer(
          playerMode = videoRes, lifecycleOwner = owner, showPlayButton = false, showProgress = false
        )
        view.loadData(
          url, width = view.measuredWidth, height = view.measuredHeight
        )
        view.setPlayerListener(adapter)
        return true
      }
    }
  }

  /**
   * 判断是否设置了视频信息
   */
  fun hasVideo(): Boolean {
    return videoUrl.isNullOrEmpty().not()
  }
}
