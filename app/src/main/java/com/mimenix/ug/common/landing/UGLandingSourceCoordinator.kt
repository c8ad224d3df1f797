/*
 * Runs rounds of workflow stages that decide which landing source wins. Each round walks the
 * configured stages in order, marking a stage's nodes as started. It moves on when every node of
 * the stage has been consumed, or when a delayed fallback fires on the main looper. A started node
 * may claim the round with a candidate; the first candidate with a non-blank deep link is
 * accepted, and later claims are rejected. All state lives in currentRound under the coordinator's
 * monitor, and every Handler callback runs while that monitor is held.
 */
package com.mimenix.ug.common.landing

import android.os.Looper
import java.util.UUID

class UGLandingSourceCoordinator(
    private val workflowConfigProvider: () -> UGLandingWorkflowConfig,
    private val handler: Handler
) {
    /**
     * Fallback timers post here, so runStageFallback runs on the main thread and must take the
     * coordinator's lock itself.
     */
    private val mainHandler = android.os.Handler(Looper.getMainLooper())
    /**
     * Null between rounds; only start creates a round, and claims or consumes with no open round
     * return true without calling the handler.
     */
    private var currentRound: RoundState? = null

    /**
     * Callbacks receive the round's random UUID string; only onStageStarted and onRoundFinished
     * have default no-op bodies.
     */
    interface Handler {
        fun onStageStarted(roundId: String, stage: UGLandingWorkflowStage) = Unit

        fun onStageFired(roundId: String, stage: UGLandingWorkflowStage)

        fun onNodeConsumed(
            roundId: String,
            node: UGLandingWorkflowNode,
            reason: String,
            context: Any?
        )

        fun onCandidateAccepted(
            roundId: String,
            node: UGLandingWorkflowNode,
            candidate: UGLandingCandidate
        )

        fun onNodeRejected(roundId: String, node: UGLandingWorkflowNode, reason: String)

        fun onRoundFinished(roundId: String) = Unit
    }

    /**
     * Does nothing without stages, which guards ensureRound's first() call; a second call while a
     * round is open reuses that round.
     */
    @Synchronized
    fun start() {
        if (!hasStages()) {
            return
        }
        ensureRound()
    }

    fun hasStages(): Boolean {
        return workflowConfigProvider().stages.isNotEmpty()
    }

    /**
     * Returns false only when no stages are configured; true means the claim was accepted,
     * rejected, or ignored because no round is open.
     */
    @Synchronized
    fun claimNode(node: UGLandingWorkflowNode, candidate: UGLandingCandidate): Boolean {
        if (!hasStages()) {
            return false
        }
        val round = currentRound ?: return true
        if (round.accepted) {
            handler.onNodeRejected(round.roundId, node, REJECT_ALREADY_CLAIMED)
            return true
        }
        // Only nodes of a stage already scheduled in this round may claim; any other node is
        // rejected with REJECT_ALREADY_FINISHED.
        if (!isNodeStarted(round, node)) {
            handler.onNodeRejected(round.roundId, node, REJECT_ALREADY_FINISHED)
            return true
        }
        acceptCandidate(round, node, candidate)
        return true
    }

    @Synchronized
    fun consumeNode(
        node: UGLandingWorkflowNode,
        reason: String,
        context: Any? = null
    ): Boolean {
        if (!hasStages()) {
            return false
        }
        val round = currentRound ?: return true
        // After acceptance, or for a node whose stage has not started, the call is ignored without
        // any callback.
        if (round.accepted || !isNodeStarted(round, node)) {
            return true
        }
        // Nodes are data classes compared by identifier, so a second consume of the same
        // identifier is reported as a rejection and does not advance again.
        if (!round.finishedNodes.add(node)) {
            handler.onNodeRejected(round.roundId, node, REJECT_ALREADY_FINISHED)
            return true
        }
        round.nodeContexts[node.identifier] = context
        handler.onNodeConsumed(round.roundId, node, reason, context)
        // With stages A(n1, n2) then B(n3), consuming n1 leaves A current; consuming n2 completes
        // A, so B is scheduled and startedNodes becomes {n1, n2, n3}.
        advanceStage(round)
        finishRound(round)
        return true
    }

    /**
     * Snapshots the provider's config into the new round, so config changes take effect only for
     * the next round.
     */
    private fun ensureRound(): RoundState {
        currentRound?.let { return it }
        val workflowConfig = workflowConfigProvider()
        val roundId = UUID.randomUUID().toString()
        val round = RoundState(
            roundId = roundId,
            workflowConfig = workflowConfig,
            currentStage = workflowConfig.stages.first()
        )
        currentRound = round
        scheduleStage(round)
        return round
    }

    private fun scheduleStage(round: RoundState) {
        val stage = round.currentStage ?: return
        round.startedNodes.addAll(stage.nodes)
        handler.onStageStarted(round.roundId, stage)
        // Each scheduled stage gets its own timer; a timer whose stage was already left finds
        // currentStage changed and does nothing.
        mainHandler.postDelayed(
            { runStageFallback(round, stage) },
            round.workflowConfig.stageFallbackDelayMs
        )
    }

    // Moves on to the next stage when the scheduled stage is still pending after its delay.
    private fun runStageFallback(round: RoundState, stage: UGLandingWorkflowStage) {
        synchronized(this) {
            // The identity check drops timers from an earlier round, and the accepted check stops
            // the stage walk once a candidate wins.
            if (currentRound !== round || round.accepted || round.currentStage != stage) {
                return
            }
            handler.onStageFired(round.roundId, stage)
            round.currentStage = nextStage(round, stage)
            if (round.currentStage != null) {
                scheduleStage(round)
            } else {
                finishRound(round)
            }
        }
    }

    /**
     * Moves on only when every node of the current stage has been consumed.
     */
    private fun advanceStage(round: RoundState) {
        val stage = round.currentStage ?: return
        if (!round.finishedNodes.containsAll(stage.nodes)) {
            return
        }
        round.currentStage = nextStage(round, stage)
        if (round.currentStage == null) {
            finishRound(round)
        } else {
            scheduleStage(round)
        }
    }

    // The round ends once no stage is left and every started node has finished.
    private fun finishRound(round: RoundState) {
        if (round.currentStage != null || !round.finishedNodes.containsAll(round.startedNodes)) {
            return
        }
        handler.onRoundFinished(round.roundId)
        currentRound = null
    }

    /**
     * With a blank deep link the node is consumed with REASON_EMPTY_DEEPLINK instead, which may
     * advance or finish the round, and accepted stays false.
     */
    private fun acceptCandidate(
        round: RoundState,
        node: UGLandingWorkflowNode,
        candidate: UGLandingCandidate
    ) {
        if (candidate.deepLink.isBlank()) {
            consumeNode(node, REASON_EMPTY_DEEPLINK)
            return
        }
        round.accepted = true
        handler.onCandidateAccepted(round.roundId, node, candidate)
    }

    private fun isNodeStarted(round: RoundState, node: UGLandingWorkflowNode): Boolean {
        return round.startedNodes.contains(node)
    }

    /**
     * Finds the stage by equality with indexOf; null past the last stage or for a stage not in
     * this round's list ends the walk.
     */
    private fun nextStage(round: RoundState, stage: UGLandingWorkflowStage): UGLandingWorkflowStage? {
        val stages = round.workflowConfig.stages
        val index = stages.indexOf(stage)
        if (index == -1) {
            return null
        }
        return stages.getOrNull(index + 1)
    }

    /**
     * startedNodes only grows as stages are scheduled and finishedNodes holds consumed nodes; the
     * round can end once finishedNodes covers startedNodes.
     */
    private data class RoundState(
        val roundId: String,
        val workflowConfig: UGLandingWorkflowConfig,
        var currentStage: UGLandingWorkflowStage? = workflowConfig.stages.first(),
        var accepted: Boolean = false,
        val startedNodes: MutableSet<UGLandingWorkflowNode> = mutableSetOf(),
        val finishedNodes: MutableSet<UGLandingWorkflowNode> = mutableSetOf(),
        val nodeContexts: MutableMap<String, Any?> = mutableMapOf()
    )

    /**
     * Reason strings passed to the handler callbacks.
     */
    companion object {
        const val REASON_EMPTY_DEEPLINK = "empty_deeplink"

        const val REJECT_ALREADY_CLAIMED = "source_claimed"
        const val REJECT_ALREADY_FINISHED = "source_already_consumed"
    }
}
