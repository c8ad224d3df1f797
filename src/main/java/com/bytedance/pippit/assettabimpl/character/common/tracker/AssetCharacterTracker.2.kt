/*
 * Reports analytics events for the character library. Clicks and results are only logged, while
 * page, card and AI-generation events are built into reporter objects and sent with report().
 * reportVisibleCards passes the current card keys to visibleCardSession and sends a "show" event
 * only for keys in the set it gets back; resetVisibleCards or a null or loading state clears that
 * set. Card events run in a background coroutine and carry a 1-based rank taken from the card's
 * place in the library list, where the MINE tab puts the user's own role first. Free-form source
 * and create-method strings are reduced to a few fixed labels.
 */
package com.bytedance.pippit.assettabimpl.character.common.tracker

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.character.CharacterCardActionReporter
import com.bytedance.dreamina.report.pippit.character.CharacterPageReporter
import com.bytedance.dreamina.report.pippit.character.GenerateCharacterPageReporter
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterRouteRequest
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterCard
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterLibraryState
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterSelfState
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterTabType
import com.mimenix.log.BLog
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The user id provider can be passed in. By default it reads getUpdateTime from the account
 * service and returns its string form only when the value is positive; otherwise it returns an
 * empty string. It is called again for every card event, so the value is never cached here.
 */
class AssetCharacterTracker(
    private val currentUserIdProvider: () -> String = {
        (Broker.b.a().a(IAccountService::class.java).e() as IAccountService?)
            ?.getUpdateTime()
            ?.takeIf { it > 0L }
            ?.toString()
            .orEmpty()
    },
) {

    private val visibleCardSession = AssetCharacterVisibleCardSession()

    fun resetVisibleCards() {
        // Swapping in an empty set means cards visible before the reset count as new again on the
        // next reportVisibleCards call.
        visibleCardSession.swapVisibleKeys(emptySet())
    }

    fun reportClick(action: String, roleId: String?) {
        BLog.info(TAG, "click action=$action, roleId=${roleId.orEmpty()}")
    }

    fun reportResult(
        action: String,
        roleId: String? = null,
        reason: String? = null,
    ) {
        BLog.info(TAG, "result action=$action, roleId=${roleId.orEmpty()}, reason=${reason.orEmpty()}")
    }

    fun reportPage(
        action: String,
        request: AssetTabCharacterRouteRequest,
        state: AssetCharacterLibraryState? = null,
        role: AssetTabCharacterRole? = null,
    ) {
        CharacterPageReporter(
            action = action,
            tabName = resolveInitialTab(state, request.initialTab),
            characterId = role?.id.orEmpty(),
            characterName = role?.name.orEmpty(),
            createMethod = role?.let(::resolveCreateMethod).orEmpty(),
            enterFrom = resolveTabName(
                source = request.source,
                extras = request.extras
            ),
        ).report()
    }

    fun reportVisibleCards(
        request: AssetTabCharacterRouteRequest,
        state: AssetCharacterLibraryState?,
        cards: List<AssetCharacterCard>,
    ) {
        // While there is no state or it is still loading, nothing is reported and the key set is
        // cleared, so every card is reported once loading finishes.
        if (state == null || state.loading) {
            visibleCardSession.swapVisibleKeys(emptySet())
            return
        }
        // The copy is a snapshot for the background task, so later changes to the caller's list do
        // not affect what gets reported.
        val visibleCards = cards.toList()
        // Keys combine the selected tab and the role so a card is reported once per tab
        val targetKeys = visibleCards
            .map { card -> "${state.selectedTabId}#${card.role.id}" }
            .toSet()
        // Only keys in the returned set are reported below. If the set is empty, no coroutine is
        // launched.
        val newlyVisibleKeys = visibleCardSession.swapVisibleKeys(targetKeys)
        if (newlyVisibleKeys.isEmpty()) {
            return
        }
        dispatchReport(
            task = {
                visibleCards.forEach { card ->
                    if ("${state.selectedTabId}#${card.role.id}" in newlyVisibleKeys) {
                        reportCardEvent(
                            action = "show",
                            request = request,
                            state = state,
                            card = card,
                            rank = getCardRank(state, card),
                        )
                    }
                }
            },
        )
    }

    fun reportCardAction(
        action: String,
        request: AssetTabCharacterRouteRequest,
        state: AssetCharacterLibraryState?,
        card: AssetCharacterCard,
        rank: Int? = null,
    ) {
        // The rank is worked out inside the background task, so getCardRank reads state at the
        // time the task runs.
        dispatchReport(
            task = {
                reportCardEvent(
                    action = action,
                    request = request,
                    state = state,
                    card = card,
                    rank = rank ?: getCardRank(state, card),
                )
            },
        )
    }

    private fun dispatchReport(task: () -> Unit) {
        // The coroutine is fire-and-forget. It runs on GlobalScope and is not tied to any screen
        // lifecycle.
        GlobalScope.launch(Dispatchers.Default) {
            task()
        }
    }

    fun reportCardEvent(
        action: String,
        request: AssetTabCharacterRouteRequest?,
        state: AssetCharacterLibraryState?,
        card: AssetCharacterCard,
        rank: Int,
    ) {
        val payload = buildReportPayload(
            card = card,
            currentUserId = currentUserIdProvider(),
        )
        CharacterCardActionReporter(
            action = action,
            characterId = payload.characterId,
            characterName = payload.characterName,
            characterType = payload.characterType,
            isSelf = payload.isSelf,
            authorId = payload.authorId,
            enterFrom = "character_page",
            rank = rank.coerceAtLeast(MIN_RANK),
            characterStatus = payload.characterStatus,
        ).report()
    }

    fun reportGenerateCharacter(
        action: String,
        request: AssetTabAIGenerateCharacterRouteRequest,
        characterStyle: String = "",
    ) {
        GenerateCharacterPageReporter(
            action = action,
            tabName = resolveTabName(
                source = request.source,
                extras = request.extras
            ),
            characterStyle = characterStyle.trim(),
        ).report()
    }

    fun getCardRank(
        state: AssetCharacterLibraryState?,
        card: AssetCharacterCard,
    ): Int {
        if (state == null) {
            return MIN_RANK
        }
        val cards = getLibraryCards(state)
        // The position is 1-based. On the MINE tab with a ready self role, that role is at index 0
        // and gets rank 1, and a card at index 2 gets rank 3. A card that is not found, or a null
        // state, also gets rank 1.
        return cards.indexOfFirst { it.role.id == card.role.id }.takeIf { it >= 0 }?.plus(1)
            ?: MIN_RANK
    }

    private fun resolveCreateMethod(
        role: AssetTabCharacterRole,
    ): String {
        // A missing or unrecognised create_method falls back to "upload".
        return role.extras["create_method"].normalizeSource()
            ?: "upload"
    }

    private fun resolveTabType(state: AssetCharacterLibraryState): AssetCharacterTabType {
        // If no tab matches selectedTabId, the tab is treated as MINE.
        return state.tabs.firstOrNull { tab -> tab.id == state.selectedTabId }?.type
            ?: AssetCharacterTabType.MINE
    }

    // Maps a raw create method value onto one of the reported create methods
    private fun String?.normalizeSource(): String? {
        if (this == null) return null
        val normalized = trim().lowercase(Locale.ROOT)
        if (normalized.isEmpty()) return null

        // Branches are checked in order, so "real_person_upload" becomes "real" before the upload
        // rules are tried. Input is trimmed and lower-cased first, so " Direct_Upload " matches
        // "direct_upload" and becomes "upload". Values with no match return null.
        return when {
            normalized == "real" ||
                    "real_person" in normalized ||
                    "realperson" in normalized ||
                    normalized == "record" -> "real"

            normalized == "upload" ||
                    normalized == "uploadimage" ||
                    normalized == "directupload" ||
                    "direct_upload" in normalized ||
                    "upload_image" in normalized ||
                    "image_upload" in normalized -> "upload"

            normalized == "ai" ||
                    normalized == "t2i" ||
                    "ai_generate" in normalized ||
                    "aigenerate" in normalized ||
                    "prompt" in normalized -> "ai"

            normalized == "preset" ||
                    normalized == "pgc" ||
                    normalized == "ugc" ||
                    normalized == "recommend" ||
                    normalized == "recommended" ||
                    normalized == "public" -> "preset"

            else -> null
        }
    }

    private fun getLibraryCards(state: AssetCharacterLibraryState): List<AssetCharacterCard> {
        // Tabs other than MINE are ranked by the state's own card order.
        if (resolveTabType(state) != AssetCharacterTabType.MINE) {
            return state.cards
        }

        val selfRole = (state.selfState as? AssetCharacterSelfState.Ready)?.role
            ?: return state.cards
        val selfCard = AssetCharacterCard(
            role = selfRole,
            source = AssetCharacterTabType.MINE,
            showStar = true,
            isPrivate = false,
            owned = true,
        )
        // The self card is placed first, and any card with the same role id is dropped, so the
        // self role appears exactly once.
        return listOf(selfCard) + state.cards.filterNot { it.role.id == selfRole.id }
    }

    private fun resolveInitialTab(
        state: AssetCharacterLibraryState?,
        initialTab: String?,
    ): String {
        // When state is present, its tab type decides the label. Only without state is the
        // initialTab string used, where "mine" or "my" in any case gives "my" and anything else,
        // including null, gives "recommend".
        return when (state?.let(::resolveTabType)) {
            AssetCharacterTabType.MINE -> "my"
            null -> when (initialTab?.lowercase(Locale.ROOT)) {
                "mine", "my" -> "my"
                else -> "recommend"
            }
            else -> "recommend"
        }
    }

    private fun resolveTabName(
        source: String,
        extras: Map<String, String>,
    ): String {
        // An explicit tab name in extras wins, with "tab_name" checked before "tabName". Blank
        // values are skipped.
        extras["tab_name"]?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        extras["tabName"]?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        val normalized = source.lowercase(Locale.ROOT)
        // The "creation" branch is tested before "remix", so a source such as "inputbox_remix"
        // reports "creation" and "Home_Remix_Entry" reports "remix".
        return when {
            "inputbox" in normalized ||
                    "creation" in normalized ||
                    source == "inputbox_half_album_role_button" -> "creation"

            "remix" in normalized -> "remix"
            else -> "other"
        }
    }

    companion object {
        private const val TAG = "AssetCharacterTracker"
        /**
         * This is the lowest rank ever reported. It is used both as the fallback rank and as the
         * floor applied in reportCardEvent.
         */
        private const val MIN_RANK = 1
    }
}
