/*
 * Switches a player overlay inside a given root view between a loading spinner, a retry prompt and
 * hidden. The constructor finds the child views once and routes retry and back clicks to a
 * LoadingUIListener that is set later. showLoading and setRetryShown each hide the other mode's
 * views before showing their own. The config decides whether the speed and title texts appear, and
 * retryShown records the last retry state so that repeated calls are skipped.
 */
package com.bytedance.meta.layer.loading

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.bytedance.common.utility.UIUtils
import com.bytedance.common.utility.UIUtils.setViewVisibility
import com.ralmedor.and.R
import com.ss.android.layerplayer.utils.VideoCommonUtils.setOnTouchBackground

/**
 * rootView must already contain the looked-up views; the casts to ProgressBar and TextView throw
 * if those IDs are missing.
 */
class VideoLoadingLayout(
  private val config: VideoLoadingLayerConfig,
  context: Context,
  private val rootView: ViewGroup
) {

  private var loadingListener: LoadingUIListener? = null

  private val progressBar: ProgressBar
  private val progressBackground: View?
  private val speedText: TextView
  private val titleText: TextView
  private val retryView: View?
  var fullscreenBackView: View?

  private val retryBackground: View?
  private val retryText: TextView
  /**
   * Only setRetryShown reads this, when it switches into the retry state, to decide whether the
   * back view shows beside retry.
   */
  var backVisible = false
  /**
   * showLoading resets this to false, and setRetryShown returns early when asked for the value it
   * already holds.
   */
  private var retryShown = false

  init {
    progressBar = rootView.findViewById<View>(R.id.video_loading_progress) as ProgressBar
    progressBackground = rootView.findViewById(R.id.prg_bg)
    // Forces the spinner to a 32dp square, converted to pixels for this context's density,
    // overriding the layout's size.
    progressBar.layoutParams.height = UIUtils.dip2Px(context, 32f).toInt()
    progressBar.layoutParams.width = UIUtils.dip2Px(context, 32f).toInt()
    speedText = rootView.findViewById<View>(R.id.video_loading_speed) as TextView
    titleText = rootView.findViewById<View>(R.id.video_loading_title) as TextView
    retryView = rootView.findViewById(R.id.video_loading_retry)
    // Clicks made before a listener is set do nothing.
    retryView?.setOnClickListener(View.OnClickListener { view ->
      if (loadingListener != null) {
        loadingListener!!.onRetry()
      }
    })

    fullscreenBackView = rootView.findViewById(R.id.video_fullscreen_back)
    fullscreenBackView?.setOnClickListener(View.OnClickListener { view ->
      if (loadingListener != null) {
        // The back view hides itself before notifying, but only when a listener is present.
        setViewVisibility(fullscreenBackView, View.GONE)
        loadingListener!!.onBack()
      }
    })
    retryBackground = rootView.findViewById(R.id.video_loading_retry_bg)

    retryText = rootView.findViewById<View>(R.id.video_retry) as TextView
    setOnTouchBackground(retryText)

    applyProgressDrawable(context)
  }

  private fun updateTitleVisibility() {
    val context = rootView.context
    // The title shows only when all three checks pass; for example, a retryDelay of 0 keeps it
    // hidden even off Wi-Fi.
    if (config.isNotWifi(context) && config.isDismissEnabled && config.retryDelay > 0) {
      setViewVisibility(titleText, View.VISIBLE)
    } else {
      setViewVisibility(titleText, View.GONE)
    }

  }

  fun setLoadingUIListener(loadingListener: LoadingUIListener?) {
    this.loadingListener = loadingListener
  }

  fun setSpeedText(speed: CharSequence?) {
    if (speedText != null) {
      speedText.text = speed
    }
  }

  private fun applyProgressDrawable(context: Context?) {
    if (context == null) {
      return
    }
    if (progressBar != null) {
      // The same drawable serves both the indeterminate and progress modes, so the spinner looks
      // the same in either.
      val drawable = context.resources.getDrawable(R.drawable.py)
      progressBar.indeterminateDrawable = drawable
      progressBar.progressDrawable = drawable
    }
  }

  private fun updateProgressVisibility(loading: Boolean) {
    setViewVisibility(progressBar, if (loading) View.VISIBLE else View.GONE)
    if (loading && config.isSpeedEnabled) {
      setViewVisibility(speedText, View.VISIBLE)
    } else {
      // Clearing as well as hiding keeps a stale speed from reappearing the next time the text is
      // shown.
      speedText.text = ""
      setViewVisibility(speedText, View.GONE)
    }
  }

  /**
   * Shows the loading state or hides the layout; the retry views are always hidden.
   */
  fun showLoading(loading: Boolean) {
    // Resetting the retry views and retryShown means a later setRetryShown(true) is not skipped by
    // its early return.
    setViewVisibility(fullscreenBackView, View.GONE)
    setViewVisibility(retryView, View.GONE)
    setViewVisibility(retryBackground, View.GONE)
    retryShown = false
    if (loading) {
      UIUtils.setViewVisibility(progressBackground, View.VISIBLE)
      updateProgressVisibility(true)
      updateTitleVisibility()
    } else {
      UIUtils.setViewVisibility(progressBackground, View.GONE)
      updateProgressVisibility(false)
      setViewVisibility(titleText, View.GONE)
    }
    // Because the root follows the flag, showLoading(false) hides the whole overlay, including any
    // retry prompt.
    setViewVisibility(rootView, if (loading) View.VISIBLE else View.GONE)
  }

  fun setRetryShown(shown: Boolean) {
    if (shown == retryShown) {
      return
    }
    retryShown = shown
    // Both branches clear the spinner, speed and title, so the retry prompt never shows progress.
    setViewVisibility(progressBar, View.GONE)
    updateProgressVisibility(false)
    setViewVisibility(titleText, View.GONE)
    if (shown) {
      setViewVisibility(retryBackground, View.VISIBLE)
      setViewVisibility(retryView, View.VISIBLE)
      setViewVisibility(fullscreenBackView, if (backVisible) View.VISIBLE else View.GONE)
    } else {
      setViewVisibility(retryView, View.GONE)
      setViewVisibility(fullscreenBackView, View.GONE)
      setViewVisibility(retryBackground, View.GONE)
    }
    // Hiding the root when shown is false leaves nothing of the overlay visible.
    setViewVisibility(rootView, if (shown) View.VISIBLE else View.GONE)
  }

  /**
   * Implemented by the owner to handle the retry and back clicks wired in init.
   */
  interface LoadingUIListener {
    fun onRetry()

    fun onBack()
  }
}
