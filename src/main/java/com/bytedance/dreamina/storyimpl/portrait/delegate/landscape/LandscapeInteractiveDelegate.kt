/*
 * Runs the landscape-mode interactive overlay of a story feed. A gradient container and a back
 * button fade in or out whenever the feed's landscapeIsInteractive state flips. Single taps toggle
 * that state through feedViewModel, and a state subscription animates the views through
 * changeInteractive. A delayed coroutine held in exitJob sets the state back to false after five
 * seconds, unless immersive mode or a later call cancels it. onViewCreated must run first, because
 * it assigns the lateinit views and registers the observers.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseStoryDelegate
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.ralmedor.and.R
import com.mimenix.infrastructure.extensions.hide
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.show
import com.mimenix.log.BLog
import com.mimenix.ui.drawable.gradient
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.quickAnimate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandscapeInteractiveDelegate(fragment: StoryFeedFragment) : BaseStoryDelegate(fragment) {
    /**
     * Holds the pending auto-exit coroutine. At most one runs at a time, because starting a job
     * cancels the previous one and cancelling clears this field to null.
     */
    private var exitJob: Job? = null
    val feedViewModel: StoryFeedViewModel by fragment.viewModels()
    /**
     * Scoped to the activity, so orientation and comment state are shared beyond this fragment.
     */
    val storyViewModel: StoryViewModel by fragment.activityViewModels()
    private val playerViewModel by fragment.viewModels<StoryFeedPlayerViewModel>()
    /**
     * Resolved on first use, so fragment.getVideoPlayer() is first called by a play/pause event.
     */
    private val videoPlayer by lazy {
        fragment.getVideoPlayer()
    }
    lateinit var clLandscapeContainer: ConstraintLayout
    private lateinit var flBack: FrameLayout
    private lateinit var ivPlay: ImageView

    /**
     * A play/pause tap stops the auto-exit countdown and shows the play button only when the
     * player is not looping.
     */
    override fun onPlayOrPauseEvent() {
        super.onPlayOrPauseEvent()
        cancelExitInteractiveJob()
        // Undoes the -16dp lift applied in onViewCreated.
        ivPlay.translationY = 0f
        playerViewModel.sendIntent(
            StoryFeedPlayerIntent.UpdatePlayButtonVisibility(logValue = "OnPlayOrPauseEvent", visible = !(videoPlayer.isLooping()), forceRefresh = false, ignoreAnimation = true)
        )
    }

    override fun onLifecycleResume(owner: LifecycleOwner) {
        super.onLifecycleResume(owner)
        playerViewModel.sendIntent(
            StoryFeedPlayerIntent.UpdatePlayButtonVisibility(logValue = "changeInteractive", visible = false, forceRefresh = false, ignoreAnimation = true)
        )
    }

    /**
     * Fades both views over 240 ms. On the way in, doOnStart sets alpha to 0 before showing the
     * views, so they never flash at full opacity. On the way out, the views are hidden in doOnEnd
     * and alpha is reset to 1. That reset matters because the immersive subscription can make the
     * container visible again without animating it.
     */
    fun changeInteractive(interactive: Boolean) {
        cancelExitInteractiveJob()
        val views = listOf(
            clLandscapeContainer, flBack
        )
        if (interactive) {
            quickAnimate {
                play {
                    targets(views)
                    duration = animationDuration
                    alpha(0f, 1f)
                }
                doOnStart {
                    views.forEach { view ->
                        view.alpha = 0f
                        view.show()
                    }
                }
            }.start()
            playerViewModel.sendIntent(
                StoryFeedPlayerIntent.UpdatePlayButtonVisibility("changeInteractive", true, false)
            )
            // Entering the interactive state arms the five-second auto exit.
            startExitInteractiveJob()
        } else {
            quickAnimate {
                play {
                    targets(views)
                    duration = animationDuration
                    alpha(1f, 0f)
                }
                doOnEnd {
                    views.forEach {  view ->
                        view.alpha = 1f
                        view.hide()
                    }
                }
            }.start()
            playerViewModel.sendIntent(
                StoryFeedPlayerIntent.UpdatePlayButtonVisibility("changeInteractive", false, false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the overlay container a two-colour gradient background and keeps a reference to it
        // for the fades.
        view.findViewById<ConstraintLayout>(R.id.story_feed_landscape_interactive).apply {
            background = shapeRectangle {
                gradient {
                    solidColors = intArrayOf(
                        resources.getColor(R.color.landscape_interactive_bg_start),
                        resources.getColor(R.color.landscape_interactive_bg_end)
                    )
                }
            }
            clLandscapeContainer = this
        }
        view.findViewById<FrameLayout>(R.id.story_feed_landscape_back).apply {
            background = shapeRectangle {
                gradient {
                    solidColors = intArrayOf(
                        resources.getColor(R.color.landscape_back_bg_start),
                        resources.getColor(R.color.landscape_back_bg_end)
                    )
                }
            }
            flBack = this
            // The back tap only asks the activity-scoped model for portrait orientation; this
            // delegate does not rotate anything itself.
            ViewUtils.setOnClickListener(this) {
                storyViewModel.sendIntent(
                    StoryIntent.UpdateOrientation(Configuration.ORIENTATION_PORTRAIT)
                )
            }
        }
        // A negative translationY moves the play icon up by 16dp while in landscape.
        ivPlay = view.findViewById<ImageView>(R.id.story_feed_video_play).apply {
            translationY = -DisplayUtils.dp(16)
        }
        initObserver()
    }

    /**
     * Launched in the view lifecycle's scope, so the countdown is cancelled along with the view.
     * jobId is a timestamp used only to pair the start and execute log lines. The delay runs on
     * IO, and the intent is then sent back on Main.
     */
    fun startExitInteractiveJob() {
        cancelExitInteractiveJob()
        exitJob = viewLifecycleOwner.lifecycleScope.launch {
            val jobId = System.currentTimeMillis()
            BLog.d("LandscapeDelegate", "start delayJob: $jobId")
            withContext(Dispatchers.IO) {
                delay(exitDelayMillis)
                BLog.d("LandscapeDelegate", "execute delayJob: $jobId")
                withContext(Dispatchers.Main) {
                    feedViewModel.sendIntent(
                        StoryFeedIntent.UpdateLandscapeInteractive(false)
                    )
                }
            }
        }
    }

    /**
     * Does nothing when no job is pending, so callers may invoke it freely before starting or
     * animating.
     */
    fun cancelExitInteractiveJob() {
        exitJob?.run {
            BLog.d("LandscapeDelegate", "cancel delayJob")
            cancel()
            exitJob = null
        }
    }

    private fun initObserver() {
        // While comments are showing, a tap only closes them and leaves the interactive state
        // unchanged. Otherwise the tap toggles the state.
        observeEvent(feedViewModel, StoryFeedEvent.SingleTapEvent::class.java) {
            if (storyViewModel.currentState.isComment()) {
                // 如果是评论态，还是隐藏下评论
                storyViewModel.sendEvent(StoryEvent.ChangeCommentVisibilityEvent(false))
                return@observeEvent
            }
            val interactive = feedViewModel.currentState.landscapeIsInteractive
            feedViewModel.sendIntent(
                StoryFeedIntent.UpdateLandscapeInteractive(!interactive)
            )
        }
        asyncSubscribe(feedViewModel, StoryFeedState::landscapeIsInteractive) { interactive ->
            changeInteractive(interactive)
        }
        // The container stays visible when either flag is true. With immersive=true the countdown
        // is cancelled, so the overlay persists. With immersive=false and interactive=true the
        // visibility check passes and the countdown restarts from five seconds. With both false
        // the container is hidden and no timer runs.
        asyncSubscribe(
            feedViewModel, StoryFeedState::immersive, StoryFeedState::landscapeIsInteractive
        ) { immersive, interactive ->
            clLandscapeContainer.setVisible(immersive || interactive)
            if (immersive) {
                cancelExitInteractiveJob()
            } else {
                if (interactive) {
                    startExitInteractiveJob()
                }
            }
        }
        // Restarts the countdown from zero if the overlay is currently interactive; otherwise the
        // event is ignored.
        observeEvent(feedViewModel, StoryFeedEvent.LandscapeInteractiveEvent::class.java) {
            val interactive = feedViewModel.currentState.landscapeIsInteractive
            if (interactive) {
                startExitInteractiveJob()
            }
        }
    }

    companion object {
        // 退出交互态的延迟时间
        private const val exitDelayMillis = 5000L
        /**
         * Shared by the fade-in and the fade-out.
         */
        private const val animationDuration = 240L
    }
}
