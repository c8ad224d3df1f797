/*
 * Routes deep-link candidates from two sources, zlink and a server, through a landing coordinator
 * whose single workflow stage runs both nodes in parallel. handleZlinkSchema and
 * handleServerSchema claim a node with a candidate, and cancelServerRound consumes the server
 * node. The coordinator answers through the handler callbacks, which open a journey session per
 * round, report per-node success or failure, and pass accepted candidates to the decision pipeline
 * with a node-specific handler. init stores the configs and sends journey events to
 * UGSdkManager.onEvent. start sets the started flag and starts the coordinator, zlink and cold
 * start.
 */
package com.mimenix.ug_attribution

import com.mimenix.ug.common.landing.UGLandingCandidate
import com.mimenix.ug.common.landing.UGLandingDecisionHandler
import com.mimenix.ug.common.landing.UGLandingDecisionPipeline
import com.mimenix.ug.common.landing.UGLandingJourneyAction
import com.mimenix.ug.common.landing.UGLandingJourneyReason
import com.mimenix.ug.common.landing.UGLandingJourneyReporter
import com.mimenix.ug.common.landing.UGLandingJourneyStage
import com.mimenix.ug.common.landing.UGLandingJourneyStatus
import com.mimenix.ug.common.landing.UGLandingSourceCoordinator
import com.mimenix.ug.common.landing.UGLandingWorkflowConfig
import com.mimenix.ug.common.landing.UGLandingWorkflowNode
import com.mimenix.ug.common.landing.UGLandingWorkflowStage
import com.mimenix.ug_attribution.coldstart.UGColdStartManager
import com.mimenix.ug_attribution.util.LoggerUtils
import com.mimenix.ug_attribution.zlink.ZlinkManager
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import org.json.JSONObject

object UGAttributionManager {
    /**
     * Set to true only by start; nothing in this object clears it.
     */
    private var started: Boolean = false
    private var sdkConfig: UGSdkInitConfig? = null
    private var attributionInitConfig: UGAttributionInitConfig? = null
    /**
     * The node objects are compared by equality in getDecisionHandler and getJourneyAction, and
     * their identifiers become the candidate sourceType and the provider tag on events.
     */
    val zlinkNode: UGLandingWorkflowNode = UGLandingWorkflowNode("zlink")
    val serverNode: UGLandingWorkflowNode = UGLandingWorkflowNode("server")

    /**
     * Written from the coordinator callback and readable from other threads, so it is volatile;
     * only this object can assign it.
     */
    @Volatile
    var currentRoundId: String? = null
        private set

    /**
     * The provider lambda builds a config with one parallel stage holding both nodes, so either
     * source can deliver a candidate in the same round.
     */
    private val sourceCoordinator: UGLandingSourceCoordinator = UGLandingSourceCoordinator(
        workflowConfigProvider = {
            UGLandingWorkflowConfig(
                stages = listOf(
                    UGLandingWorkflowStage.createParallel(
                        listOf(zlinkNode, serverNode)
                    )
                )
            )
        },
        handler = object : UGLandingSourceCoordinator.Handler {
            override fun onStageStarted(
                roundId: String,
                stage: UGLandingWorkflowStage
            ) {
                // The round id is stored before the session starts, so readers see the id that the
                // following events use.
                currentRoundId = roundId
                // The session is keyed by roundId, and reportJourneyEvent passes the same id as
                // sessionId, which ties every later event to this session.
                UGLandingJourneyReporter.startSession(
                    roundId,
                    System.currentTimeMillis(),
                    null,
                    null,
                    JSONObject()
                )
                reportJourneyEvent(
                    roundId = roundId,
                    stage = UGLandingJourneyStage.SOURCE,
                    action = UGLandingJourneyAction.LANDING_REQUEST,
                    status = UGLandingJourneyStatus.START,
                    node = null
                )
                LoggerUtils.i("UGAttributionManager", "[event=landing.stage.start] roundId=$roundId type=${stage.kind}")
            }

            override fun onStageFired(roundId: String, stage: UGLandingWorkflowStage) {
                LoggerUtils.i("UGAttributionManager", "[event=landing.stage.fired] roundId=$roundId type=${stage.kind}")
            }

            override fun onCandidateAccepted(
                roundId: String,
                node: UGLandingWorkflowNode,
                candidate: UGLandingCandidate
            ) {
                // The success event carries the accepted link as open_url; reportJourneyEvent adds
                // the provider tag.
                reportJourneyEvent(
                    roundId = roundId,
                    stage = UGLandingJourneyStage.SOURCE,
                    action = getJourneyAction(node),
                    status = UGLandingJourneyStatus.SUCCESS,
                    node = node,
                    extra = JSONObject().apply {
                        put("open_url", candidate.deepLink)
                    }
                )
                LoggerUtils.i("UGAttributionManager", "[event=landing.accept] roundId=$roundId source=${node.identifier}")
                // roundId doubles as the pipeline scene; for a node other than the two known ones,
                // getDecisionHandler yields a null handler.
                UGLandingDecisionPipeline.decide(
                    scene = roundId,
                    candidate = candidate,
                    handler = getDecisionHandler(node)
                )
            }

            // A consumed node is reported as a FAIL whose reason string goes through
            // toJourneyReason, for example "request_failed" becomes REQUEST_FAILED.
            override fun onNodeConsumed(roundId: String, node: UGLandingWorkflowNode, reason: String, result: Any?) {
                reportJourneyEvent(
                    roundId = roundId,
                    stage = UGLandingJourneyStage.SOURCE,
                    action = getJourneyAction(node),
                    status = UGLandingJourneyStatus.FAIL,
                    reason = toJourneyReason(reason),
                    node = node
                )
                LoggerUtils.i("UGAttributionManager", "[event=landing.noTarget] roundId=$roundId source=${node.identifier} reason=$reason")
            }

            // Rejections are only logged and produce no journey event.
            override fun onNodeRejected(roundId: String, node: UGLandingWorkflowNode, reason: String) {
                LoggerUtils.i("UGAttributionManager", "[event=landing.ignored] roundId=$roundId source=${node.identifier} reason=$reason")
            }
        }
    )

    fun getSdkConfig(): UGSdkInitConfig? {
        return this.sdkConfig
    }

    fun getAttributionInitConfig(): UGAttributionInitConfig? {
        return this.attributionInitConfig
    }

    fun isStarted(): Boolean {
        return this.started
    }

    fun resumeLanding() {
        sourceCoordinator.start()
        ZlinkManager.startZlink()
    }

    /**
     * The flag is set first, then the coordinator and zlink are started directly and through
     * resumeLanding, and cold start runs last.
     */
    fun start() {
        started = true
        sourceCoordinator.start()
        resumeLanding()
        UGColdStartManager.startIfReady()
    }

    // Only the zlink and server nodes have a decision handler; any other node gets null.
    fun getDecisionHandler(node: UGLandingWorkflowNode): UGLandingDecisionHandler? {
        return if (node == zlinkNode) {
            // canHandle is true only while cold start is not ready, so once a server jump calls
            // markReady, later zlink candidates are declined.
            object : UGLandingDecisionHandler {
                override fun canHandle(candidate: UGLandingCandidate): Boolean {
                    return !UGColdStartManager.getReady()
                }

                override fun performJump(candidate: UGLandingCandidate): Boolean {
                    return ZlinkManager.openInternalSchema(candidate.deepLink)
                }
            }
        } else if (node == serverNode) {
            object : UGLandingDecisionHandler {
                override fun performJump(candidate: UGLandingCandidate): Boolean {
                    // opened is true only when the app context, the schema handler and openSchema
                    // all succeed; a null at any step gives false.
                    val opened = UGSdkManager.context?.app?.let { app ->
                        UGSdkManager.schemaHandler
                            ?.openSchema(app, candidate.deepLink, UGSdkInitConfig.SchemaType.COLD_START_DEEPLINK.name) == true
                    } == true
                    if (opened) {
                        // Marking cold start ready here is what turns the zlink handler's
                        // canHandle to false.
                        UGColdStartManager.markReady()
                    }
                    return opened
                }
            }
        } else {
            null
        }
    }

    fun init(sdkConfig: UGSdkInitConfig, attributionInitConfig: UGAttributionInitConfig) {
        this.sdkConfig = sdkConfig
        this.attributionInitConfig = attributionInitConfig
        UGLandingJourneyReporter.setEventReporter(
            object : UGLandingJourneyReporter.EventReporter {
                override fun report(eventName: String, params: JSONObject) {
                    UGSdkManager.onEvent(eventName, params)
                }
            }
        )
        UGLandingJourneyReporter.applyConfig(null)
    }

    /**
     * The coordinator is started before the claim, so this entry point doesn't depend on start()
     * having run; claimNode's Boolean is returned unchanged.
     */
    fun handleServerSchema(schema: String): Boolean {
        sourceCoordinator.start()
        return sourceCoordinator.claimNode(
            node = serverNode,
            candidate = UGLandingCandidate(
                sourceType = serverNode.identifier,
                deepLink = schema
            )
        )
    }

    /**
     * The reason string reaches onNodeConsumed, where it is mapped to a journey reason, so it
     * should be one of the strings toJourneyReason knows.
     */
    fun cancelServerRound(reason: String): Boolean {
        sourceCoordinator.start()
        return sourceCoordinator.consumeNode(serverNode, reason)
    }

    /**
     * Nodes other than zlink and server fall back to LANDING_REQUEST, the same action used for the
     * round's start event.
     */
    fun getJourneyAction(node: UGLandingWorkflowNode): UGLandingJourneyAction {
        return when (node) {
            zlinkNode -> UGLandingJourneyAction.DIRECT_EVENT
            serverNode -> UGLandingJourneyAction.SERVER_EVENT
            else -> UGLandingJourneyAction.LANDING_REQUEST
        }
    }

    /**
     * Any unlisted string, including an empty one, maps to SOURCE_ERROR.
     */
    fun toJourneyReason(reason: String): UGLandingJourneyReason {
        return when (reason) {
            "request_failed" -> UGLandingJourneyReason.REQUEST_FAILED
            "empty_deeplink" -> UGLandingJourneyReason.EMPTY_DEEPLINK
            "source_already_consumed" -> UGLandingJourneyReason.DUPLICATE
            "settings_not_match" -> UGLandingJourneyReason.SETTINGS_NOT_MATCH
            "source_claimed" -> UGLandingJourneyReason.SOURCE_CLAIMED
            "missing_data" -> UGLandingJourneyReason.MISSING_DATA
            else -> UGLandingJourneyReason.SOURCE_ERROR
        }
    }

    /**
     * Mirrors handleServerSchema for the zlink node.
     */
    fun handleZlinkSchema(schema: String): Boolean {
        sourceCoordinator.start()
        return sourceCoordinator.claimNode(
            node = zlinkNode,
            candidate = UGLandingCandidate(
                sourceType = zlinkNode.identifier,
                deepLink = schema
            )
        )
    }

    // With a node, the extra payload is copied into a new object tagged with the provider.
    private fun reportJourneyEvent(
        roundId: String,
        stage: UGLandingJourneyStage,
        action: UGLandingJourneyAction,
        status: UGLandingJourneyStatus,
        reason: UGLandingJourneyReason? = null,
        node: UGLandingWorkflowNode?,
        extra: JSONObject? = null
    ) {
        UGLandingJourneyReporter.reportEvent(
            sessionId = roundId,
            stage = stage,
            action = action,
            status = status,
            reason = reason,
            extra = if (node == null) {
                extra
            } else {
                // A new object is built, so the caller's extra is never changed; provider is
                // written first, so a provider key in extra overwrites it, e.g. zlink with
                // {"open_url":"a"} gives {"provider":"zlink","open_url":"a"}.
                JSONObject().apply {
                    put("provider", node.identifier)
                    if (extra != null) {
                        mergeJson(this, extra)
                    }
                }
            }
        )
    }

    /**
     * Copies top-level keys only; nested objects and arrays are shared between dest and src.
     */
    private fun mergeJson(dest: JSONObject, src: JSONObject) {
        val keys = src.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            dest.put(key, src.opt(key))
        }
    }
}
