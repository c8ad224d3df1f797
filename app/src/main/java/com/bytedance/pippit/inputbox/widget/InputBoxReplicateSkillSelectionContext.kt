package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

/**
 * The replicate skill selection, one ticket a selection, as InputBoxReplicateSkillLifecycleCoordinator
 * uses it: the latest ticket is the current one, a ticket commits once, a discarded ticket never does.
 */
internal class InputBoxReplicateSkillSelectionContext {
    private var ticketSequence = 0L
    private var currentTicket: Long? = null
    private var pendingSkill: InputBoxSkillMenuItem? = null
    private var pendingOnReady: (() -> Unit)? = null
    private val overriddenDimensions = mutableSetOf<InputBoxSkillModelBindingDimension>()
    private val committedTickets = mutableSetOf<Long>()
    private val discardedTickets = mutableSetOf<Long>()

    /** The skill whose materialization was committed last. */
    var selectedSkill: InputBoxSkillMenuItem? = null
        private set

    fun isCurrent(ticket: Long): Boolean = ticket == currentTicket

    fun applyBindingDimensions(dimensions: Set<InputBoxSkillModelBindingDimension>) {
        overriddenDimensions += dimensions
    }

    fun selectSkill(skillItem: InputBoxSkillMenuItem, onReady: (() -> Unit)?): Long {
        ticketSequence += 1
        currentTicket = ticketSequence
        pendingSkill = skillItem
        pendingOnReady = onReady
        overriddenDimensions.clear()
        return ticketSequence
    }

    fun commit(ticket: Long): InputBoxReplicateSkillSelectionCommitResult = when {
        ticket in discardedTickets -> InputBoxReplicateSkillSelectionCommitResult.Discarded
        ticket in committedTickets -> InputBoxReplicateSkillSelectionCommitResult.AlreadyCommitted
        ticket != currentTicket -> InputBoxReplicateSkillSelectionCommitResult.Stale
        else -> {
            committedTickets += ticket
            val dimensions = overriddenDimensions.toSet()
            pendingSkill?.let { InputBoxReplicateSkillSelectionCommitResult.Skill(it, dimensions, pendingOnReady) }
                ?: InputBoxReplicateSkillSelectionCommitResult.Ordinary(dimensions)
        }
    }

    /** The committed skill becomes the selected one while its ticket is still current. */
    fun commitSkillMaterialization(ticket: Long, item: InputBoxSkillMenuItem): Boolean {
        if (ticket != currentTicket) return false
        selectedSkill = item
        return true
    }

    fun discard(ticket: Long) {
        discardedTickets += ticket
        if (ticket == currentTicket) {
            currentTicket = null
            pendingSkill = null
            pendingOnReady = null
        }
    }

    fun clear() {
        currentTicket = null
        pendingSkill = null
        pendingOnReady = null
        overriddenDimensions.clear()
        selectedSkill = null
    }
}
