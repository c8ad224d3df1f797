/*
 * Extension helpers that classify an InspirationItem and decide fork and continue-write
 * eligibility. Type checks ignore case. Eligibility combines the NEST_DRAMA type, the parsed
 * runtime payload and remix permission, and explicit arguments take priority over payload values.
 * The outline id is read from the item's JSON strings.
 */
package com.bytedance.dreamina.storyimpl.util

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.nonEmptyOrNull
import org.json.JSONObject

fun InspirationItem.isNestDrama(): Boolean {
    // The comparison ignores case, so "nest_drama" also matches. A null type gives false.
    return type.equals("NEST_DRAMA", ignoreCase = true)
}

fun InspirationItem.hasRemakeRelation(): Boolean {
    return remakeInfo?.relation != null
}

fun InspirationItem.isInteractDrama(): Boolean {
    return this.isInteractDrama == true
}

fun InspirationItem.isChallenge(): Boolean {
    return type.equals("CHALLENGE", ignoreCase = true)
}

/**
 * Repeats the type, can_fork and remix checks of checkContinueWrite but does not look at
 * characters.
 */
fun InspirationItem.isForkable(): Boolean {
    return isNestDrama() &&
        InspirationTheaterRuntimeParser.parsePayload(this).canFork != false &&
        InspirationReporter.canRemix(this)
}

/**
 * Template specialSetting is searched before runtime businessData, under either the snake or camel
 * key. If neither yields an id, the result is an empty string.
 */
fun InspirationItem.getStoryOutlineId(): String {
    val template = templateInfo?.specialSetting.findJsonObjectByKeys(
        "story_outline_data",
        "storyOutlineData"
    )
    val continuousCreateId = template?.optString("id")?.nonEmptyOrNull()
    if (continuousCreateId != null) {
        return continuousCreateId
    }
    val business = runtimeCustomData?.businessData.findJsonObjectByKeys(
        "story_outline_data",
        "storyOutlineData"
    )
    return business?.optString("id")?.nonEmptyOrNull().orEmpty()
}

/**
 * Blank or malformed JSON gives null instead of throwing. Keys are tried in order, and the first
 * one that holds a JSON object wins.
 */
private fun String?.findJsonObjectByKeys(vararg keys: String): JSONObject? {
    if (isNullOrBlank()) return null
    return runCatching {
        val root = JSONObject(this)
        keys.firstNotNullOfOrNull { key ->
            root.optJSONObject(key)
        }
    }.getOrNull()
}

/**
 * Items that are not NEST_DRAMA always give false, even when true is passed. For other items, a
 * non-null argument overrides the payload flag.
 */
fun InspirationItem.resolveForkNode(isForkNode: Boolean? = null): Boolean {
    if (!isNestDrama()) return false
    if (isForkNode != null) return isForkNode
    return InspirationTheaterRuntimeParser.parsePayload(this).isForkNode == true
}

/**
 * Checks in order: type, forkability, guard flag, then the caller's fork-node flag, where a fork
 * node means not allowed. Only after these does it fall back to payload data.
 */
fun InspirationItem.isContinueWriteAllowed(
    isForkNode: Boolean? = null,
    guardDisabledReason: Boolean? = null
): Boolean {
    if (!isNestDrama()) return false
    if (!isForkable()) return false
    if (guardDisabledReason == true) return false
    if (isForkNode != null) return !isForkNode
    val payload = InspirationTheaterRuntimeParser.parsePayload(this)
    // A parsed tail flag decides directly, whether true or false. The ending hook is consulted
    // only when that flag is missing.
    payload.isTailNode?.let { return it }
    return payload.promptContext.hasEndingHook()
}

/** A story the signed-in viewer recorded and published: its author is the current user. */
val InspirationItem.isRecordedContent: Boolean
    get() = ContinueWriteGuardHelper.isCreatedBy(this, SPIService.get<IAccountService>().userId)
