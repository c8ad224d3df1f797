/*
 * Turns the parameters of a Lynx card-area event into a typed event, or into a failure carrying a
 * snake_case reason. It also maps capability results and fallback reasons to the camelCase strings
 * sent back over the protocol. parseCardAreaEvent relies on optProtocolLong for every numeric
 * field, and toActionResult relies on toProtocolKey for its reasons.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import org.json.JSONObject

internal fun parseCardAreaEvent(params: JSONObject): HomepageLynxCardAreaEventParseResult {
    // Only version 1 is accepted, and a missing or non-numeric version also gives null here, so it
    // fails.
    if (params.optProtocolLong("protocolVersion") != 1L) {
        return HomepageLynxCardAreaEventParseResult.Failure(reason = "protocol_version_unsupported")
    }
    // An event name that fromName does not recognise fails as unknown_event.
    val eventType = HomepageLynxCardAreaEventType.fromName(params.optString("event"))
        ?: return HomepageLynxCardAreaEventParseResult.Failure(reason = "unknown_event")
    // The id is trimmed first, so an id made only of whitespace fails as identity_invalid, the
    // same reason a bad generation gives.
    val areaId = params.optString("areaId").trim()
    if (areaId.isEmpty()) {
        return HomepageLynxCardAreaEventParseResult.Failure(reason = "identity_invalid")
    }
    val generation = params.optProtocolLong("generation")
        ?: return HomepageLynxCardAreaEventParseResult.Failure(reason = "identity_invalid")
    // Checks run in a fixed order and the first failing field decides the reason, so a bad
    // sequence hides a bad dataRevision.
    val sequence = params.optProtocolLong("sequence")
        ?: return HomepageLynxCardAreaEventParseResult.Failure(reason = "sequence_invalid")
    val dataRevision = params.optProtocolLong("dataRevision")
        ?: return HomepageLynxCardAreaEventParseResult.Failure(reason = "data_revision_invalid")

    // The payload is the whole params object, including the fields already parsed.
    return HomepageLynxCardAreaEventParseResult.Success(
        HomepageLynxCardAreaEvent(
            type = eventType,
            areaId = areaId,
            generation = generation,
            sequence = sequence,
            dataRevision = dataRevision,
            payload = params,
        ),
    )
}

/**
 * Several reasons share a key, and any reason not listed, such as NONE, falls to the else branch
 * and becomes ownerApiUnresolved.
 */
internal fun HomepageFallbackReason.toProtocolKey(): String {
    return when (this) {
        HomepageFallbackReason.OWNER_API_UNRESOLVED -> "ownerApiUnresolved"
        HomepageFallbackReason.ROUTER_UNAVAILABLE,
        HomepageFallbackReason.ROUTE_DISPATCH_NOT_READY,
        -> "routerUnavailable"

        HomepageFallbackReason.MISSING_FALLBACK_SCHEMA -> "missingFallbackSchema"
        HomepageFallbackReason.RESULT_UNAVAILABLE -> "resultUnavailable"
        HomepageFallbackReason.EXPERIMENT_MISSING -> "experimentMissing"
        HomepageFallbackReason.INPUT_UNAVAILABLE -> "inputUnavailable"
        HomepageFallbackReason.LYNX_UNAVAILABLE,
        HomepageFallbackReason.UNSUPPORTED_CHANNEL,
        HomepageFallbackReason.LEGACY_HOME_CHANNEL,
        -> "lynxUnavailable"

        HomepageFallbackReason.UNSUPPORTED_ACTION -> "unsupportedAction"
        HomepageFallbackReason.INVALID_PAYLOAD,
        HomepageFallbackReason.MISSING_REQUIRED_PARAMS,
        -> "invalidPayload"

        else -> "ownerApiUnresolved"
    }
}

// Reads a finite, positive, whole number; anything else yields null.
private fun JSONObject.optProtocolLong(name: String): Long? {
    // JSON strings such as "1" are not Numbers, so they give null. For example, 2.5 fails the
    // fraction test, 0 fails the positive test, and 3.0 returns 3.
    val rawValue = opt(name) as? Number ?: return null
    val numberValue = rawValue.toDouble()
    if (numberValue.isInfinite() || numberValue.isNaN() || numberValue <= 0.0 || numberValue % 1.0 != 0.0) {
        return null
    }
    return numberValue.toLong()
}

internal fun HomepageLynxCardAreaActionRouteRequest.toActionResult(
    result: HomepageCapabilityResult,
): HomepageLynxCardAreaActionResult {
    val status = when (result) {
        HomepageCapabilityResult.Success -> "success"
        HomepageCapabilityResult.LoginAlreadySatisfied -> "loginAlreadySatisfied"
        HomepageCapabilityResult.RegistrationSucceeded -> "registrationSucceeded"
        HomepageCapabilityResult.Pending -> "pending"
        is HomepageCapabilityResult.Unavailable -> "unavailable"
        is HomepageCapabilityResult.Cancelled -> "cancelled"
        is HomepageCapabilityResult.Failed -> "failed"
    }
    // Success-like results carry no reason. A Cancelled result whose reason is NONE reports
    // "cancelled" instead of a mapped key.
    val reason = when (result) {
        is HomepageCapabilityResult.Unavailable -> result.reason.toProtocolKey()
        is HomepageCapabilityResult.Cancelled -> result.reason
            .takeIf { reason -> reason != HomepageFallbackReason.NONE }
            ?.toProtocolKey()
            ?: "cancelled"

        is HomepageCapabilityResult.Failed -> result.reason.toProtocolKey()
        HomepageCapabilityResult.Success,
        HomepageCapabilityResult.LoginAlreadySatisfied,
        HomepageCapabilityResult.RegistrationSucceeded,
        HomepageCapabilityResult.Pending,
        -> null
    }
    // The request's ids and action type are echoed back so the response can be matched to its
    // request.
    return HomepageLynxCardAreaActionResult(
        requestId = requestId,
        actionId = actionId,
        actionType = actionType,
        status = status,
        reason = reason,
    )
}
