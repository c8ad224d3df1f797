/*
 * Decides whether the continuation and remake entries appear for a drama item, and in what order.
 * resolveForItem turns an item, a user id and a remake decision into an input, and resolve then
 * applies its guards in a fixed sequence. Interactive drama, or a disallowed action, hides both
 * entries. Non-theater content, or a disabled experiment, keeps only the caller's continuation
 * flag in online order. Otherwise authorship or the audience flag gates continuation, and remake
 * follows its decision. remakeDisabledTextRes separately maps a decision's disabled reason to a
 * string resource id.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.cocreation.entry

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.settings.story.ShortDramaCoCreationExperimentSnapshot
import com.bytedance.dreamina.storyimpl.shortdrama.remake.entry.RemakeEntryDecision
import com.bytedance.dreamina.storyimpl.shortdrama.remake.entry.RemakeEntryDisabledReason
import com.bytedance.dreamina.storyimpl.shortdrama.remake.entry.RemakeEntryState
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardHelper
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama

object TheaterCoCreationEntryPolicy {

    // Both entries hidden, online order
    private fun hiddenPresentation(remakeEntryText: String): TheaterCoCreationEntryPresentation {
        return TheaterCoCreationEntryPresentation(false, false, remakeEntryText, TheaterCoCreationEntryOrder.ONLINE)
    }

    // String resource for a disabled remake entry, or null when the entry isn't disabled
    fun remakeDisabledTextRes(decision: RemakeEntryDecision): Int? {
        // This when is exhaustive with no else, so adding a disabled reason breaks compilation
        // until it is mapped here; the qualification and permission reasons share one resource.
        return when (decision.disabledReason) {
            null -> null
            RemakeEntryDisabledReason.FORBIDDEN_CHARACTER -> 2130906297
            RemakeEntryDisabledReason.QUALIFICATION_DISABLED,
            RemakeEntryDisabledReason.PERMISSION_DISABLED -> 2130906296
        }
    }

    /**
     * The interactive check precedes the theater check, so an interactive theater item hides
     * everything even with the experiment on; e.g. theater, not author, audience flag off, both
     * visible gives (false, true, CONTINUATION_BEFORE_REMAKE).
     */
    fun resolve(input: TheaterCoCreationEntryInput): TheaterCoCreationEntryPresentation {
        val experimentSnapshot = input.experimentSnapshot
        if (input.isInteractiveDrama) {
            return hiddenPresentation(experimentSnapshot.remakeEntryText)
        }
        if (!input.isActionEntryAllowed) {
            return hiddenPresentation(experimentSnapshot.remakeEntryText)
        }
        // Outside theater content the remake entry stays hidden whatever isRemakeVisible says.
        if (!input.isTheaterContent) {
            return TheaterCoCreationEntryPresentation(input.isContinuationVisible, false, experimentSnapshot.remakeEntryText, TheaterCoCreationEntryOrder.ONLINE)
        }
        if (!experimentSnapshot.enableCoCreationEntry) {
            return TheaterCoCreationEntryPresentation(input.isContinuationVisible, false, experimentSnapshot.remakeEntryText, TheaterCoCreationEntryOrder.ONLINE)
        }
        return TheaterCoCreationEntryPresentation((input.isCurrentItemAuthor || experimentSnapshot.enableAudienceContinueWriteEntry) && input.isContinuationVisible, input.isRemakeVisible, experimentSnapshot.remakeEntryText, TheaterCoCreationEntryOrder.CONTINUATION_BEFORE_REMAKE)
    }

    /**
     * A null item counts as neither theater nor interactive drama, so it reaches the non-theater
     * branch when actions are allowed; any remake state other than HIDDEN, disabled ones included,
     * counts as visible.
     */
    fun resolveForItem(item: InspirationItem?, userId: String?, experimentSnapshot: ShortDramaCoCreationExperimentSnapshot, isActionEntryAllowed: Boolean, isContinuationVisible: Boolean, remakeDecision: RemakeEntryDecision): TheaterCoCreationEntryPresentation {
        return resolve(TheaterCoCreationEntryInput(item != null && item.isNestDrama(), item != null && item.isInteractDrama(), experimentSnapshot, ContinueWriteGuardHelper.isCreatedBy(item, userId), isActionEntryAllowed, isContinuationVisible, remakeDecision.state != RemakeEntryState.HIDDEN))
    }
}
