/*
 * Routes messages between Lynx card-area pages and native code, with one registration per area id
 * that pairs a protocol session with a listener. Events from Lynx enter through dispatchEvent,
 * which parses them and finds the area's registration. The session then checks identity, revision
 * or sequence, and a handler for the event type calls the listener and returns an accepted or
 * rejected JSON object. Native load results are matched through a page key that encodes the area
 * id and generation. Action results reach the listener only after the session records them.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

internal object HomepageLynxCardAreaBridgeDispatcher {

    /**
     * Keyed by area id, with at most one live registration per area. The concurrent map allows
     * register, unregister and dispatch calls from different threads without external locking.
     */
    private val registrations = ConcurrentHashMap<String, Registration>()

    fun isPageKeyValid(pageKey: String): Boolean {
        return parsePageKey(pageKey) != null
    }

    /**
     * Example: areaId "feed" and generation 3 give "homepage_lynx_card_area:feed:generation:3",
     * which parsePageKey splits back into ("feed", 3).
     */
    fun buildPageKey(areaId: String, generation: Long): String {
        return "$PAGE_KEY_PREFIX$areaId$PAGE_KEY_GENERATION_MARKER$generation"
    }

    fun register(session: HomepageLynxCardAreaProtocolSession, listener: Listener) {
        // Replaces any earlier registration for the same area, so events for that area then go
        // only to the newest session and listener.
        registrations[session.areaId] = Registration(session, listener)
    }

    fun unregister(session: HomepageLynxCardAreaProtocolSession, listener: Listener) {
        val current = registrations[session.areaId]
        // Compares by reference, so an older owner that unregisters after a newer register for the
        // same area leaves the newer registration in place.
        if (current?.session === session && current.listener === listener) {
            registrations.remove(session.areaId)
        }
    }

    /**
     * Returns false only for a key that does not parse. A return of true means the key had the
     * page-key form, even when the result was dropped as stale.
     */
    fun handleNativeLoadResult(loaded: Boolean, pageKey: String): Boolean {
        val parsed = parsePageKey(pageKey) ?: return false
        val registration = registrations[parsed.first]
        // This also covers a missing registration, because a null generation never equals the
        // parsed Long. Example: the session is at generation 4 and the key carries 3, so the
        // result is logged and dropped.
        if (registration?.session?.generation != parsed.second) {
            // Logging is wrapped so that a logging failure cannot change the return value.
            runCatching {
                BLog.d(
                    TAG,
                    "native load result ignored because identity is stale, pageKey=$pageKey"
                )
            }
            return true
        }
        if (loaded) {
            registration.listener.onReady()
        } else {
            registration.listener.onError("native_load_failed")
        }
        return true
    }

    fun acceptActionRequest(request: HomepageLynxCardAreaActionRouteRequest): Boolean {
        // With no registration there is no session to judge the request, so it is refused.
        val registration = registrations[request.areaId] ?: return false
        return registration.session.isRequestAccepted(request)
    }

    fun dispatchActionResult(
        request: HomepageLynxCardAreaActionRouteRequest,
        result: HomepageCapabilityResult
    ): Boolean {
        val registration = registrations[request.areaId] ?: return false
        // The session decides whether the request is still current. If it is not, the listener
        // gets nothing and the caller gets false.
        if (!registration.session.recordActionResult(request, result)) {
            runCatching {
                BLog.d(
                    TAG,
                    "action result ignored because request is stale, requestId=${request.requestId}"
                )
            }
            return false
        }
        // The result carries the request's generation and data revision, so the listener can match
        // it to the content that issued it.
        registration.listener.onActionResult(
            HomepageLynxCardAreaPendingActionResult(
                areaId = request.areaId,
                generation = request.generation,
                dataRevision = request.dataRevision,
                result = request.toActionResult(result)
            )
        )
        return true
    }

    fun dispatchEvent(params: JSONObject): JSONObject {
        val parsed = parseCardAreaEvent(params)
        if (parsed is HomepageLynxCardAreaEventParseResult.Failure) {
            return rejectedResult(parsed.reason)
        }
        // Any result that is not Failure is treated as Success here.
        val event = (parsed as HomepageLynxCardAreaEventParseResult.Success).event
        val registration = registrations[event.areaId] ?: return rejectedResult("listener_missing")
        // READY checks identity and revision, ACTION_REQUEST and SHOWN_CREATIVE check revision
        // only, and every other type checks sequence. A non-null string is the rejection reason.
        val identityReason = when (event.type) {
            HomepageLynxCardAreaEventType.READY -> registration.session.checkEventIdentityAndRevision(event)
            HomepageLynxCardAreaEventType.ACTION_REQUEST,
            HomepageLynxCardAreaEventType.SHOWN_CREATIVE -> registration.session.checkEventRevision(event)
            else -> registration.session.checkEventSequence(event)
        }
        if (identityReason != null) {
            return rejectedResult(identityReason)
        }
        // Used as an expression without else, so a new event type will not compile until it gets a
        // branch here.
        return when (event.type) {
            HomepageLynxCardAreaEventType.READY -> handleCostEvent(registration, event)
            HomepageLynxCardAreaEventType.REFRESH_APPLIED,
            HomepageLynxCardAreaEventType.VISIBLE_MEDIA_READY -> handleCommitEvent(registration, event)
            HomepageLynxCardAreaEventType.SHOWN_CREATIVE -> handleShownCreativeEvent(registration, event)
            HomepageLynxCardAreaEventType.ACTION_REQUEST -> handleActionRequestEvent(registration, event)
            HomepageLynxCardAreaEventType.ERROR -> handleErrorEvent(registration, event)
        }
    }

    private fun handleCostEvent(
        registration: Registration,
        event: HomepageLynxCardAreaEvent
    ): JSONObject {
        // A null costMs rejects the event before claimReadyState runs, so a malformed READY event
        // never reaches that call.
        val costMs = event.payload.optWholeLong("costMs")
        if (costMs == null) {
            return rejectedResult("invalidPayload")
        }
        // A non-null reason from the session rejects the event, and in that case onCostReported is
        // not called.
        registration.session.claimReadyState()?.let { return rejectedResult(it) }
        registration.listener.onCostReported(costMs)
        return acceptedResult()
    }

    private fun handleErrorEvent(
        registration: Registration,
        event: HomepageLynxCardAreaEvent
    ): JSONObject {
        // With no reason the event is rejected and onError is not called.
        val reason = event.payload.optTrimmedString("reason") ?: return rejectedResult("invalidPayload")
        registration.listener.onError(reason)
        return acceptedResult()
    }

    private fun handleShownCreativeEvent(
        registration: Registration,
        event: HomepageLynxCardAreaEvent
    ): JSONObject {
        // Visibility is checked before the payload, so a hidden area rejects with the session's
        // reason even when creativeId is missing.
        registration.session.checkVisible()?.let { return rejectedResult(it) }
        val creativeId = event.payload.optTrimmedString("creativeId") ?: return rejectedResult("invalidPayload")
        // The listener returns a rejection reason, or null to accept.
        registration.listener.resolveCreativeResult(event, creativeId)?.let { return rejectedResult(it) }
        return acceptedResult()
    }

    private fun handleCommitEvent(
        registration: Registration,
        event: HomepageLynxCardAreaEvent
    ): JSONObject {
        val commitId = event.payload.optTrimmedString("commitId") ?: return rejectedResult("invalidPayload")
        // The session checks the commit id against the event type before the listener sees it.
        registration.session.checkCommitEvent(event.type, commitId)?.let { return rejectedResult(it) }
        when (event.type) {
            HomepageLynxCardAreaEventType.REFRESH_APPLIED -> registration.listener.onRefreshApplied(commitId)
            HomepageLynxCardAreaEventType.VISIBLE_MEDIA_READY -> registration.listener.onVisibleMediaReady(commitId)
            else -> Unit
        }
        return acceptedResult()
    }

    private fun handleActionRequestEvent(
        registration: Registration,
        event: HomepageLynxCardAreaEvent
    ): JSONObject {
        // The checks run in this order: interaction gate, then required fields, then request id
        // registration. As a result, a gated or malformed event never registers its request id.
        registration.session.checkInteractionAllowed()?.let { return rejectedResult(it) }
        val requestId = event.payload.optTrimmedString("requestId") ?: return rejectedResult("invalidPayload")
        val cardId = event.payload.optTrimmedString("cardId") ?: return rejectedResult("invalidPayload")
        // A false return means the session has already seen this request id.
        if (!registration.session.registerRequestId(requestId)) {
            return rejectedResult("duplicate_request")
        }
        val decoded = HomepageLynxCardAreaActionAdapter.decode(event.payload.opt("action"))
        when (decoded) {
            is HomepageLynxCardAreaActionDecodeResult.Success -> {
                registration.listener.onActionRequest(
                    HomepageLynxCardAreaActionRouteRequest(
                        areaId = event.areaId,
                        generation = event.generation,
                        sequence = event.sequence,
                        dataRevision = event.dataRevision,
                        requestId = requestId,
                        cardId = cardId,
                        actionId = decoded.actionId,
                        actionType = decoded.actionType,
                        loginRequired = decoded.loginRequired,
                        action = decoded.action
                    )
                )
            }
            is HomepageLynxCardAreaActionDecodeResult.Failure -> {
                val actionId = decoded.actionId
                val actionType = decoded.actionType
                // Without both actionId and actionType no result can be addressed, so the event is
                // rejected. Otherwise the event is accepted and the listener gets an "unavailable"
                // result carrying the decode reason.
                if (actionId == null || actionType == null) {
                    return rejectedResult(decoded.reason)
                }
                registration.listener.onActionResult(
                    HomepageLynxCardAreaPendingActionResult(
                        areaId = event.areaId,
                        generation = event.generation,
                        dataRevision = event.dataRevision,
                        result = HomepageLynxCardAreaActionResult(
                            requestId = requestId,
                            actionId = actionId,
                            actionType = actionType,
                            status = "unavailable",
                            reason = decoded.reason
                        )
                    )
                )
            }
        }
        return acceptedResult()
    }

    private fun acceptedResult(): JSONObject = JSONObject().put("accepted", true)

    /**
     * A rejected result has the shape {"accepted":false,"reason":reason}, and every rejection is
     * also logged.
     */
    private fun rejectedResult(reason: String): JSONObject {
        runCatching { BLog.d(TAG, "event rejected, reason=$reason") }
        return JSONObject().put("accepted", false).put("reason", reason)
    }

    // Page keys look like "<prefix><areaId>:generation:<generation>" with a positive generation.
    private fun parsePageKey(pageKey: String): Pair<String, Long>? {
        if (!pageKey.startsWith(PAGE_KEY_PREFIX)) {
            return null
        }
        val rawValue = pageKey.removePrefix(PAGE_KEY_PREFIX)
        // The area id is the text before the first marker, and a blank id rejects the key.
        val areaId = rawValue.substringBefore(PAGE_KEY_GENERATION_MARKER).takeIf { it.isNotBlank() }
            ?: return null
        // A missing marker yields "", which fails toLongOrNull. Zero or negative generations are
        // also rejected, so "homepage_lynx_card_area:feed:generation:0" gives null.
        val generation = rawValue.substringAfter(PAGE_KEY_GENERATION_MARKER, missingDelimiterValue = "")
            .toLongOrNull()
            ?.takeIf { it > 0L }
            ?: return null
        return areaId to generation
    }

    /**
     * Most callbacks receive only events that the session has already accepted. onActionResult
     * also receives immediate "unavailable" results for actions that fail to decode.
     * resolveCreativeResult returns a rejection reason, or null to accept.
     */
    interface Listener {
        fun onReady()

        fun onCostReported(costMs: Long)

        fun onActionRequest(request: HomepageLynxCardAreaActionRouteRequest)

        fun onActionResult(result: HomepageLynxCardAreaPendingActionResult)

        fun onError(reason: String)

        fun onRefreshApplied(commitId: String)

        fun onVisibleMediaReady(commitId: String)

        fun resolveCreativeResult(event: HomepageLynxCardAreaEvent, creativeId: String): String?
    }

    /**
     * Kept together so that unregister can confirm that both the session and the listener still
     * own the slot.
     */
    private data class Registration(
        val session: HomepageLynxCardAreaProtocolSession,
        val listener: Listener
    )

    private const val PAGE_KEY_PREFIX = "homepage_lynx_card_area:"
    private const val PAGE_KEY_GENERATION_MARKER = ":generation:"
    private const val TAG = "HomepageLynxCardAreaBridge"
}
