/*
 * Binds the landscape story feed's bottom overlay (author avatar and name, follow animation,
 * description and playback-speed button) to state from feedViewModel and the player view model.
 * onViewCreated looks up the views before it registers the observers, because every observer
 * writes to the lateinit view fields. Three observers handle the item data, the follow status, and
 * whether the overlay is shown. The speed button opens a dialog whose chosen speed is sent both to
 * the player strategy and to StoryFeedPlayerViewModel, and the feed is marked as showing a dialog
 * until that dialog is dismissed.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import android.animation.Animator
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.bean.ext.getEffectId
import com.bytedance.dreamina.bean.ext.isAuthorCurrentUser
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.delegate.widget.VideoSpeedDialog
import com.bytedance.dreamina.storyimpl.metaplayer.ab.IVideoPlayerABStrategy
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseBottomInfoDelegate
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.textview.CustomEllipsisTextView
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnViewClick
import com.ralmedor.and.R
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.getImageLoader
import com.mimenix.core.utils.formatString
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils

class LandscapeBottomInfoDelegate(fragment: StoryFeedFragment) :
    BaseBottomInfoDelegate(fragment) {

    /**
     * The view model is scoped to the fragment and wrapped in Lazy, so it is created on the first
     * read of playerViewModel.
     */
    private val viewModel: Lazy<StoryFeedPlayerViewModel> =
        fragment.viewModels<StoryFeedPlayerViewModel>()

    val playerViewModel: StoryFeedPlayerViewModel
        get() = viewModel.value

    lateinit var llAuthorContainer: LinearLayout
    lateinit var draweeAuthorAvatar: SimpleDraweeView
    lateinit var tvAuthorName: TextView
    lateinit var avFollow: LottieAnimationView
    lateinit var tvFeedDesc: CustomEllipsisTextView
    lateinit var tvVideoSpeed: TextView

    fun getVideoPlayerStrategy(): IVideoPlayerABStrategy {
        return (getFragment() as StoryFeedFragment).getVideoPlayer()
    }

    private fun initObserver() {
        // Nothing happens when data or effectItem is null, so the views keep their previous
        // contents; a missing name or description becomes an empty string.
        observeState(feedViewModel, StoryFeedState::data) { data ->
            data?.effectItem?.let {
                BLog.info(TAG, "[initObserver] data: id:${it.getEffectId()}, name:${it.author?.name} desc:${it.commonAttr?.description ?: ""}")
                getImageLoader().loadImage(it.author?.avatarUrl, draweeAuthorAvatar, R.drawable.default_avatar)
                tvAuthorName.text = it.author?.name ?: ""
                tvFeedDesc.text = it.commonAttr?.description ?: ""
            }
        }

        // The first emission only sets the initial state; later follows play the animation
        var followStateObserved = false
        observeState(feedViewModel, StoryFeedState::selfFollowAuthor) { selfFollowAuthor ->
            if (selfFollowAuthor) {
                // Only emissions after the first play the animation: it rewinds to frame 0 and
                // plays, and the listener hides the view when the animation ends.
                if (followStateObserved) {
                    avFollow.setFrame(0)
                    avFollow.playAnimation()

                    avFollow.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The listener removes itself so that listeners from earlier follows
                            // do not pile up and fire again on later plays.
                            avFollow.removeAnimatorListener(this)
                            avFollow.setFrame(0)
                            avFollow.setVisible(false)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                } else {
                    // When the first emission is already true, the user follows the author, so the
                    // button is hidden without any animation.
                    avFollow.setVisible(false)
                }
            } else {
                // When the user is not following, the button shows only if an item is loaded and
                // its author is not the current user.
                val item = feedViewModel.currentState().data?.effectItem
                avFollow.setVisible(item != null && !item.isAuthorCurrentUser())
            }
            // This is set after every emission, so only the very first one counts as the initial
            // state.
            followStateObserved = true
        }

        // For example, immersive=false with landscapeIsInteractive=true shows all three views;
        // every other combination hides them.
        observeStates(feedViewModel, StoryFeedState::immersive, StoryFeedState::landscapeIsInteractive) { immersive, landscapeIsInteractive ->
            val visible = !immersive && landscapeIsInteractive
            llAuthorContainer.setVisible(visible)
            tvFeedDesc.setVisible(visible)
            tvVideoSpeed.setVisible(visible)
        }
    }

    fun showVideoSpeedDialog() {
        // The dismiss listener below clears this flag, so the flag stays true for as long as the
        // dialog is open.
        feedViewModel.sendIntent(StoryFeedIntent.UpdateShowingDialog(true))
        VideoSpeedDialog.VideoSpeedDialogBuilder.create().setSpeedListener { speed: Float ->
            getVideoPlayerStrategy().setPlaySpeed(speed)
            playerViewModel.sendIntent(StoryFeedPlayerIntent.SetPlaySpeed(speed))
            // A whole speed drops its decimal: 2.0 gives "2", while 1.5 stays "1.5".
            val speedText = if (speed % 1 == 0F) speed.toInt().toString() else speed.toString()
            val toastText = formatString(R.string.video_speed_toast, speedText)
            getContext()?.let {
                SimpleTextToast.show(it, toastText, 0, DisplayUtils.dpToPx(23))
            }
        }.setSpeed(playerViewModel.currentState().playSpeed)
            .build(hostActivity as Activity)
            .apply {
                setOnDismissListener {
                    feedViewModel.sendIntent(StoryFeedIntent.UpdateShowingDialog(false))
                }
            }.show()
        // Clearing interactive mode hides the author row, description and speed button through the
        // observer on immersive and landscapeIsInteractive.
        feedViewModel.sendIntent(StoryFeedIntent.UpdateLandscapeInteractive(false))
    }

    private fun initView(view: View) {
        llAuthorContainer = view.findViewById(R.id.story_feed_landscape_author_container)
        draweeAuthorAvatar = view.findViewById(R.id.story_feed_landscape_author_avatar)
        draweeAuthorAvatar.setOnViewClick(true) {
            openAuthorPage()
        }
        tvAuthorName = view.findViewById(R.id.story_feed_landscape_author_name)
        tvAuthorName.setOnViewClick(true) {
            openAuthorPage()
        }

        avFollow = view.findViewById(R.id.story_feed_landscape_follow)
        avFollow.setOnViewClick(true) {
            followAuthor()

            // After a follow tap, interactive mode is set so the overlay stays visible.
            feedViewModel.sendIntent(StoryFeedIntent.UpdateLandscapeInteractive(true))
        }

        tvFeedDesc = view.findViewById(R.id.story_feed_landscape_desc)
        tvFeedDesc.setEllipsisText(
            SpannableString(tvFeedDesc.resources.getString(R.string.feed_desc_ellipsis)).apply {
                // All three spans cover the whole ellipsis string; the size span passes false, so
                // its value is in pixels, not dip.
                setSpan(StyleSpan(Typeface.NORMAL), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(tvFeedDesc.resources.getColor(R.color.feed_desc_ellipsis_color)), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(tvFeedDesc.resources.getDimensionPixelSize(R.dimen.feed_desc_ellipsis_size), false), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        )
        tvFeedDesc.setOnViewClick {
            // Tapping the description opens the comment panel and passes "desc" with the event.
            getEventViewModel().sendEvent(StoryEvent.ChangeCommentVisibilityEvent(true, "desc"))
        }
        tvVideoSpeed = view.findViewById(R.id.story_feed_landscape_video_speed)
        tvVideoSpeed.setOnViewClick {
            showVideoSpeedDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BLog.info(TAG, "[onViewCreated]")
        // initView must run before initObserver, because the observers use views that initView
        // assigns.
        initView(view)
        initObserver()
    }

    companion object {
        private var TAG: String = "LandscapeBottomInfoDelegate".withChgPrefix()
    }
}
