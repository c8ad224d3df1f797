/*
 * Shows a story feed's anchor chip and routes clicks on it. The feed view model's anchor state
 * flows into bind. Bind either hides the chip (for null or official_skill anchors, which go to the
 * skill card host) or fills in the title, subtitle and divider and then sizes the chip after
 * layout. A click on the chip or the skill card sends a ClickAnchor intent with the bound
 * identity. OpenAnchor events from the view model go to the click coordinator, which was built
 * with openAnchor as its callback. The view fields are lateinit and are set in onViewCreated
 * before the subscriptions start, so bind and clicks cannot run earlier.
 */
package com.bytedance.dreamina.storyimpl.portrait.anchor

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bytedance.dreamina.storyapi.model.IpPlayInfoStoryParams
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedViewModel
import com.bytedance.dreamina.storyimpl.portrait.delegate.base.BaseStoryDelegate
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.mimenix.core.ext.openScheme
import com.mimenix.log.BLog
import kotlin.math.ceil

class StoryFeedAnchorDelegate(
    fragment: BaseStoryFeedFragment,
    reportAnchorClick: (StoryFeedAnchorAction) -> Unit,
) : BaseStoryDelegate(fragment) {
    /**
     * Identity of the anchor now shown, or null while the chip is hidden. Clicks are ignored and
     * stale width updates are dropped when it does not match.
     */
    private var anchorIdentity: StoryFeedAnchorIdentity? = null

    private val storyViewModel by fragment.activityViewModels<StoryViewModel>()
    val feedViewModel by fragment.viewModels<StoryFeedViewModel>()
    /**
     * The coordinator receives openAnchor as its callback, so any opening it triggers ends in
     * openAnchor's routing and logging.
     */
    val clickCoordinator = StoryFeedAnchorClickCoordinator(reportAnchorClick, ::openAnchor)

    private fun scheduleWidthUpdate(model: StoryFeedAnchorUiModel) {
        // Deferred to the container's message queue so the parent's width is read after layout,
        // not during bind. A parent that still has zero width simply skips sizing.
        anchorContainer.post { updateAnchorWidth(model) }
    }

    fun openAnchor(action: StoryFeedAnchorAction) {
        val routeScheme = action.routeScheme
        // Checks outcomes in order: no scheme; a scheme pointing back to the source story, which
        // pops the host instead of opening a new screen; a scheme that openScheme accepts;
        // otherwise unsupported.
        val result = when {
            routeScheme == null -> "missing_scheme"
            routeScheme.isBackToSource() -> {
                FragmentUtils.goBack(host)
                "back_to_source"
            }

            openScheme(requireHostContext(), routeScheme, false) -> "success"
            else -> "unsupported_route"
        }
        BLog.info(
            TAG,
            "[openAnchor] result=$result, anchorType=${action.identity.anchorType ?: "unknown"}, anchorId=${action.identity.anchorId}"
        )
    }

    // True when the scheme points back to the story this feed was opened from.
    private fun String.isBackToSource(): Boolean {
        val currentParams = storyViewModel.currentState().initParams
        // With no recorded source identity nothing can match, so the route counts as a new
        // destination.
        val sourceIdentity = currentParams.storyPlaySourceIdentity ?: return false
        // Parse errors and opaque URIs both give null, which means the route is not
        // back-to-source.
        val anchorIdentity = runCatching {
            val uri = Uri.parse(this)
            if (uri.isHierarchical) {
                IpPlayInfoStoryParams.buildRouteIdentity(
                    channel = uri.getQueryParameter("channel"),
                    playId = uri.getQueryParameter("play_id"),
                    scene = uri.host,
                    path = uri.path
                )
            } else {
                null
            }
        }.getOrNull() ?: return false

        // Only channel and playId are compared. Scene and path feed the identity build but not
        // this check.
        return StoryFeedAnchorNavigationPolicy.isSameAnchorTarget(
            sourceIdentity.channel,
            sourceIdentity.playId,
            anchorIdentity.channel,
            anchorIdentity.playId
        )
    }

    fun bind(model: StoryFeedAnchorUiModel?) {
        // Official skill anchors are drawn by the skill card instead. The card gets null for every
        // other model.
        val isSkillCard = model?.action?.identity?.anchorType == "official_skill"
        skillCard.bindModel(model.takeIf { isSkillCard })
        if (model == null || isSkillCard) {
            // Clearing the identity first turns clicks into no-ops and makes any pending width
            // update bail out.
            anchorIdentity = null
            titleView.text = null
            subtitleView.text = null
            subtitleView.isVisible = false
            dividerView.isVisible = false
            anchorContainer.contentDescription = null
            // Pressed and selected are reset so a chip that is shown again starts without leftover
            // touch state.
            anchorContainer.isPressed = false
            anchorContainer.isSelected = false
            anchorContainer.isVisible = false
            return
        }
        anchorIdentity = model.action.identity
        titleView.text = model.title
        subtitleView.text = model.subtitle
        // The divider only separates title and subtitle, so its visibility follows the subtitle's.
        val hasSubtitle = model.subtitle != null
        subtitleView.isVisible = hasSubtitle
        dividerView.isVisible = hasSubtitle
        // The spoken label joins the non-null parts, for example "Title, Sub", or just "Title".
        anchorContainer.contentDescription = listOfNotNull(model.title, model.subtitle).joinToString(", ")
        anchorContainer.isVisible = true
        scheduleWidthUpdate(model)
    }

    private fun onAnchorClick(v: View) {
        // A hidden chip has no identity, so the click sends nothing.
        val identity = anchorIdentity ?: return
        feedViewModel.sendIntent(StoryFeedIntent.ClickAnchor(identity))
    }

    // Fits title and subtitle into the parent's width, title first.
    private fun updateAnchorWidth(model: StoryFeedAnchorUiModel) {
        // Skips a model that a later bind replaced before this runnable ran.
        if (anchorIdentity != model.action.identity) return
        val parentView = anchorContainer.parent as? View ?: return
        val availableWidth = parentView.width
        // The parent is not laid out yet, so the chip keeps its current width.
        if (availableWidth <= 0) return
        val visualHorizontalPadding = anchorVisual.paddingLeft + anchorVisual.paddingRight
        val dividerWidth = when {
            model.subtitle == null -> 0
            else -> {
                val params = dividerView.layoutParams as ViewGroup.MarginLayoutParams
                params.width + params.marginStart + params.marginEnd
            }
        }
        // Example: parent 300, padding 24, divider 1+8+8=17 leaves 259 for text. A title measuring
        // 200 keeps 200, leaving 59. A subtitle measuring 120 is cut to 59, and the chip becomes
        // 24+17+200+59=300.
        val contentWidth = (availableWidth - visualHorizontalPadding - dividerWidth).coerceAtLeast(0)

        val titleNatural = ceil(titleView.paint.measureText(model.title)).toInt()
        val titleWidth = minOf(titleNatural, contentWidth)

        val subtitleWidth = model.subtitle
            ?.let { subtitle ->
                val remain = (contentWidth - titleWidth).coerceAtLeast(0)
                minOf(ceil(subtitleView.paint.measureText(subtitle)).toInt(), remain)
            }
            ?: 0

        // Caps each text view at its share, so the title is never squeezed for the subtitle.
        titleView.maxWidth = titleWidth
        subtitleView.maxWidth = subtitleWidth

        val targetWidth = visualHorizontalPadding + dividerWidth + titleWidth + subtitleWidth
        // Assigning layoutParams back, not only mutating them, makes the view request a new layout
        // with the new width.
        anchorVisual.layoutParams = anchorVisual.layoutParams.apply { width = targetWidth }
    }

    private lateinit var anchorContainer: View
    private lateinit var anchorVisual: View
    private lateinit var titleView: TextView
    private lateinit var dividerView: View
    private lateinit var subtitleView: TextView
    private lateinit var skillCard: StoryFeedSkillCardHost

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skill card clicks send the same ClickAnchor intent as the chip, so both paths share the
        // view model's handling.
        skillCard = StoryFeedSkillCardHost(view) { identity ->
            feedViewModel.sendIntent(StoryFeedIntent.ClickAnchor(identity))
        }
        anchorContainer = view.findViewById(R.id.story_feed_anchor)
        anchorVisual = view.findViewById(R.id.story_feed_anchor_visual)
        titleView = view.findViewById(R.id.story_feed_anchor_title)
        dividerView = view.findViewById(R.id.story_feed_anchor_divider)
        subtitleView = view.findViewById(R.id.story_feed_anchor_subtitle)
        ViewCompat.setAccessibilityDelegate(anchorContainer, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reported as a Button so accessibility services announce the chip as actionable.
                info.className = "android.widget.Button"
            }
        })
        anchorContainer.setOnClickListener(::onAnchorClick)
        // Subscriptions come last, after every view is found, because bind and the click path
        // touch the lateinit fields.
        subscribeState(feedViewModel, StoryFeedState::anchor) { bind(it) }
        subscribeEvent(feedViewModel, StoryFeedEvent.OpenAnchor::class.java) { clickCoordinator.handleClick(it.action) }
    }

    companion object {
        /**
         * Log tag used for openAnchor results.
         */
        private val TAG = "StoryFeedAnchorDelegate".withChgPrefix()
    }
}
