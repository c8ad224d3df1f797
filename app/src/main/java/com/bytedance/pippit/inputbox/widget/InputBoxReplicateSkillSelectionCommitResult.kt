package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

/** What committing a replicate selection ticket gives InputBoxReplicateSkillLifecycleCoordinator.commitTicket. */
internal sealed class InputBoxReplicateSkillSelectionCommitResult {
    /** The ticket selected no skill: only the overridden model bindings are committed. */
    data class Ordinary(val overriddenDimensions: Set<InputBoxSkillModelBindingDimension>) : InputBoxReplicateSkillSelectionCommitResult()

    /** The ticket selected a skill, with its ready callback and the bindings overridden since. */
    data class Skill(
        val canonicalItem: InputBoxSkillMenuItem,
        val overriddenDimensions: Set<InputBoxSkillModelBindingDimension>,
        val onReady: (() -> Unit)?,
    ) : InputBoxReplicateSkillSelectionCommitResult()

    /** A later ticket has been issued. */
    object Stale : InputBoxReplicateSkillSelectionCommitResult()

    object AlreadyCommitted : InputBoxReplicateSkillSelectionCommitResult()

    object Discarded : InputBoxReplicateSkillSelectionCommitResult()
}
