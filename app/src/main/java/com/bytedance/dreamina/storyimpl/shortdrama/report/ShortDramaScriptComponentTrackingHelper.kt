/*
 * Builds and sends tracking events for the branch-selection overlay of a short drama through
 * ShortDramaScriptComponentReporter. Every reporting method looks up the anchor feed in
 * storyState.remixDataList by uiState.anchorInspirationId and sends nothing when no feed matches.
 * reportShow, reportGoCreate and reportEvent all go through reportComponent, which sends null for
 * the component id, option text and rank. reportOptionEvent fills those three fields from one
 * option. Private mappers turn the mode, the visual style and the interactive-drama check into
 * fixed strings, and every method first offers its arguments to PatchProxy, returning early when
 * the result's a is set.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.storyimpl.branchselection.BranchOption
import com.bytedance.dreamina.storyimpl.branchselection.BranchOptionVisualStyle
import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayMode
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionUiState
import com.bytedance.dreamina.storyimpl.branchselection.isOverlayVisible
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.getStoryOutlineId
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object ShortDramaScriptComponentTrackingHelper {
    // Set by the hotfix runtime; when a patch handles a method, its result is used instead.
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    /**
     * Reports one action on a single option. The option text is sent only when it is not blank,
     * rank is sent as its decimal string (or null), and the outline id becomes an empty string
     * when the inspiration or its outline id is null.
     */
    fun reportOptionEvent(action: String, storyState: StoryHorizontalState, uiState: BranchSelectionUiState, option: BranchOption, rank: Int?, forceVisible: Boolean) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(action, storyState, uiState, option, rank, forceVisible), this, redirect, false, 49932).a) {
            return
        }
        // No event is sent when the lay-point feed is not among storyState.remixDataList; a patch that
        // handles the call above also skips this report.
        val feed = findFeedById(storyState, uiState.anchorInspirationId) ?: return
        // The component id depends on the overlay mode: Branch uses the inspiration id of the
        // option's feed, and Tail uses the option's fromDramaSugLinkId.
        val nextLinkId = when (uiState.mode) {
            BranchOverlayMode.Branch -> option.feed?.inspirationId
            BranchOverlayMode.Tail -> option.fromDramaSugLinkId
        }
        var componentId: String? = null
        // A null or blank link id, such as "  ", leaves componentId null, so the reporter never
        // receives a blank id.
        if (nextLinkId != null && nextLinkId.isNotBlank()) {
            componentId = nextLinkId
        }
        // The style comes from the option's own componentShapeStyle, while reportComponent uses
        // the one on uiState. The count includes the extra entry when it is visible.
        ShortDramaScriptComponentReporter(action, toModeValue(uiState.mode), componentId, if (option.text.isNotBlank()) option.text else null, rank?.toString(), countOptions(uiState, forceVisible), feed.inspirationId, toStyleValue(option.componentShapeStyle), feed.inspiration?.getStoryOutlineId() ?: "", contentGenre = getFeedInspirationFlag(feed)).report()
    }

    /**
     * Sends any action for the whole component with no option-specific fields, and is otherwise
     * identical to reportShow.
     */
    fun reportEvent(action: String, storyState: StoryHorizontalState, uiState: BranchSelectionUiState, forceVisible: Boolean) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(action, storyState, uiState, forceVisible), this, redirect, false, 49921).a) {
            return
        }
        reportComponent(action, storyState, uiState, forceVisible)
    }

    private fun toStyleValue(style: BranchOptionVisualStyle): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(style), this, redirect, false, 49928)
            if (result.a) {
                return result.b as String
            }
        }
        // Maps each of the three shapes to its reported string: Circle gives circle_image, Square
        // gives square_image and TextOnly gives text.
        return when (style) {
            BranchOptionVisualStyle.Circle -> "circle_image"
            BranchOptionVisualStyle.Square -> "square_image"
            BranchOptionVisualStyle.TextOnly -> "text"
        }
    }

    private fun toModeValue(mode: BranchOverlayMode): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(mode), this, redirect, false, 49923)
            if (result.a) {
                return result.b as String
            }
        }
        // Branch mode reports serie_script_component and Tail mode reports ending_component, so
        // the mode field tells the two overlays apart.
        return when (mode) {
            BranchOverlayMode.Branch -> "serie_script_component"
            BranchOverlayMode.Tail -> "ending_component"
        }
    }

    private fun getFeedInspirationFlag(feed: StoryFeed): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(feed), this, redirect, false, 49922)
            if (result.a) {
                return result.b as String
            }
        }
        // Gives "1" only when the feed has an inspiration and isInteractDrama returns true. A null
        // inspiration gives "0".
        return if (feed.inspiration?.isInteractDrama() == true) "1" else "0"
    }

    private fun findFeedById(storyState: StoryHorizontalState, inspirationId: String): StoryFeed? {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(storyState, inspirationId), this, redirect, false, 49926)
            if (result.a) {
                return result.b as StoryFeed?
            }
        }
        // A linear scan returns the first feed whose inspirationId matches, so later duplicates
        // are ignored. An empty list, or no match, returns null and the caller sends nothing.
        for (storyFeed in storyState.remixDataList) {
            if (storyFeed.inspirationId == inspirationId) {
                return storyFeed
            }
        }
        return null
    }

    // Number of options shown, plus one when the extra entry is visible.
    fun countOptions(uiState: BranchSelectionUiState, forceVisible: Boolean): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(arrayOf<Any?>(uiState, forceVisible), this, redirect, false, 49924)
            if (result.a) {
                return result.g
            }
        }
        // With 3 options and isOverlayVisible(forceVisible) true, the count is 4. With it false,
        // the count is 3. forceVisible is passed straight through to the visibility check.
        return uiState.options.size + (if (uiState.isOverlayVisible(forceVisible)) 1 else 0)
    }

    fun reportGoCreate(storyState: StoryHorizontalState, uiState: BranchSelectionUiState?, forceVisible: Boolean) {
        val redirect = patchRedirect
        // The proxy check comes before the null check, so a patch sees the call even when uiState
        // is null.
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(storyState, uiState, forceVisible), this, redirect, false, 49931).a) {
            return
        }
        // This is the only entry point that accepts a null uiState, and in that case it reports
        // nothing.
        if (uiState == null) {
            return
        }
        reportComponent("go_create", storyState, uiState, forceVisible)
    }

    /**
     * Sends the show action through reportComponent.
     */
    fun reportShow(storyState: StoryHorizontalState, uiState: BranchSelectionUiState, forceVisible: Boolean) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(storyState, uiState, forceVisible), this, redirect, false, 49925).a) {
            return
        }
        reportComponent("show", storyState, uiState, forceVisible)
    }

    private fun reportComponent(action: String, storyState: StoryHorizontalState, uiState: BranchSelectionUiState, forceVisible: Boolean) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(arrayOf<Any?>(action, storyState, uiState, forceVisible), this, redirect, false, 49929).a) {
            return
        }
        // Drops the event when the anchor feed is not in remixDataList, the same rule
        // reportOptionEvent keeps.
        val feed = findFeedById(storyState, uiState.anchorInspirationId) ?: return
        // Sends no component id, option text or rank, and takes the style from uiState rather than
        // from an option.
        ShortDramaScriptComponentReporter(action, toModeValue(uiState.mode), null, null, null, countOptions(uiState, forceVisible), feed.inspirationId, toStyleValue(uiState.componentShapeStyle), feed.inspiration?.getStoryOutlineId() ?: "", contentGenre = getFeedInspirationFlag(feed)).report()
    }
}
