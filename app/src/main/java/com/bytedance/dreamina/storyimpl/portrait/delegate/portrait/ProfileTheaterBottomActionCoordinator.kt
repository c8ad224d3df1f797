/*
 * Drives the profile theater action bar at the bottom of a story feed page and moves the bottom
 * info and the right operation column around it. bindViews must run before bindItem or
 * setActionBarEnabled, because those read lateinit views. bindItem works out the mode from the
 * report params and whether the item belongs to the current user. It stores the mode and play
 * count, then restyles the primary action and re-anchors the layouts. performPrimaryAction uses
 * the same mode to either continue playback, open the owner's conversation, or show the comment
 * panel to a logged-in visitor.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.shortdrama.openConversation
import com.bytedance.dreamina.storyimpl.widget.input.MirrorToolPresentation
import com.bytedance.dreamina.storyimpl.widget.input.MirrorToolView
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.ui.util.DisplayUtils
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService

class ProfileTheaterBottomActionCoordinator(
    fragment: BaseStoryFeedFragment,
    reportParamsProvider: () -> Map<String, Any?>,
    commentExtraProvider: () -> String,
    onContinue: () -> Unit
) {
    private lateinit var actionBar: View
    private lateinit var primaryAction: MirrorToolView
    private lateinit var playCountView: TextView
    private lateinit var bottomInfo: View
    private lateinit var rightOperation: View
    /**
     * Holds the bottom info margin as it was in bindViews, so each layout pass adds the bar height
     * to this original value instead of stacking heights.
     */
    private var baseBottomMargin = 0
    /**
     * Null when the page is not a profile theater entry or the requested mode does not match
     * ownership; a null mode hides the bar.
     */
    private var mode: ProfileTheaterMode? = null
    /**
     * Only set in OWNER mode, and only to a non-negative count.
     */
    private var playCount: Long? = null
    lateinit var fragment: BaseStoryFeedFragment
    private lateinit var reportParamsProvider: () -> Map<String, Any?>
    lateinit var commentExtraProvider: () -> String
    private lateinit var onContinue: () -> Unit
    /**
     * Becomes true in the constructor, so a bar shows as soon as a mode resolves;
     * setActionBarEnabled can hide it without clearing the mode.
     */
    private var actionBarEnabled = false

    init {
        // Hotfix hook: a loaded patch may take over construction.
        val redirect = changeQuickRedirect
        // When a loaded patch reports support, the assignments below are skipped.
        if (redirect == null || !PatchProxy.proxy(fragment, reportParamsProvider, commentExtraProvider, onContinue, this,
                redirect, false, 45014).isSupported) {
            this.fragment = fragment
            this.reportParamsProvider = reportParamsProvider
            this.commentExtraProvider = commentExtraProvider
            this.onContinue = onContinue
            actionBarEnabled = true
        }
    }

    private fun showOpenFailedToast() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 45009).isSupported) {
            return
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        val activity = fragment.requireActivity()
        SimpleTextToast.showInCenter(activity, getString(2130906358))
    }

    private fun updatePrimaryActionLayout() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 45013).isSupported) {
            return
        }
        // Leaves the layout untouched when the parent is not a ConstraintLayout.
        val params = primaryAction.layoutParams as? ConstraintLayout.LayoutParams
        if (params != null) {
            // An owner with a known play count gets the action ended 12dp before a sibling view.
            // In every other case the action is constrained to the parent's end, where 0 is
            // ConstraintLayout's parent id and -1 means unset.
            if (mode == ProfileTheaterMode.OWNER && playCount != null) {
                params.endToEnd = -1
                params.endToStart = 2131954496
                params.marginEnd = DisplayUtils.dpToPx(12)
            } else {
                params.endToStart = -1
                params.endToEnd = 0
                params.marginEnd = 0
            }
            // Setting the params again is what makes the view request a new layout with the
            // changed constraints.
            primaryAction.layoutParams = params
        }
    }

    private fun updateActionBarLayout() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(this, redirect, false, 45012).isSupported) {
            return
        }
        // Needs both a mode and the enabled flag. For example, OWNER mode with enabled false hides
        // the bar and gives the bottom info its base margin back.
        val visible = mode != null && actionBarEnabled
        actionBar.visibility = if (visible) View.VISIBLE else View.GONE
        val bottomParams = bottomInfo.layoutParams as? ViewGroup.MarginLayoutParams
        if (bottomParams != null) {
            bottomParams.bottomMargin = resolveBottomInfoMargin(baseBottomMargin, actionBar.layoutParams.height, visible)
            bottomInfo.layoutParams = bottomParams
        }
        val rightParams = rightOperation.layoutParams as? ConstraintLayout.LayoutParams
        if (rightParams != null) {
            // While the bar shows, the right column's bottom attaches to the top of another view.
            // Otherwise it attaches to the parent's bottom.
            rightParams.bottomToTop = if (visible) 2131954495 else -1
            rightParams.bottomToBottom = if (visible) -1 else 0
            rightOperation.layoutParams = rightParams
        }
    }

    fun setActionBarEnabled(enabled: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(enabled, this, redirect, false, 45015).isSupported) {
            return
        }
        actionBarEnabled = enabled
        updateActionBarLayout()
    }

    /**
     * Returns null for a null item, for an item without a usable uid, and for report params that
     * are not a theater entry or whose mode does not fit the ownership.
     */
    fun resolveMode(item: InspirationItem?): ProfileTheaterMode? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(item, this, redirect, false, 45008)
            if (result.isSupported) {
                return result.result as ProfileTheaterMode?
            }
        }
        // The provider is read before the null check, so it runs even for a null item.
        val reportParams = reportParamsProvider()
        if (item == null) {
            return null
        }
        val isOwner = item.isCurrentUserItem() ?: return null
        return resolveProfileTheaterMode(reportParams, isOwner)
    }

    private fun openTheaterConversation(item: InspirationItem) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(item, this, redirect, false, 45007).isSupported) {
            return
        }
        // A thread id is required and a run id is optional. A missing or blank thread id makes
        // this return null, which leads to the failure toast.
        val conversationContext = createConversationContext(item.sourceTaskInfo?.threadID, item.sourceTaskInfo?.runID)
        if (conversationContext == null) {
            showOpenFailedToast()
            return
        }
        val reportParams = reportParamsProvider()
        // Blank report values are left out of the extras.
        val extra = reportParams.mapNotNull { (key, value) ->
            value?.toString()?.takeIf { it.isNotBlank() }?.let { key to it }
        }.toMap()
        val requireContext = fragment.requireContext()
        // A false result from openConversation counts as a failure and shows the same toast.
        if (!openConversation(requireContext, conversationContext.threadId, conversationContext.runId, extra)) {
            showOpenFailedToast()
        }
    }

    fun performPrimaryAction(item: InspirationItem?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(item, this, redirect, false, 45011).isSupported) {
            return
        }
        // resolveMode gives null for a null item, so unless a patch intervenes, the OWNER branch
        // only sees a non-null item.
        when (resolveMode(item)) {
            null -> onContinue()
            ProfileTheaterMode.OWNER -> if (item != null) {
                openTheaterConversation(item)
            }
            ProfileTheaterMode.VISITOR -> {
                val activity = fragment.requireActivity()
                // The comment panel opens only after the login gate passes. The comment extra is
                // read at that moment, not when the button was pressed.
                activity.doWithLogin("challenge") {
                    fragment.showCommentPanel(commentExtraProvider())
                }
            }
            else -> {}
        }
    }

    fun bindItem(item: InspirationItem) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(item, this, redirect, false, 45010).isSupported) {
            return
        }
        // The mode and play count are stored before the views change, because both layout updates
        // below read them.
        val resolved = resolveMode(item)
        mode = resolved
        playCount = if (resolved == ProfileTheaterMode.OWNER) {
            // Negative counts are dropped, so -1 hides the count view just as a missing count
            // does.
            item.interactInfo?.playCount.nonNegativeLongOrNull()
        } else {
            null
        }
        when (mode) {
            null -> playCountView.gone()
            ProfileTheaterMode.OWNER -> {
                primaryAction.setPresentation(MirrorToolPresentation.ProfileTheaterOwner)
                primaryAction.updateLabel(getString(2130906357))
                playCountView.visibility = if (playCount != null) View.VISIBLE else View.GONE
                // The text is cleared when there is no count, so a recycled view shows no stale
                // number.
                playCountView.text = playCount?.let { getFormattedString(2130906359, it) } ?: ""
            }
            ProfileTheaterMode.VISITOR -> {
                primaryAction.setPresentation(MirrorToolPresentation.ProfileTheaterVisitor)
                primaryAction.updateLabel(getString(2130906356))
                playCountView.gone()
            }
            else -> {}
        }
        updatePrimaryActionLayout()
        updateActionBarLayout()
    }

    // The forms the portrait bottom info delegate calls.
    fun profileTheaterStateOf(item: InspirationItem?): ProfileTheaterMode? = resolveMode(item)

    fun bind(item: InspirationItem) = bindItem(item)

    fun setActionBarVisible(visible: Boolean) = setActionBarEnabled(visible)

    fun bindViews(actionBar: View, primaryAction: MirrorToolView, playCountView: TextView, bottomInfo: View,
            rightOperation: View) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(actionBar, primaryAction, playCountView, bottomInfo, rightOperation,
                this, redirect, false, 45006).isSupported) {
            return
        }
        this.actionBar = actionBar
        this.primaryAction = primaryAction
        this.playCountView = playCountView
        this.bottomInfo = bottomInfo
        this.rightOperation = rightOperation
        // Captured only here; falls back to 0 when the params carry no margins.
        baseBottomMargin = (bottomInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        playCountView.isClickable = false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/**
 * Returns null when the item's uid is null or blank. Otherwise it compares the uid with the user
 * id of the first IAccountService that Broker supplies.
 */
internal fun InspirationItem.isCurrentUserItem(): Boolean? {
    val itemUid = uid?.takeIf { it.isNotBlank() } ?: return null
    val currentUid = (Broker.Companion.get().with(IAccountService::class.java).first() as IAccountService)
        .userId
    return itemUid == currentUid
}

/**
 * For example, -1 gives null, while 0 and 5 stay as they are.
 */
internal fun Long?.nonNegativeLongOrNull(): Long? = this?.takeIf { it >= 0L }

/**
 * Compares the string form, so both the Int 1 and the String "1" count, while true or "true" do
 * not.
 */
internal fun isProfileTheaterEntry(reportParams: Map<String, Any?>): Boolean =
    reportParams["profile_theater_entry"]?.toString() == "1"

/**
 * Without the JvmName, this extension would compile to a static method taking a Map, the same JVM
 * signature as the function above, and the two would clash.
 */
@JvmName("isProfileTheaterEntryOf")
internal fun Map<String, Any?>.isProfileTheaterEntry(): Boolean = isProfileTheaterEntry(this)

internal fun createConversationContext(
    threadId: String?,
    runId: String?,
): ProfileTheaterConversationContext? {
    // Both ids are trimmed. For example, a thread id of " t1 " becomes "t1", while "  " yields no
    // context at all. A blank run id only becomes null.
    val normalizedThreadId = threadId?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val normalizedRunId = runId?.trim()?.takeIf { it.isNotEmpty() }
    return ProfileTheaterConversationContext(
        threadId = normalizedThreadId,
        runId = normalizedRunId,
    )
}

internal fun resolveProfileTheaterMode(
    reportParams: Map<String, Any?>,
    isCurrentUserItem: Boolean,
): ProfileTheaterMode? {
    if (!isProfileTheaterEntry(reportParams)) return null
    // Example: with the entry flag "1", "owner" plus the user's own item gives OWNER. "visitor"
    // plus the user's own item gives null, as does any other mode string.
    return when (reportParams["profile_theater_mode"]?.toString()) {
        "visitor" -> ProfileTheaterMode.VISITOR.takeIf { !isCurrentUserItem }
        "owner" -> ProfileTheaterMode.OWNER.takeIf { isCurrentUserItem }
        else -> null
    }
}

/**
 * The bottom info sits above the action bar while the bar shows, so the bar's height is added to
 * the margin captured before any change; a hidden bar gives the captured margin back.
 */
internal fun resolveBottomInfoMargin(baseBottomMargin: Int, actionBarHeight: Int, visible: Boolean): Int =
    if (visible) baseBottomMargin + actionBarHeight else baseBottomMargin

internal fun computeOffset(spacing: Int, rightCount: Int, enabled: Boolean): Int {
    // Negative counts count as 0, and the division is integer division. For example, spacing 8
    // with 5 right items gives 8 + 2 = 10 when enabled, and 8 when disabled.
    return if (enabled) spacing + rightCount.coerceAtLeast(0) / 2 else spacing
}
