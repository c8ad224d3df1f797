/*
 * Ties headset observation to playback: observation starts on initial play or whenever playback
 * turns to playing, and stops on release. Listener registration goes straight through to
 * HeadsetHelperOpt, and the current container layout is stored for callers to read.
 */
package com.ss.android.layerplayer.context

import android.content.Context
import com.ss.android.layerplayer.LayerPlayerView
import com.ss.android.layerplayer.api.ILayerPlayerListener
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.layerplayer.headset.HeadsetHelperOpt
import com.ss.android.layerplayer.headset.IHeadSetStateChangeListener
import com.ss.android.layerplayer.host.LayerContainerLayout

class MetaVideoHeadSetContext(context: Context) : ILayerPlayerListener.Stub() {
  companion object {}

  /**
   * HeadsetHelperOpt is referenced as a single object, so its listeners and observation are shared
   * by every instance of this class.
   */
  private var mHeadsetHelperOpt = HeadsetHelperOpt

  private var mCurrPlayerView: LayerPlayerView? = null
  private var mCurrContainerLayout: LayerContainerLayout? = null

  fun getContainerLayout() = mCurrContainerLayout

  fun addStateChangedListener(listener: IHeadSetStateChangeListener?) {
    mHeadsetHelperOpt.addStateChangedListener(listener)
  }

  override fun onInitPlay(videoStateInquirer: ILayerPlayerStateInquirer?) {
    mHeadsetHelperOpt.startObserve(this)
  }

  override fun onVideoReleased(videoStateInquirer: ILayerPlayerStateInquirer?) {
    mHeadsetHelperOpt.stopObserve(this)
  }

  fun removeStateChangedListener(listener: IHeadSetStateChangeListener?) {
    mHeadsetHelperOpt.removeStateChangedListener(listener)
  }

  /**
   * Pausing or stopping does not end observation here; only onVideoReleased does. A null inquirer
   * is ignored.
   */
  override fun onPlaybackStateChanged(videoStateInquirer: ILayerPlayerStateInquirer?) {
    videoStateInquirer?.let {
      if (it.isPlaying()) {
        mHeadsetHelperOpt.startObserve(this)
      }
    }
  }

  fun setContainerLayout(playerView: LayerPlayerView, containerLayout: LayerContainerLayout) {
    mCurrPlayerView = playerView
    mCurrContainerLayout = containerLayout
  }
}
