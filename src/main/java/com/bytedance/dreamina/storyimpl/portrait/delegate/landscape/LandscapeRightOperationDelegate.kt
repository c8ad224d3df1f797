/*
 * Runs the landscape-mode column of like, comment and share buttons for one story feed item, and
 * slides in a comment panel that hosts a Lynx fragment. onViewCreated stores the root view, binds
 * views and click handlers in initView, then calls initObservers. initObservers subscribes to feed
 * state for the like animation, counts and column visibility, and to comment visibility events. A
 * comment click sends ChangeCommentVisibilityEvent, whose observer calls showComments or
 * closeComments. A Lynx "closeComment" event for the same feed item also closes the panel. The
 * Lynx container id is cached after the fragment is added and cleared in onDestroyView.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.lynxapi.LynxApi
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseRightOperationDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.CommentSwipeBackHelper
import com.bytedance.dreamina.storyimpl.portrait.delegate.widget.StoryLandscapeCommentFrameLayout
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.font.setFont
import com.bytedance.dreamina.ui.toast.SimpleStatusToastDialog
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.setContentRes
import com.bytedance.dreamina.ui.toast.core.setDuration
import com.bytedance.dreamina.ui.toast.core.setStatus
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnClick
import com.bytedance.dreamina.utils.HardwareUtils
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.utils.ext.toCountText
import com.bytedance.dreamina.utils.lynx.LynxEventData
import com.bytedance.dreamina.utils.lynx.LynxEventFlow
import com.ralmedor.and.R
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.context.SPIService
import com.mimenix.infrastructure.extensions.hide
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.show
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.doOnEnd
import kotlin.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LandscapeRightOperationDelegate(fragment: StoryFeedFragment) :
    BaseRightOperationDelegate(fragment) {

    companion object {

        @JvmField
        val TAG = "LandscapeRightOperationDelegate".withChgPrefix()
    }

    /**
     * These lateinit views are assigned in initView, so reading any of them before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rightOperationLayout: ConstraintLayout
    private lateinit var likeLayout: LinearLayout
    lateinit var likeAnimationView: LottieAnimationView
    lateinit var likeCountView: TextView
    private lateinit var commentLayout: LinearLayout
    private lateinit var commentIconView: ImageView
    lateinit var commentCountView: TextView
    private lateinit var shareLayout: LinearLayout
    lateinit var shareIconView: ImageView
    lateinit var shareCountView: TextView
    /**
     * Opening moves this panel's translationX from 0 to minus its width. Its visibility is what
     * showComments, closeComments and onStop test.
     */
    lateinit var commentContainer: StoryLandscapeCommentFrameLayout

    private lateinit var rootView: View

    private val feedFragment: StoryFeedFragment = fragment

    /**
     * Base deeplink for the comment page; createLynxFragment appends feed_item_id and position to
     * it as parameters.
     */
    private val deeplinkCommentLazy: Lazy<String> = lazy {
        "dreamina://lynx/comment"
    }

    private fun getDeeplinkComment(): String {
        return deeplinkCommentLazy.value
    }

    /**
     * Stays null until a lookup succeeds while the fragment is attached. A lookup that returns
     * "-1" leaves it null, so the next call queries again.
     */
    private var cachedLynxContainerId: String? = null

    /**
     * Created on first access in initObservers; carries the Lynx "closeComment" events for which
     * the panel closes.
     */
    private val lynxEventLazy: Lazy<LynxEventFlow> = lazy {
        LynxEventFlow("closeComment")
    }

    private val lynxEventFlow: LynxEventFlow
        get() = lynxEventLazy.value

    /**
     * Removes the comment fragment and clears the cached id, so a rebuilt view creates a new
     * fragment and looks up a new container id.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val fragment = fragmentManager.findFragmentByTag(TAG)
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
        cachedLynxContainerId = null
    }

    fun openCommentPanel() {
        // Over 350 ms the value runs from 0 to the panel width. For a width of 600, the midpoint
        // gives translationX -300 and sends the fraction 0.5 with offset 300.
        val animator = ValueAnimator.ofFloat(0f, commentContainer.width.toFloat()).apply {
            duration = 350
            addUpdateListener { animator->
                val value = animator.animatedValue as Float
                commentContainer.translationX = -value
                feedViewModel.sendEvent(StoryFeedEvent.CommentPanelChangedEvent(value / commentContainer.width, value.toInt()))
            }
            addListener(object : Animator.AnimatorListener {

                // Showing the panel at start makes it visible from the first frame. The end,
                // cancel and repeat callbacks do nothing, so it stays shown after opening.
                override fun onAnimationStart(animation: Animator) {
                    commentContainer.show()
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        animator.start()
    }

    fun getLynxFragmentContainerId(): String {
        cachedLynxContainerId.let{
            if (it != null) {
                BLog.d(TAG, "[getLynxFragmentContainerId] use cache id:${it}")
                return it
            }
        }
        // With no fragment attached yet this returns "-1" and nothing is cached.
        val fragment = fragmentManager.findFragmentByTag(TAG) ?: return "-1"
        val api: LynxApi = SPIService.get<LynxApi>()
        cachedLynxContainerId = api.getContainerId(fragment)
        BLog.d(TAG, "[getLynxFragmentContainerId] get id:${cachedLynxContainerId}")
        // getContainerId may give null; "-1" is returned then, and the cache stays null.
        return cachedLynxContainerId ?: "-1"
    }

    private fun initObservers() {
        // Any change of effectItemProxy makes the share icon and count visible; the new value
        // itself is ignored.
        observeProperty(
            feedViewModel, StoryFeedState::effectItemProxy
        ) { _ ->
            shareIconView.visibility = View.VISIBLE
            shareCountView.visibility = View.VISIBLE
        }

        // initialized is false only during the first emission of isLiked. A liked state on first
        // emission sets the frame to the animation's duration value without playing. Later changes
        // to liked replay the animation from frame 0.
        var initialized = false
        observeProperty(
            feedViewModel, StoryFeedState::isLiked
        ) { isLiked ->
            if (isLiked) {
                if (initialized) {
                    likeAnimationView.setFrame(0)
                    likeAnimationView.playAnimation()
                } else {
                    likeAnimationView.setFrame(likeAnimationView.duration.toInt())
                }
            } else {
                // Unliking stops any running animation and resets to frame 0.
                likeAnimationView.pauseAnimation()
                likeAnimationView.setFrame(0)
            }
            initialized = true
        }

        observeProperty(
            feedViewModel, StoryFeedState::likeCount
        ) { likeCount ->
            if (likeCount > 0) {
                likeCountView.setFont("font/Montserrat_SemiBold_Mono.ttf")
                likeCountView.text = likeCount.toCountText()
            } else {
                likeCountView.text = context.getString(R.string.rfe)
            }
        }

        observeProperty(
            feedViewModel, StoryFeedState::commentCount
        ) { commentCount ->
            if (commentCount > 0) {
                commentCountView.setFont("font/Montserrat_SemiBold_Mono.ttf")
                commentCountView.text = commentCount.toCountText()
            } else {
                commentCountView.text = context.getString(R.string.rfd)
            }
        }

        observeProperty(
            feedViewModel, StoryFeedState::shareCount
        ) { shareCount ->
            if (shareCount > 0) {
                shareCountView.setFont("font/Montserrat_SemiBold_Mono.ttf")
                shareCountView.text = shareCount.toCountText()
            } else {
                shareCountView.text = context.getString(R.string.rfg)
            }
        }

        // The column shows only while the item is interactive and not in landscape play.
        observeProperty(
            feedViewModel, StoryFeedState::isLandscapePlay, StoryFeedState::isInteractive
        ) { isLandscapePlay, isInteractive ->
            rightOperationLayout.setVisible(isInteractive && !isLandscapePlay)
        }

        // event.position reaches showComments, which passes it to the Lynx page and falls back to
        // "comment" when it is null.
        observeEvent(
            storyViewModel, StoryEvent.ChangeCommentVisibilityEvent::class.java
        ) { event ->
            if (event.visible) {
                showComments(event.position)
            } else {
                closeComments()
            }
        }

        lynxEventFlow.observe(this, object : FlowCollector<LynxEventData> {
            override suspend fun emit(value: LynxEventData) {
                // Events whose feed_item_id differs from this item's feedItemId are ignored, so
                // only the panel of the matching item closes.
                val outerId = value.params.optString("feed_item_id")
                if (outerId != feedViewModel.feedItemId) {
                    return
                }
                BLog.i(TAG, "receive lynx comment close event")
                closeComments()
            }
        })
    }

    private fun initView() {
        BLog.i(TAG, "initView $rootView")
        rightOperationLayout = rootView.findViewById(R.id.story_feed_landscape_right_operation)
        likeLayout = rootView.findViewById(R.id.story_feed_landscape_like)
        // Marks the landscape view as interactive before toggling the like; the null passed to
        // toggleLike is kept as is.
        likeLayout.setOnClick(true) {
            feedViewModel.sendIntent(StoryFeedIntent.UpdateLandscapeInteractive(true))
            toggleLike(null)
        }
        likeAnimationView = rootView.findViewById(R.id.story_feed_landscape_like_animation)
        likeCountView = rootView.findViewById(R.id.story_feed_landscape_like_content)

        commentLayout = rootView.findViewById(R.id.story_feed_landscape_comment)
        // Goes through the story view model event, so a click and any other sender of
        // ChangeCommentVisibilityEvent take the same path through the observer in initObservers.
        commentLayout.setOnClick(true) {
            storyViewModel.sendEvent(StoryEvent.ChangeCommentVisibilityEvent(true, "comment"))
        }
        commentIconView = rootView.findViewById(R.id.story_feed_landscape_comment_icon)
        commentCountView = rootView.findViewById(R.id.story_feed_landscape_comment_content)
        StoryAnimUtils.bindPressAnim(commentLayout, commentIconView)

        shareLayout = rootView.findViewById(R.id.story_feed_landscape_share)
        // The interactive flag is set to false right after the dialog is requested, and the
        // dialog's second callback sets it back to true.
        shareLayout.setOnClick(true) {
            showShareDialog(
                { BLog.i(TAG, "share dialog shown") },
                { feedViewModel.sendIntent(StoryFeedIntent.UpdateLandscapeInteractive(true)) }
            )
            feedViewModel.sendIntent(StoryFeedIntent.UpdateLandscapeInteractive(false))
        }
        shareIconView = rootView.findViewById(R.id.story_feed_landscape_share_icon)
        shareCountView = rootView.findViewById(R.id.story_feed_landscape_share_content)

        StoryAnimUtils.bindPressAnim(shareLayout, shareIconView)

        commentContainer = rootView.findViewById(R.id.story_landscape_comment_panel)
        // Drag progress is reported in the same form the animators use, as a fraction of the width
        // plus the pixel offset.
        commentContainer.setSlideListener(object : CommentSwipeBackHelper.OnSlideListener {
            override fun onSlide(offsetX: Float, state: Int) {
                feedViewModel.sendEvent(
                    StoryFeedEvent.CommentPanelChangedEvent(
                        offsetX / commentContainer.width,
                        offsetX.toInt()
                    )
                )
            }
        })
        commentContainer.setSwipeBackListener(object : CommentSwipeBackHelper.OnSwipeBackListener {
            override fun onSwipeBack() {
                // Closes without animation: the position and fraction reset to 0, and the panel
                // hides at once.
                closeComments(animated = false)
            }
        })

        // A fragment tagged TAG left from an earlier view is removed, so showComments builds a
        // fresh one for the new container.
        val fragment = fragmentManager.findFragmentByTag(TAG)
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Tells the Lynx page that the comments went to the background, but only when the panel is
        // showing; the result callback is empty.
        if (commentContainer.isVisible()) {
            LynxMsgCenter.sendEvent("onCommentInBackground", "", null) {
            }
        }
    }

    fun showComments(position: String?) {
        // Returns early only when the panel is visible and the fragment exists. A visible panel
        // without a fragment still gets one created.
        if (commentContainer.isVisible() &&
            fragmentManager.findFragmentByTag(TAG) != null
        ) {
            return
        }
        BLog.d(TAG, "[showComments]")
        HardwareUtils.applyHardwareConfig()
        // The coroutine is needed because createLynxFragment suspends; it runs in the delegate's
        // lifecycleScope.
        lifecycleScope.launch {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                // When creation fails, the whole block returns: the panel does not open, and no
                // state or Lynx message is sent.
                val fragment = createLynxFragment(position) ?: return@launch
                // commitNow attaches the fragment at once, so getLynxFragmentContainerId can find
                // it by tag a few lines later.
                fragmentManager.beginTransaction()
                    .add(R.id.story_feed_comment_container, fragment, TAG)
                    .commitNow()
            }
            openCommentPanel()
            storyViewModel.sendIntent(StoryIntent.UpdateCommentPanelState(true))
            feedViewModel.sendIntent(StoryFeedIntent.UpdateLandscapeInteractive(false))
            val containerId  = getLynxFragmentContainerId()
            val message = JSONObject()
            // runCatching swallows a JSONException, in which case the message is sent without its
            // data object.
            runCatching {
                message.put("data", JSONObject().apply {
                    put("position", position ?: "comment")
                    put("visible", true)
                    put("containerId", containerId)
                })
            }
            LynxMsgCenter.sendEvent("onCommentVisibilityChange", "", message) {
            }
        }
    }

    fun closeComments(animated: Boolean = true) {
        // Closing an already hidden panel does nothing, so no second "not visible" message is
        // sent.
        if (!commentContainer.isVisible()) {
            return
        }
        if (animated) {
            val animator = ValueAnimator.ofFloat(commentContainer.width.toFloat(), 0f).apply {
                duration = 350
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    commentContainer.translationX = -value
                    feedViewModel.sendEvent(StoryFeedEvent.CommentPanelChangedEvent(value / commentContainer.width, value.toInt()))
                }
                // The panel is hidden and the story state set to closed only when the animation
                // ends.
                doOnEnd {
                    commentContainer.hide()
                    storyViewModel.sendIntent(StoryIntent.UpdateCommentPanelState(false))
                }
            }
            animator.start()
        } else {
            // Resets offset and fraction to 0 in one step, because no animator will report them.
            feedViewModel.sendEvent(StoryFeedEvent.CommentPanelChangedEvent(0f, 0))
            commentContainer.translationX = 0f
            commentContainer.hide()
            storyViewModel.sendIntent(StoryIntent.UpdateCommentPanelState(false))
        }
        // In both branches this message goes out at once, while an animated close is still
        // running.
        val message = JSONObject()
        runCatching {
            message.put("data", JSONObject().apply {
                put("visible", false)
                put("containerId", getLynxFragmentContainerId())
            })
        }
        LynxMsgCenter.sendEvent("onCommentVisibilityChange", "", message) {
        }
    }

    suspend fun createLynxFragment(position: String?): Fragment? {
        val commentUrl = getDeeplinkComment()
        val outerId = feedViewModel.feedItemId
        // Only the extra parameters are filled. The second and third JSONObjects stay empty and
        // are passed as initProps and templateData.
        val trinity = withContext(Dispatchers.c()) {
            val extraJson = JSONObject().apply {
                put("feed_item_id", outerId)
                put("position", position ?: "comment")
            }
            Triple(extraJson, JSONObject(), JSONObject())
        }
        val extraJson = trinity.first
        BLog.d(TAG, "[createLynxFragment] extraJson:$extraJson")
        // With feedItemId "42" and a null position, the params are feed_item_id=42 and
        // position=comment, added to the comment deeplink by UrlUtils.appendParams.
        val url = UrlUtils.appendParams(commentUrl, extraJson)
        val api = SPIService.get<LynxApi>()
        val templateData: JSONObject = trinity.third
        val initProps: JSONObject = trinity.second
        // Returns null when the Lynx API cannot build the fragment; showComments then stops.
        val fragment = api.createFragment(url, templateData = templateData, initProps = initProps) ?: return null
        return fragment
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // rootView must be set before initView, which reads it, and initView must run before
        // initObservers, whose callbacks write to the views it binds.
        rootView = view
        BLog.i(TAG, "onViewCreated $view")
        initView()
        initObservers()
    }

    override fun showStatusToast(context: Context, textRes: Int, isSuccess: Boolean) {
        val builder = SimpleStatusToastDialog.Builder()
            .setContentRes(textRes)
            .setStatus(
                when {
                    // isSuccess picks the SUCCEED status; anything else gets ERROR.
                    isSuccess -> ToastStatus.SUCCEED
                    else -> ToastStatus.ERROR
                }
            )
            .setDuration(0)
        // The width is capped at 360 dp converted to pixels. The hostActivity cast throws
        // ClassCastException if the host is not a ComponentActivity.
        builder.setMaxWidth(DisplayUtils.dp2px(360))
        SimpleStatusToastDialog.create(
            builder,
            hostActivity as ComponentActivity
        ).show()
    }
}
