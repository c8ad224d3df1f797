/*
 * Decides whether a raw interaction-notification payload can be turned into a homepage
 * notification request. decide decodes the bytes as plain or Base64 JSON, then checks the
 * "interaction" object field by field and returns PassThrough with a reason at the first check
 * that fails. Once the card type is recognized, every later PassThrough carries it through
 * createPassThrough. Only a payload that passes every check yields Handled with a request built
 * from the checked values.
 */
package com.ralmedor.host.lynx.method

import android.util.Base64
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationActor
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationCardType
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The Base64 decoder can be injected; the default one turns any decoding exception into null, so
 * bad Base64 reads as an unparseable payload.
 */
internal class FrontierInteractionNotificationPayloadParser(
    private val base64Decoder: (String) -> ByteArray? = { value ->
        runCatching { Base64.decode(value, Base64.DEFAULT) }.getOrNull()
    }
) {

    private val gson = Gson()

    // The checks run in a fixed order and the first failure decides the reason. Failures before
    // the card type is known do not set recognizedCardType; every later failure sets it.
    fun decide(payload: ByteArray): FrontierInteractionNotificationDecision {
        val root = decodeJsonPayload(payload) ?: return FrontierInteractionNotificationDecision.PassThrough(
            reason = "payload.invalidJson"
        )
        val interaction = root.getObject("interaction") ?: return FrontierInteractionNotificationDecision.PassThrough(
            reason = "interaction.missing"
        )

        val rawCardType = interaction.getInt("card_type") ?: return FrontierInteractionNotificationDecision.PassThrough(
            reason = "contractMismatch.cardType"
        )
        // card_type must equal the rawValue of a known entry, so an integer outside the enum is
        // treated like a missing one.
        val cardType = HomepageInteractionNotificationCardType.entries.firstOrNull { it.rawValue == rawCardType }
            ?: return FrontierInteractionNotificationDecision.PassThrough(
                reason = "contractMismatch.cardType"
            )

        val actorValues = interaction.getArray("actor_list") ?: return createPassThrough(
            reason = "contractMismatch.actorList",
            recognizedCardType = cardType
        )
        if (actorValues.isEmpty()) {
            return createPassThrough(
                reason = "contractMismatch.actorList",
                recognizedCardType = cardType
            )
        }
        // Elements that are not objects, or whose parseActor returns null, are dropped, so the
        // size comparison below catches any single bad actor.
        val rawActors = actorValues.mapNotNull { it.asJsonObjectOrNull()?.parseActor() }
        if (rawActors.size != actorValues.size) {
            return createPassThrough(
                reason = "contractMismatch.actor",
                recognizedCardType = cardType
            )
        }

        // getLong also accepts a numeric string such as "3", and an explicit JSON null counts as
        // missing.
        val actorTotal = interaction.getLong("actor_total_count") ?: return createPassThrough(
            reason = "contractMismatch.actorTotalCount",
            recognizedCardType = cardType
        )
        if (actorTotal <= 0L) {
            return createPassThrough(
                reason = "contractMismatch.actorTotalCount",
                recognizedCardType = cardType
            )
        }

        // Only likes may be aggregated; at most two actors are kept for them.
        val normalizedActors = when (cardType) {
            HomepageInteractionNotificationCardType.LIKE -> when {
                actorTotal == 1L && rawActors.size == 1 -> rawActors
                // For example, a total of 5 with three listed actors keeps the first two, and the
                // request still reports 5.
                actorTotal > 1L && rawActors.size >= 2 -> rawActors.take(2)
                else -> return createPassThrough(
                    reason = "contractMismatch.likeActorCount",
                    recognizedCardType = cardType
                )
            }

            else -> {
                if (actorTotal == 1L && rawActors.size == 1) {
                    rawActors
                } else {
                    return createPassThrough(
                        reason = "contractMismatch.nonLikeAggregate",
                        recognizedCardType = cardType
                    )
                }
            }
        }
        if (actorTotal < normalizedActors.size) {
            return createPassThrough(
                reason = "contractMismatch.actorTotalCount",
                recognizedCardType = cardType
            )
        }

        // Only follow cards have their actors' relation status remapped; other card types keep the
        // parsed values.
        val finalActors = normalizedActors.map { actor ->
            if (cardType == HomepageInteractionNotificationCardType.FOLLOW) {
                actor.normalizeActor()
            } else {
                actor
            }
        }

        val title = interaction.getString("title") ?: return createPassThrough(
            reason = "contractMismatch.copy",
            recognizedCardType = cardType
        )
        val content = interaction.getString("content") ?: return createPassThrough(
            reason = "contractMismatch.copy",
            recognizedCardType = cardType
        )
        val jumpUrl = interaction.getString("jump_url") ?: return createPassThrough(
            reason = "contractMismatch.jump",
            recognizedCardType = cardType
        )
        val jumpUrlType = interaction.getInt("jump_url_type") ?: return createPassThrough(
            reason = "contractMismatch.jump",
            recognizedCardType = cardType
        )
        // The jump type must be exactly 2, and a jump URL beginning with the notice prefix
        // (compared in lower case) is refused.
        if (jumpUrlType != 2 || jumpUrl.isInteractionNoticeUrl()) {
            return createPassThrough(
                reason = "contractMismatch.jump",
                recognizedCardType = cardType
            )
        }

        // A follow card has exactly one actor here. After remapping, status 3 comes from raw 0, 1
        // or 3, and without a sec_uid that actor is refused. For example, raw status 0 with no
        // sec_uid becomes 3 and ends in followTarget.
        if (cardType == HomepageInteractionNotificationCardType.FOLLOW &&
            finalActors.last().relationStatus == 3 &&
            finalActors.last().secUid.isNullOrBlank()
        ) {
            return createPassThrough(
                reason = "contractMismatch.followTarget",
                recognizedCardType = cardType
            )
        }

        return FrontierInteractionNotificationDecision.Handled(
            request = HomepageInteractionNotificationRequest(
                cardType = cardType,
                actors = finalActors,
                actorTotalCount = actorTotal.toInt(),
                title = title,
                content = content,
                imageUrl = interaction.getString("image_url"),
                jumpUrl = jumpUrl,
                jumpUrlType = jumpUrlType
            )
        )
    }

    // The payload is either plain JSON or Base64-encoded JSON.
    private fun decodeJsonPayload(payload: ByteArray): JsonObject? {
        // The bytes are read as UTF-8 and trimmed. A payload that is empty or only whitespace
        // gives null without trying either parse.
        val raw = payload.toString(Charsets.UTF_8).trim()
        if (raw.isEmpty()) {
            return null
        }
        parseJson(raw)?.let { return it }
        // The trimmed text is only Base64-decoded after plain JSON parsing fails, and the decoded
        // bytes are read as UTF-8 JSON.
        val decoded = base64Decoder(raw) ?: return null
        return parseJson(decoded.toString(Charsets.UTF_8))
    }

    private fun parseJson(raw: String): JsonObject? {
        // Text that is not a JSON object, such as an array or malformed input, throws inside Gson
        // and becomes null.
        return runCatching { gson.fromJson(raw, JsonObject::class.java) }.getOrNull()
    }

    private fun JsonElement.asJsonObjectOrNull(): JsonObject? {
        return if (isJsonObject) asJsonObject else null
    }

    // Only a non-blank nickname is required. A missing or non-numeric relation_status defaults to
    // 0, and any value outside 0 to 5 rejects the whole actor.
    private fun JsonObject.parseActor(): HomepageInteractionNotificationActor? {
        val nickname = getString("nickname") ?: return null
        val relationStatus = getInt("relation_status") ?: 0
        if (relationStatus !in 0 until 6) {
            return null
        }
        return HomepageInteractionNotificationActor(
            uid = getString("uid"),
            secUid = getString("sec_uid"),
            nickname = nickname,
            avatarUrl = getString("avatar_url"),
            relationStatus = relationStatus,
            jumpUrl = getString("jump_url"),
            jumpUrlType = getInt("jump_url_type")
        )
    }

    // Maps the relation status of a follow actor: 0 and 1 become 3, 2 becomes 4.
    private fun HomepageInteractionNotificationActor.normalizeActor(): HomepageInteractionNotificationActor {
        return copy(
            relationStatus = when (relationStatus) {
                0,
                1 -> 3

                2 -> 4

                // Statuses 3 and 4 stay as they are, and 5 falls through unchanged.
                3 -> 3

                4 -> 4

                else -> relationStatus
            }
        )
    }

    // Used only after the card type is known, so the reason always travels with a recognized type.
    private fun createPassThrough(
        reason: String,
        recognizedCardType: HomepageInteractionNotificationCardType
    ): FrontierInteractionNotificationDecision.PassThrough {
        return FrontierInteractionNotificationDecision.PassThrough(
            reason = reason,
            recognizedCardType = recognizedCardType
        )
    }

    private fun JsonObject.getObject(name: String): JsonObject? {
        return get(name)?.takeIf { it.isJsonObject }?.asJsonObject
    }

    // Returns null when the field is absent or is not an array. An empty array comes back as an
    // empty list, which decide rejects separately.
    private fun JsonObject.getArray(name: String): List<JsonElement>? {
        val element = get(name) ?: return null
        if (!element.isJsonArray) {
            return null
        }
        return element.asJsonArray.toList()
    }

    // Only string primitives count, so numbers and booleans give null. The value is trimmed, and
    // blank text is treated as missing.
    private fun JsonObject.getString(name: String): String? {
        val element = get(name) ?: return null
        if (!element.isJsonPrimitive) {
            return null
        }
        val primitive = element.asJsonPrimitive
        if (!primitive.isString) {
            return null
        }
        return primitive.asString.trim().takeIf { it.isNotEmpty() }
    }

    // A JSON null is not a primitive and gives null. A numeric string parses, and text that fails
    // to convert gives null instead of throwing.
    private fun JsonObject.getInt(name: String): Int? {
        val element = get(name) ?: return null
        if (!element.isJsonPrimitive) {
            return null
        }
        return runCatching { element.asInt }.getOrNull()
    }

    private fun JsonObject.getLong(name: String): Long? {
        val element = get(name) ?: return null
        if (!element.isJsonPrimitive) {
            return null
        }
        return runCatching { element.asLong }.getOrNull()
    }

    private fun String.isInteractionNoticeUrl(): Boolean {
        return lowercase().startsWith(HOMEPAGE_INTERACTION_NOTICE_URL)
    }

    companion object {
        private const val HOMEPAGE_INTERACTION_NOTICE_URL = "pippit://placeholder/interaction_notice"
    }
}
