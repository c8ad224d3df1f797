/*
 * Removes cards whose author should be hidden from the viewer, both from the typed sections and
 * from the raw JSON creatives payload. An author is read from string fields as a uid plus a
 * relation state, using numeric codes 1 to 5 that toVisibilityLevel maps back the same way.
 * filterHiddenAuthors asks the profile follow-state store about each author. When no store is
 * available, it treats only blocked authors as hidden. Afterwards the delivered creative id lists
 * are trimmed to the card ids still present in the sections.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.android.broker.Broker
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.isHiddenFromViewer
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import org.json.JSONArray
import org.json.JSONObject

internal fun HomepageCardAuthor.toVisibilityLevel(): Int = when (relationState) {
    ProfileRelationState.NOT_FOLLOWING -> 1
    ProfileRelationState.FOLLOWING -> 2
    ProfileRelationState.FOLLOWED_BY -> 3
    ProfileRelationState.MUTUAL -> 4
    ProfileRelationState.BLOCKED -> 5
    else -> 0
}

internal fun Map<String, String>.parseCardAuthor(): HomepageCardAuthor? {
    // A missing uid, a blank uid or "0" produces no author, and isHidden(null) is false, so such
    // cards are always kept.
    val uid = this["author_uid"]?.trim()?.takeIf { it.isNotEmpty() && it != "0" } ?: return null
    // A missing or non-numeric status becomes UNKNOWN; for example "4" parses to MUTUAL and "9" to
    // UNKNOWN.
    val relationState = when (this["relation_status"]?.toIntOrNull()) {
        1 -> ProfileRelationState.NOT_FOLLOWING
        2 -> ProfileRelationState.FOLLOWING
        3 -> ProfileRelationState.FOLLOWED_BY
        4 -> ProfileRelationState.MUTUAL
        5 -> ProfileRelationState.BLOCKED
        else -> ProfileRelationState.UNKNOWN
    }
    return HomepageCardAuthor(uid = uid, relationState = relationState)
}

internal fun HomepageHomeData.filterHiddenAuthors(): HomepageHomeData {
    val followStateStore = Broker.getInstance()
        .createAgent(ProfileApi::class.java)
        .get()
        ?.followStateStore

    fun isHidden(author: HomepageCardAuthor?): Boolean {
        if (author == null) return false
        // Only a blocked author passes level 5 to the store; every other relation passes null.
        val visibilityLevel = if (author.relationState == ProfileRelationState.BLOCKED) 5 else null
        // The receiver's relationRequestGeneration is passed along as the session generation.
        return followStateStore?.isHiddenFromViewer(
            targetUid = author.uid,
            relationState = visibilityLevel,
            sessionGeneration = relationRequestGeneration,
        ) ?: (visibilityLevel == 5)
    }

    // A section whose cards are all hidden is dropped entirely rather than kept empty.
    val filteredSections = sections.map { section ->
        section.copy(cards = section.cards.filterNot { isHidden(it.author) })
    }.filter { it.cards.isNotEmpty() }

    var removedFromAccepted = false
    val lynxPayload = lynxCardDataPayload?.let { payload ->
        runCatching {
            val root = JSONObject(payload)
            // If there is no creatives array, the payload is returned unchanged.
            val creatives = root.optJSONArray("creatives") ?: return@runCatching payload
            val filteredCreatives = JSONArray()
            for (index in 0 until creatives.length()) {
                val creative = creatives.optJSONObject(index) ?: continue
                val extra = creative.optJSONObject("extra")
                val author = extra
                    ?.let {
                        mapOf(
                            "author_uid" to it.optString("author_uid"),
                            "relation_status" to it.optString("relation_status"),
                        ).parseCardAuthor()
                    }
                if (isHidden(author)) {
                    removedFromAccepted = true
                } else {
                    filteredCreatives.put(creative)
                }
            }
            // If every creative is removed, the payload becomes null instead of an empty array.
            if (filteredCreatives.length() == 0) {
                null
            } else {
                root.put("creatives", filteredCreatives).toString()
            }
        }.getOrNull()
    }
    // The flag only accumulates: once true on the input, it stays true even when nothing is
    // removed this time.
    val wereCardsFiltered = this.wereCardsFiltered || removedFromAccepted || filteredSections != sections

    // The surviving ids come only from the sections, so creatives kept in the JSON payload do not
    // count toward them.
    val acceptedCardIds = filteredSections
        .flatMap { it.cards }
        .mapTo(HashSet(), HomepageCardDto::id)

    return copy(
        sections = filteredSections,
        lynxCardDataPayload = lynxPayload,
        deliveredCardCreativeIds = deliveredCardCreativeIds.filter(acceptedCardIds::contains),
        deliveredSugCreativeIds = deliveredSugCreativeIds.filter(acceptedCardIds::contains),
        wereCardsFiltered = wereCardsFiltered,
    )
}
