/*
 * Drives the landscape player's progress slider, its current/total time label and the bottom
 * layout's end margins. While dragging, slider callbacks send seek events to the player view model
 * and seek the player. Otherwise the observed playback progress moves the slider and label. Feed
 * state decides whether the slider and label are visible. Comment events shrink the gesture area
 * and shift the bottom views to make room for the comment panel. findSeekBar assigns the slider
 * and gesture listener that the observers and lifecycle cleanup use, so it must run before either
 * of them.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseSeekbarDelegate
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.bytedance.dreamina.utils.TimeExecUtils
import com.ralmedor.and.R
import com.mimenix.core.utils.ScreenUtils
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setMarginBottom
import com.mimenix.ui.util.setMarginEnd
import kotlin.math.max
import kotlin.math.min

class LandscapeSeekbarDelegate(
    fragment: StoryFeedFragment
) : BaseSeekbarDelegate(fragment) {

    private val loadingViewId = R.id.story_landscape_player_bottom_loading

    private val seekBarEnabled = true

    override fun getLoadingViewId(): Int {
        return loadingViewId
    }

    override fun isSeekBarEnabled(): Boolean {
        return seekBarEnabled
    }

    lateinit var seekbar: DreaminaSliderView

    /**
     * Stays null until findSeekBar runs, which is why every use goes through a safe call.
     */
    var seekBarListener: SeekbarSlideListener? = null

    lateinit var tvCurrentProgress: TextView

    //滑动监听
    override val slideListener: DreaminaSliderView.OnFloatSliderChangeListener by lazy {
        object : DreaminaSliderView.OnFloatSliderChangeListener() {
            /**
             * Tells the player view model that a seek has begun, so other parts of the player
             * state can react before any position changes.
             */
            override fun onStartSlide(f: Float) {
                //开始seek
                handleSeekAction("start")
                playerViewModel().sendEvent(StoryFeedPlayerEvent.OnSeekEvent(isSeekIng = true))
            }

            override fun onSliding(f: Float) {
                onSeeking(f)
            }

            /**
             * Converts the slider value (a percentage from 0 to 100) into a position in
             * milliseconds, e.g. 25 on a 60000 ms video gives 15000. The seek event is sent before
             * the player seeks, and the label is updated right away rather than waiting for the
             * next progress update.
             */
            override fun onStopSlide(f: Float) {
                //seek动作完成，seek播放器
                val seekPosition = f.div(100) * player().duration()
                val seekTime = seekPosition.toLong()
                playerViewModel().sendEvent(StoryFeedPlayerEvent.OnSeekEvent(isSeekIng = false, seekProgressMs = seekTime))
                handleSeekAction("end")
                player().seekTo(seekPosition.toInt())
                updateProgressText(seekTime)
            }
        }
    }

    //正常(非拖拽行为)进度条样式高度 -- 单位：px
    override val normalLineHeight: Int by lazy {
        DisplayUtils.dpToPx(4)
    }

    override val defaultTextPlaceHolder: Int by lazy {
        fragment.resources.getColor(R.color.story_seekbar_text_placeholder)
    }

    override val backgroundHover: Int by lazy {
        fragment.resources.getColor(R.color.story_seekbar_background_hover)
    }

    override val paddingBottom2: Int by lazy {
        0
    }

    override val progressHandleAlpha: Float by lazy { 1.0f }

    override val progressHandleRadius: Float by lazy { DisplayUtils.dpToPxFloat(3) }

    override fun initObserver() {
        super.initObserver()
        // Progress updates are ignored while the user drags, so playback does not pull the thumb
        // away from the finger.
        observeProperty(playerViewModel(), StoryFeedPlayerState::progressMs) { progressMs ->
            //seek动作没发生
            if (!seekbar.isDragging) {
                // Converts milliseconds to a percentage, e.g. 30000 of 120000 ms gives 25.
                seekbar.setCurrPosition(progressMs.times(1f).div(player().duration()).times(100))
                updateProgressText(progressMs)
            }
        }

        // The slider shows when either flag is set, but the time label shows only when the view is
        // interactive and not immersive.
        observeProperties(feedViewModel(), StoryFeedState::immersive, StoryFeedState::landscapeIsInteractive) { isImmersive, landscapeIsInteractive ->
            seekbar.visible(isImmersive || landscapeIsInteractive)
            tvCurrentProgress.visible(landscapeIsInteractive && !isImmersive)
        }

        observeEvent(storyViewModel(), StoryEvent.CommentEvent::class.java) { event ->
            val screenWidth = ScreenUtils.screenWidth(hostContext())
            val screenHeight = ScreenUtils.screenHeight(hostContext())
            if (event.isShow) {
                // 评论面板展开时，手势区域和底部控件让出面板宽度
                val horizonMarginEnd = resources().getDimension(R.dimen.story_landscape_comment_panel_width).toInt()
                // The gesture rect stops at the panel's left edge, so drags over the comment panel
                // do not seek.
                seekBarListener?.updateGestureRect(
                    Rect(
                        0, 0,
                        max(screenWidth, screenHeight) - horizonMarginEnd,
                        min(screenWidth, screenHeight)
                    )
                )
                applyMarginEnd(loadingView(), true, horizonMarginEnd)
                applyMarginEnd(seekbar, true, horizonMarginEnd)
                applyMarginEnd(bottomLayout(), true, horizonMarginEnd)
            } else {
                seekBarListener?.updateGestureRect(
                    Rect(
                        0, 0,
                        max(screenWidth, screenHeight),
                        min(screenWidth, screenHeight)
                    )
                )
                applyMarginEnd(loadingView(), false)
                applyMarginEnd(seekbar, false)
                applyMarginEnd(bottomLayout(), false)
            }
        }
    }

    override fun onOwnerDestroy(owner: LifecycleOwner) {
        super.onOwnerDestroy(owner)
        // Cleanup runs only if findSeekBar created and registered the listener.
        seekBarListener?.let {
            slideGestureHelper().removeSlideListener(it)
            slideGestureHelper().detach()
        }
    }


    /**
     * Produces text such as "current / total", with both parts formatted from milliseconds
     * truncated to Int.
     */
    fun updateProgressText(progress: Long) {
        val durationTime = player().duration()
        val currentTxt = TimeExecUtils.formatTime(progress.toInt(), false)
        val durationTxt = TimeExecUtils.formatTime(durationTime.toInt(), false)
        tvCurrentProgress.text = "$currentTxt / $durationTxt"
    }


    override fun findSeekBar(view: View): DreaminaSliderView {
        seekbar = view.findViewById<DreaminaSliderView>(R.id.story_feed_landscape_video_seek_bar).also {
            it.strokeCap = Paint.Cap.ROUND
            it.setOnSliderChangeListener(slideListener)
        }

        // Registers a gesture listener on the host activity's slide helper, so the slider can also
        // be driven by drags outside the bar; onOwnerDestroy removes it.
        seekBarListener = SeekbarSlideListener(hostActivity(), seekbar)
        slideGestureHelper().addSlideListener(seekBarListener!!)
        slideGestureHelper().attach()
        return seekbar
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        tvCurrentProgress =
            view.findViewById(R.id.story_feed_landscape_video_seek_current_time)
        loadingView().setMarginBottom(resources().getDimensionPixelSize(R.dimen.story_landscape_loading_margin_bottom))
    }

    // 展开时记录原始 marginEnd 到 tag 中，收起时再恢复
    fun applyMarginEnd(view: View, hasExpand: Boolean, margin: Int? = null) {
        if (hasExpand) {
            if (view.getTag(R.id.story_feed_view_tag) == null) {
                view.setTag(
                    R.id.story_feed_view_tag,
                    view.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginEnd else 0 }
                )
            }
            view.setMarginEnd(margin ?: view.layoutParams.let {
                if (it is ViewGroup.MarginLayoutParams) it.marginEnd else 0
            })
        } else {
            view.getTag(R.id.story_feed_view_tag)?.let {
                view.setMarginEnd(it as Int)
            }
        }
    }
}
