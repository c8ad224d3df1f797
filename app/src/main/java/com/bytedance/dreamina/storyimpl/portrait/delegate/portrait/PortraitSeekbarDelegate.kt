/*
 * Shows or hides the story feed's progress seekbar and its gesture forwarding for one portrait
 * video item, based on playback state, the branch overlay, the selected video and the scroll
 * state. initObserver subscribes to player, story and feed state, and every change ends in
 * updateSeekbarVisibility, which toggles slideHelper dispatch and the seekbar's visibility. The
 * lateinit seekbar and sliderListener are set only in createSeekbar, so initViews,
 * updateSeekbarVisibility and onDestroy need it to have run first. onDestroy pauses dispatch and
 * detaches the listener that createSeekbar added.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import android.app.Activity
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.portrait.PlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseSeekbarDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.GestureSlideListener
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.ui.util.DisplayUtils

class PortraitSeekbarDelegate(fragment: StoryFeedVideoFragment) : BaseSeekbarDelegate(fragment) {

  /**
   * Id of the item whose branch overlay is visible, or null when no overlay is open; set and
   * cleared by BranchOverlayVisibilityEvent.
   */
  public var branchOverlayId: String? = null

  public var selectedId: String? = null

  /**
   * Holds the story scroll state rather than a list position; 1 hides the seekbar, while 0 and 2
   * show it only for the selected video.
   */
  public var selectedIndex: Int = 0

  private lateinit var seekbar: DreaminaSliderView

  private lateinit var sliderListener: SeekbarSlideListener

  /**
   * Starts true, so the seekbar can show before the first player state arrives; ERROR and STOPPED
   * set it false.
   */
  public var isPlaying: Boolean = true

  // The seekbar is only shown while playing, with no branch overlay on this item and no interactive drama.
  fun updateSeekbarVisibility() {
    val branchOverlayShowing: Boolean = isBranchOverlayShowing()
    val item = feedViewModel.currentState.data
    val interactDrama: Boolean = item != null && item.isInteractDrama()
    // Gesture dispatch uses the same three conditions as visibility, so touches in the slide strip
    // stop reaching a hidden seekbar.
    if (isPlaying && !branchOverlayShowing && !interactDrama) {
      slideHelper.resumeDispatch()
    } else {
      slideHelper.pauseDispatch()
      slideTipView.gone()
    }
    if (!isPlaying) {
      seekbar.gone()
    } else if (branchOverlayShowing) {
      seekbar.gone()
    } else if (interactDrama) {
      seekbar.gone()
    } else {
      // The when is not exhaustive, so any other scroll state leaves the seekbar's current
      // visibility unchanged.
      when (selectedIndex) {
        1 -> seekbar.setVisible(false)
        0, 2 -> seekbar.setVisible(feedViewModel.itemId == selectedId)
      }
    }
  }

  private fun isBranchOverlayShowing(): Boolean {
    val overlayId = branchOverlayId
    // The overlay counts only when its id matches this item's id, so an overlay opened on another
    // feed item does not hide this seekbar.
    return overlayId != null && overlayId == feedViewModel.itemId
  }

  override fun getBottomPadding(): Int {
    return DisplayUtils.dp2px(storyViewModel.currentState.initParams.bottomContentInset())
  }

  override fun initViews(view: View) {
    super.initViews(view)
    val bottomPadding = getBottomPadding()
    // With no inset, the layout's own margins stay as they are.
    if (bottomPadding > 0) {
      val layoutParams = seekbar.layoutParams as ConstraintLayout.LayoutParams
      // The seekbar's margin is replaced, but the loading view's is added to: an inset of 48px
      // gives the seekbar 48 and turns a loading margin of 16 into 64.
      layoutParams.bottomMargin = bottomPadding
      seekbar.layoutParams = layoutParams
      val loadingView = playerBottomLoading
      val loadingLayoutParams = loadingView.layoutParams as ConstraintLayout.LayoutParams
      loadingLayoutParams.bottomMargin += bottomPadding
      loadingView.layoutParams = loadingLayoutParams
    }
    setTextColors(-1, -1, -1711276033)
  }

  override fun initObserver() {
    super.initObserver()
    observeProperty(playerViewModel, StoryFeedPlayerState::playerState) { playerState ->
      if (playerState is PlayerState.ERROR) {
        isPlaying = false
        updateSeekbarVisibility()
      } else if (playerState == PlayerState.STOPPED) {
        isPlaying = false
        updateSeekbarVisibility()
      } else {
        isPlaying = true
        updateSeekbarVisibility()
      }
    }
    observeProperties(storyViewModel, StoryState::selectedState, StoryState::scrollState) { selectedState, scrollState ->
      selectedId = selectedState.actualSelectedVideoId
      selectedIndex = scrollState
      updateSeekbarVisibility()
    }
    observeEvent(storyViewModel, StoryEvent.BranchOverlayVisibilityEvent::class.java) { event ->
      if (event.visible) {
        branchOverlayId = event.anchorInspirationId
      } else if (event.anchorInspirationId == null || branchOverlayId == event.anchorInspirationId) {
        branchOverlayId = null
      }
      updateSeekbarVisibility()
    }
    // New item data can change the isInteractDrama result, so visibility is rechecked.
    observeProperty(feedViewModel, StoryFeedState::data) {
      updateSeekbarVisibility()
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    // Dispatch is paused before the listener is removed, so no gesture reaches the seekbar during
    // teardown.
    slideHelper.pauseDispatch()
    val storySlideHelper = slideHelper
    storySlideHelper.removeListener(sliderListener)
  }

  override fun createSeekbar(view: View): DreaminaSliderView {
    seekbar = view.findViewById(R.id.story_feed_video_seek_bar)
    val activity: Activity = requireHostActivity()
    val seekbarSlideListener = SeekbarSlideListener(activity, seekbar)
    slideHelper.addListener(seekbarSlideListener)
    sliderListener = seekbarSlideListener
    // slideListener comes from the base class and is a different object from the sliderListener
    // field.
    seekbar.setOnSliderChangeListener(slideListener)
    seekbar.setStrokeCap(Paint.Cap.ROUND)
    return seekbar
  }

  private class SeekbarSlideListener(activity: Activity, private val seekbar: DreaminaSliderView) : GestureSlideListener {

    private val screenWidth: Int = ScreenUtils.screenWidth(activity)

    private val screenHeight: Int = ScreenUtils.screenHeight(activity)

    /**
     * min and max give portrait-shaped bounds even if the activity reports landscape sizes when
     * this is built.
     */
    private val shortSide: Int = Math.min(screenWidth, screenHeight)

    /**
     * For a 1080x2400 screen where 120dp is 360px, the strip is Rect(0, 2040, 1080, 2400).
     */
    private val longSide: Int = Math.max(screenWidth, screenHeight)

    // Touches in this strip at the bottom of the screen are forwarded to the seekbar.
    private val slideBounds: Rect = Rect(0, longSide - DisplayUtils.dp2px(120), shortSide, longSide)

    override fun getSlideBounds(): Rect {
      return slideBounds
    }

    override fun onSlideEvent(ev: MotionEvent) {
      // The raw event is passed on unchanged, so the seekbar handles its coordinates itself.
      seekbar.onTouchEvent(ev)
    }

    companion object
  }
}
