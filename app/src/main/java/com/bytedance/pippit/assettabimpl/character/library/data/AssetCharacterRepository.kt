/*
 * Keeps a character library's state in memory and turns it into AssetCharacterLibraryState
 * snapshots for the screen. resolveInitialState resets the per-request fields and returns either a
 * loading placeholder or a full state built from cached recommendations. load then fetches the
 * create bootstrap, the first mine page and the remix recommendations on Dispatchers.IO, and
 * stores the role lists under the keys "mine" and "recommend". switchTab, selectRole, removeRole
 * and applyMinePage edit those lists and the selected self role, and rebuild the cards through
 * listCards. The recommendation cache lives in the companion object and is shared by every
 * instance.
 */
package com.bytedance.pippit.assettabimpl.character.library.data

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AppCharacterMinePageData
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AppCharacterMinePageRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AppCharacterMinePageResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterCreateBootstrapRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.CharacterCreateBootstrapResponse
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.GetRemixCharactersListReq
import com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin.rpc.RemixToolsService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.personalization.PersonalizedRecommendationRuntimeState
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterContentMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterMode
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterCard
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterLibraryState
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterSelfState
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterTab
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterTabType
import com.bytedance.pippit.assettabimpl.character.common.model.isRealPerson
import com.bytedance.pippit.assettabimpl.character.library.adapter.AssetCharacterAdapter
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Its fields are plain vars with no locking. load writes them from Dispatchers.IO, and the other
 * methods read and replace them in place.
 */
class AssetCharacterRepository(
    private val adapter: AssetCharacterAdapter = AssetCharacterAdapter(),
) {
    /**
     * Ids removed through removeRole. applyMinePage filters them out of later mine pages, and they
     * stop a real-person card from becoming the self role again. selectRole takes an id back out,
     * and only resolveInitialState clears the set.
     */
    private val hiddenRoleIds = mutableSetOf<String>()

    /**
     * Tabs are only ever assigned from defaultTabs or getVisibleTabs, and both always hold the
     * mine tab, so the tabs.last() fallbacks below have an element to return.
     */
    private var tabs: List<AssetCharacterTab> = defaultTabs()
    /**
     * Only the keys "mine" and "recommend" are written. listCards also reads "favorite" and
     * arbitrary tab ids, which therefore come back empty.
     */
    private var roleListsByTab: Map<String, List<AssetTabCharacterRole>> = emptyMap()
    /**
     * The role shown as the self card. It comes from the real-person card of a mine page or from
     * selectRole, and listCards passes its id to the adapter.
     */
    private var selectedRole: AssetTabCharacterRole? = null
    private var canCreateRole: Boolean = true
    /**
     * The default stays in place until a mine page supplies a non-blank limit message.
     * resolveInitialState does not reset this field or canCreateRole.
     */
    private var createLimitMessage: String = "最多创建100个角色，请删除部分角色后重试"
    /**
     * When set from the debug extras, real-person cards from later pages are ignored in
     * applyMinePage.
     */
    private var missingDebugState: Boolean = false
    private var nextCursor: String? = null
    /**
     * This is true only when the last page reported more items and also gave a non-blank cursor
     * (see updatePagination).
     */
    private var hasMore: Boolean = false

    /**
     * Synchronous first paint. It clears the selection, hidden ids and pagination, so an instance
     * reused for a new request starts from a clean slate.
     */
    fun resolveInitialState(
        request: AssetTabCharacterRouteRequest,
    ): AssetCharacterLibraryState {
        missingDebugState = request.hasMissingDebugState()
        tabs = request.getVisibleTabs()
        val resolvedTabId = resolveTabId(tabs, request.initialTab)
        val resolvedTab = tabs.firstOrNull { it.id == resolvedTabId }
        selectedRole = null
        hiddenRoleIds.clear()
        nextCursor = null
        hasMore = false
        // Recommendations are seeded only when personalization is on, using the same
        // inspiration-id and settings key that load writes to the cache.
        roleListsByTab = if (request.shouldUsePersonalizedRecommend()) {
            getCachedRecommend(buildMemoryCacheKey(request))
                ?.let { mapOf("recommend" to it) }
                .orEmpty()
        } else {
            emptyMap()
        }
        // Opening on the recommend tab with a cached list skips the loading state and builds a
        // complete state at once.
        if (resolvedTab?.type == AssetCharacterTabType.RECOMMEND && roleListsByTab["recommend"] != null) {
            return buildState(request, resolvedTabId)
        }
        // Otherwise the screen shows no cards with isLoading set. The self state is Loading when
        // the tab resolves to mine and Empty for any other tab.
        return AssetCharacterLibraryState(
            mode = request.mode,
            selectedTabId = resolvedTabId,
            tabs = tabs,
            selfState = resolveSelfState(resolvedTabId),
            cards = emptyList(),
            showCreateEntry = false,
            isLoading = true,
        )
    }

    /**
     * fetchBootstrap and fetchMinePage log failures and return null, so load still completes with
     * empty mine data and the default create limit.
     */
    suspend fun load(request: AssetTabCharacterRouteRequest): AssetCharacterLibraryState = withContext(Dispatchers.IO) {
        val bootstrapResponse = fetchBootstrap(request)
        val minePage = fetchMinePage()
        // Pagination has to be updated before resolveActiveTab, because that check reads hasMore.
        updatePagination(minePage?.data)
        val visibleTabs = request.getVisibleTabs()
        // The remix service is only called when the recommend tab is visible, which means only
        // when personalization is on.
        val recommendedRoles = if (visibleTabs.any { it.type == AssetCharacterTabType.RECOMMEND }) {
            fetchRecommendedForRequest(request)
        } else {
            emptyList()
        }
        val selectedTabId = resolveTabId(visibleTabs, request.initialTab)
        // The debug "missing" states hide the real-person card even when the server returns one.
        val realRole = minePage?.data?.realPersonCard
            ?.let(adapter::fromCardAsRealPerson)
            ?.takeUnless { request.hasMissingDebugState() }
        val apiMineRoles = minePage?.data?.cards.orEmpty().mapNotNull(adapter::fromAppCard)
        // Recommended roles already present in the mine list, or matching the real role, are
        // removed so no character appears on both tabs.
        val recommendRoles = recommendedRoles.mergeRoles(apiMineRoles, realRole)

        tabs = visibleTabs
        selectedRole = realRole
        canCreateRole = request.canCreateRole(bootstrapResponse, minePage, apiMineRoles.size)
        // A null or blank message keeps the previous value.
        createLimitMessage = minePage?.data?.createLimitMessage?.normalizeText()
            ?: createLimitMessage

        // The whole map is replaced, discarding any earlier list, including a seeded cached
        // recommend list.
        roleListsByTab = mapOf(
            "mine" to apiMineRoles,
            "recommend" to recommendRoles,
        )
        return@withContext buildState(
            request,
            resolveActiveTab(
                request = request,
                tabs = visibleTabs,
                selectedTabId = selectedTabId,
                mineRoles = apiMineRoles,
                selectedRole = realRole,
            ),
        )
    }

    /**
     * This needs no network call. An unknown tabId returns the state unchanged, and the cards come
     * from the lists already stored.
     */
    fun switchTab(
        state: AssetCharacterLibraryState,
        tabId: String,
        isSelectMode: Boolean,
        errorReason: String? = null,
    ): AssetCharacterLibraryState {
        val availableTabs = tabs.ifEmpty { state.tabs }
        val tab = availableTabs.firstOrNull { it.id == tabId } ?: return state
        val hasRecommendCache = tab.type == AssetCharacterTabType.RECOMMEND && roleListsByTab["recommend"] != null
        // Select mode recomputes the self state (Ready is kept, then Loading on mine and Empty
        // elsewhere). Outside select mode a leftover Loading turns into Empty, and other states
        // stay as they are.
        val selfState = if (isSelectMode) {
            resolveSelfState(tab.id, state.selfState)
        } else {
            state.selfState.takeUnless { it is AssetCharacterSelfState.Loading }
                ?: AssetCharacterSelfState.Empty
        }
        // In select mode the only tab that is not marked loading is recommend with a stored list.
        // For example, switching to mine in select mode yields no cards and isLoading set, even if
        // mine roles are stored.
        val tabIsLoading = isSelectMode && !hasRecommendCache
        return state.copy(
            selectedTabId = tab.id,
            tabs = availableTabs,
            selfState = selfState,
            cards = if (tabIsLoading) emptyList() else listCards(tab.type, tab.id, selectedRole),
            showCreateEntry = tab.type == AssetCharacterTabType.MINE,
            canCreateRole = canCreateRole,
            createLimitMessage = createLimitMessage,
            isLoading = tabIsLoading,
            errorReason = errorReason,
            mineRoleCount = mineRoleCount(),
            nextCursor = if (tab.id == "mine") nextCursor else null,
            hasMore = tab.id == "mine" && hasMore,
            isLoadingMore = false,
        )
    }

    /**
     * This returns the given state in every branch, both when the tab is found and when it is not.
     */
    suspend fun loadTab(
        state: AssetCharacterLibraryState,
        tabId: String,
        request: AssetTabCharacterRouteRequest,
    ): AssetCharacterLibraryState = withContext(Dispatchers.IO) {
        val availableTabs = tabs.ifEmpty { state.tabs }
        val tab = availableTabs.firstOrNull { it.id == tabId } ?: return@withContext state
        when (tab.type) {
            AssetCharacterTabType.MINE,
            AssetCharacterTabType.RECOMMEND,
                -> state
            else -> state
        }
    }

    /**
     * This only switches to Dispatchers.IO and returns Unit. The local removal is done separately
     * by removeRole.
     */
    suspend fun deleteRole(roleId: String) = withContext(Dispatchers.IO) {
        Unit
    }

    /**
     * Local removal. The id is remembered in hiddenRoleIds so later mine pages cannot bring it
     * back, and it is filtered out of every stored tab list.
     */
    fun removeRole(state: AssetCharacterLibraryState, roleId: String): AssetCharacterLibraryState {
        hiddenRoleIds += roleId
        val updatedSelected = when (state.selfState) {
            is AssetCharacterSelfState.Ready -> if (state.selfState.role.id == roleId) {
                selectedRole = null
                AssetCharacterSelfState.Empty
            } else {
                state.selfState
            }
            else -> state.selfState
        }
        roleListsByTab = roleListsByTab.mapValues { (_, roles) ->
            roles.filterNot { it.id == roleId }
        }
        // Cards are rebuilt for the tab currently shown. currentTabType falls back to MINE when
        // the selected id is not among the state's tabs.
        return state.copy(
            selfState = updatedSelected,
            cards = listCards(state.currentTabType(), state.selectedTabId, selectedRole),
            mineRoleCount = mineRoleCount(),
            nextCursor = if (state.selectedTabId == "mine") nextCursor else null,
            hasMore = state.selectedTabId == "mine" && hasMore,
        )
    }

    /**
     * The role becomes the self role when it is the user's own (isMyRole) or has the same id as
     * the current self role. For example, re-selecting the current self role refreshes its data,
     * while picking a recommended role only adds it to mine.
     */
    fun selectRole(
        state: AssetCharacterLibraryState,
        role: AssetTabCharacterRole,
        shouldSwitchToMine: Boolean,
    ): AssetCharacterLibraryState {
        hiddenRoleIds.remove(role.id)
        val shouldBecomeSelf = role.isMyRole() || role.id == selectedRole?.id
        val updatedSelected = if (shouldBecomeSelf) {
            selectedRole = role
            AssetCharacterSelfState.Ready(role)
        } else {
            state.selfState
        }
        // Roles that do not become the self role are also added to the mine list.
        updateRoleInTabs(role, !shouldBecomeSelf)
        // A target id missing from tabs is still set as selectedTabId, but its cards are listed as
        // the mine type.
        val nextTabId = if (shouldSwitchToMine) "mine" else state.selectedTabId
        val nextTab = tabs.firstOrNull { it.id == nextTabId }
        val nextTabType = nextTab?.type ?: AssetCharacterTabType.MINE
        return state.copy(
            selectedTabId = nextTabId,
            selfState = updatedSelected,
            cards = listCards(nextTabType, nextTabId, selectedRole),
            showCreateEntry = nextTabType == AssetCharacterTabType.MINE,
            mineRoleCount = mineRoleCount(),
            nextCursor = if (nextTabId == "mine") nextCursor else null,
            hasMore = nextTabId == "mine" && hasMore,
        )
    }

    /**
     * This reads the stored tabs and selectedRole, so load or resolveInitialState must have set
     * them. An unknown tab id falls back to the last tab for type lookup but is still reported as
     * selectedTabId.
     */
    fun buildState(
        request: AssetTabCharacterRouteRequest,
        selectedTabId: String,
    ): AssetCharacterLibraryState {
        val selectedTab = tabs.firstOrNull { it.id == selectedTabId } ?: tabs.last()
        val selfState = selectedRole?.let { AssetCharacterSelfState.Ready(it) }
            ?: AssetCharacterSelfState.Empty
        return AssetCharacterLibraryState(
            mode = request.mode,
            selectedTabId = selectedTabId,
            tabs = tabs,
            selfState = selfState,
            cards = listCards(selectedTab.type, selectedTabId, selectedRole),
            showCreateEntry = selectedTab.type == AssetCharacterTabType.MINE,
            canCreateRole = canCreateRole,
            createLimitMessage = createLimitMessage,
            mineRoleCount = mineRoleCount(),
            nextCursor = if (selectedTabId == "mine") nextCursor else null,
            hasMore = selectedTabId == "mine" && hasMore,
        )
    }

    private fun mineRoleCount(): Int {
        return roleListsByTab["mine"].orEmpty().size
    }

    /**
     * Unlike fetchMinePage this throws instead of returning null. A failed request or a missing
     * data field raises IllegalStateException through error(), and it does not change any stored
     * state; applyMinePage does that.
     */
    suspend fun fetchNextMinePage(cursor: String): AppCharacterMinePageData {
        val request = AppCharacterMinePageRequest(
            cursor = cursor,
            count = 150,
            needRealPerson = true,
        )
        val response = AssetService
            .getAppCharacterMinePage()
            .request(request)
            .getOrNull()
        val data = response?.data ?: error("角色列表加载失败，请稍后重试")
        // A page that claims more items must carry a new, non-blank cursor.
        check(data.hasMore != true || !data.nextCursor.isNullOrBlank() && data.nextCursor != cursor) {
            "角色列表分页异常，请稍后重试"
        }
        return data
    }

    /**
     * Merges a page fetched with fetchNextMinePage into the stored mine list and refreshes the
     * cursor.
     */
    fun applyMinePage(
        state: AssetCharacterLibraryState,
        data: AppCharacterMinePageData,
    ): AssetCharacterLibraryState {
        val existingRoles = roleListsByTab["mine"].orEmpty()
        val newRoles = data.cards.orEmpty().mapNotNull(adapter::fromAppCard)
        // Existing roles come first and distinctBy keeps the first occurrence, so stored entries
        // win over page duplicates. For example, existing [a, b], page [b, c] and hidden {a} give
        // [b, c].
        val mergedRoles = (existingRoles + newRoles)
            .filterNot { hiddenRoleIds.contains(it.id) }
            .distinctBy { it.id }
        roleListsByTab = roleListsByTab + ("mine" to mergedRoles)
        // A real-person card replaces the self role unless the debug state hides it or its id was
        // removed. Without a card, selectedRole is left as it was.
        data.realPersonCard
            ?.takeIf { !missingDebugState }
            ?.let(adapter::fromCardAsRealPerson)
            ?.takeUnless { hiddenRoleIds.contains(it.id) }
            ?.let { role -> selectedRole = role }
        updatePagination(data)

        val cards = listCards(AssetCharacterTabType.MINE, "mine", selectedRole)
        // mineRoleCount is the merged size, and errorReason is cleared because the page succeeded.
        return state.copy(
            selfState = selectedRole?.let { AssetCharacterSelfState.Ready(it) } ?: state.selfState,
            cards = cards,
            errorReason = null,
            mineRoleCount = mergedRoles.size,
            nextCursor = nextCursor,
            hasMore = hasMore,
            isLoadingMore = false,
        )
    }

    /**
     * Fetches the first page with no cursor and up to 150 cards. Thrown errors are logged and a
     * failed result from request is turned into null.
     */
    private suspend fun fetchMinePage(): AppCharacterMinePageResponse? {
        return runCatching {
            AssetService
                .getAppCharacterMinePage()
                .request(
                    AppCharacterMinePageRequest(
                        count = 150,
                        needRealPerson = true,
                    ),
                )
                .getOrNull()
        }.onFailure { throwable ->
            BLog.e("AssetCharacterRepository", "fetch app character mine page failed", throwable)
        }.getOrNull()
    }

    /**
     * For example, hasMore true with a cursor of "  " yields a null cursor and hasMore false. A
     * null page resets both.
     */
    private fun updatePagination(data: AppCharacterMinePageData?) {
        nextCursor = data?.nextCursor?.takeIf { it.isNotBlank() }
        hasMore = data?.hasMore == true && nextCursor != null
    }

    /**
     * The snake-case inspiration key is read first and the camel-case one only when the first is
     * absent or blank. The key built here matches buildMemoryCacheKey, so resolveInitialState
     * later finds what this stores.
     */
    private suspend fun fetchRecommendedForRequest(
        request: AssetTabCharacterRouteRequest,
    ): List<AssetTabCharacterRole> {
        val inspirationId = request.extras["inspiration_id"]?.normalizeText()
            ?: request.extras["inspirationID"]?.normalizeText()
        val remixSettings = request.extractRemixSettings()
        return fetchRecommendedRoles(
            inspirationId = inspirationId,
            remixSettings = remixSettings,
            cacheKey = RecommendMemoryCacheKey(inspirationId, remixSettings),
        )
    }

    /**
     * Requests a single page of up to 150 remix characters with an empty search name. On failure
     * it returns the cached list for the same key, or an empty list.
     */
    private suspend fun fetchRecommendedRoles(
        inspirationId: String? = null,
        cursor: String? = null,
        remixSettings: Map<String, String> = emptyMap(),
        cacheKey: RecommendMemoryCacheKey? = null,
    ): List<AssetTabCharacterRole> {
        val roles = runCatching {
            val request = GetRemixCharactersListReq(
                searchName = "",
                inspirationID = inspirationId,
                pageSize = 150L,
                cursor = cursor,
                settings = remixSettings,
            )
            RemixToolsService
                .remixCharactersListContract
                .request(request)
                .getOrNull()
                ?.data
                ?.characters
                .orEmpty()
                .mapNotNull { character ->
                    val roleId = character.characterID?.toString()?.normalizeText() ?: return@mapNotNull null
                    val avatarUrl = character.avatarUrl?.normalizeText()
                    val originUrl = character.originUrl?.normalizeText()
                    val thumbnailUrl = character.thumbnailUrl?.normalizeText()
                    // The server's extras take precedence; the avatar and origin URLs only fill
                    // keys that are missing.
                    val extras = character.extras.orEmpty().toMutableMap()
                    avatarUrl?.let {
                        extras.putIfAbsent("avatar_url", it)
                        extras.putIfAbsent("cover_uri", it)
                    }
                    originUrl?.let { extras.putIfAbsent("origin_url", it) }
                    // originUrl falls back to the avatar URL when the character has no origin.
                    AssetTabCharacterRole(
                        id = roleId,
                        name = character.name.orEmpty(),
                        avatarUrl = avatarUrl,
                        originUrl = originUrl ?: avatarUrl,
                        thumbnailUrl = thumbnailUrl,
                        isPublic = extras.parseBoolean("is_public"),
                        isMyPersonCharacter = extras.isRealPerson(),
                        extras = extras,
                    )
                }
        }.onFailure { throwable ->
            BLog.e("AssetCharacterRepository", "fetch remix recommended characters failed", throwable)
        }.getOrElse {
            // Fall back to the last cached result for the same request.
            return cacheKey?.let { getCachedRecommend(it) }.orEmpty()
        }
        // Only successful fetches reach this point, and even an empty successful result overwrites
        // the cached list.
        cacheKey?.let { putCachedRecommend(it, roles) }
        return roles
    }

    /**
     * The route's source is sent as the scene. A null result makes canCreateRole fall back to the
     * mine-page flag or the mine count.
     */
    private suspend fun fetchBootstrap(
        request: AssetTabCharacterRouteRequest,
    ): CharacterCreateBootstrapResponse? {
        return runCatching {
            AssetService
                .getCharacterCreateBootstrap()
                .request(
                    CharacterCreateBootstrapRequest(scene = request.source),
                )
                .getOrNull()
        }.onFailure { throwable ->
            BLog.e("AssetCharacterRepository", "fetch character bootstrap failed", throwable)
        }.getOrNull()
    }

    /**
     * For example, initial "recommend" with only the mine tab visible resolves to "mine". A null
     * or unknown id picks the mine tab, or the last tab if there is none.
     */
    private fun resolveTabId(
        tabs: List<AssetCharacterTab>,
        initialTabId: String?,
    ): String {
        return if (initialTabId != null && tabs.any { it.id == initialTabId }) {
            initialTabId
        } else {
            tabs.firstOrNull { it.type == AssetCharacterTabType.MINE }?.id
                ?: tabs.last().id
        }
    }

    // Moves an empty multi-select picker from the mine tab to the recommend tab.
    private fun resolveActiveTab(
        request: AssetTabCharacterRouteRequest,
        tabs: List<AssetCharacterTab>,
        selectedTabId: String,
        mineRoles: List<AssetTabCharacterRole>,
        selectedRole: AssetTabCharacterRole?,
    ): String {
        // Ids not among the tabs are returned unchanged.
        val selectedTab = tabs.firstOrNull { it.id == selectedTabId } ?: return selectedTabId
        if (selectedTab.type != AssetCharacterTabType.MINE) {
            return selectedTabId
        }
        // hasMore is read from the field, so this only sees the first mine page after
        // updatePagination has run in load.
        val isEmptySelectionPicker = request.mode == AssetTabCharacterMode.SELECT &&
            request.extras["agent_asset_picker"] != "1" &&
            request.allowsMultipleSelection &&
            selectedRole == null &&
            mineRoles.isEmpty() &&
            !hasMore
        if (!isEmptySelectionPicker) {
            return selectedTabId
        }
        return tabs.firstOrNull { it.type == AssetCharacterTabType.RECOMMEND }?.id ?: selectedTabId
    }

    // Drops recommended roles that are already owned or belong to the user.
    private fun List<AssetTabCharacterRole>.mergeRoles(
        fallbackRoles: List<AssetTabCharacterRole>,
        selectedRole: AssetTabCharacterRole?,
    ): List<AssetTabCharacterRole> {
        // Receiver roles are checked against the ids of fallbackRoles plus the selected role, and
        // also against isSelfRole's own-character flags.
        val selfIds = (fallbackRoles.map { it.id } + listOf(selectedRole?.id)).toSet()
        return filter { role -> role.id !in selfIds && !role.isSelfRole(selectedRole?.id) }
    }

    /**
     * Tab types other than MINE, FAVORITE and RECOMMEND look up the list by tab id. The adapter
     * receives the selected id so it can mark that card.
     */
    private fun listCards(
        type: AssetCharacterTabType,
        tabId: String,
        selectedRole: AssetTabCharacterRole?,
    ): List<AssetCharacterCard> {
        val cards = when (type) {
            AssetCharacterTabType.MINE -> roleListsByTab["mine"]
            AssetCharacterTabType.FAVORITE -> roleListsByTab["favorite"]
            AssetCharacterTabType.RECOMMEND -> roleListsByTab["recommend"]
            else -> roleListsByTab[tabId]
        }.orEmpty()
        return cards.map { adapter.toCharacterCard(it, type, selectedRole?.id) }
    }

    /**
     * A Ready state is always kept. Otherwise an unknown tab counts as mine and gives Loading, and
     * other tab types give Empty.
     */
    private fun resolveSelfState(
        selectedTabId: String,
        currentSelfState: AssetCharacterSelfState = AssetCharacterSelfState.Empty,
    ): AssetCharacterSelfState {
        val tab = tabs.firstOrNull { it.id == selectedTabId }
        val tabType = tab?.type ?: AssetCharacterTabType.MINE
        if (currentSelfState is AssetCharacterSelfState.Ready) {
            return currentSelfState
        }
        return if (tabType == AssetCharacterTabType.MINE) {
            AssetCharacterSelfState.Loading
        } else {
            AssetCharacterSelfState.Empty
        }
    }

    private fun AssetCharacterLibraryState.currentTabType(): AssetCharacterTabType {
        return tabs.firstOrNull { it.id == selectedTabId }?.type ?: AssetCharacterTabType.MINE
    }

    /**
     * Order of precedence: any limit or debug extra forces false, then an explicit flag from the
     * mine page, then the bootstrap counts. The local mine count is used only when the bootstrap
     * has no current count, so a max of 100 with 100 local roles gives false, and a missing max
     * gives true.
     */
    private fun AssetTabCharacterRouteRequest.canCreateRole(
        bootstrapResponse: CharacterCreateBootstrapResponse?,
        minePageResponse: AppCharacterMinePageResponse?,
        mineRoleCount: Int,
    ): Boolean {
        if (extras["has_reached_limit"] == "1" ||
            extras["role_count_reached_limit"] == "1" ||
            extras["debug_asset_character_state"] == "limit"
        ) {
            return false
        }
        minePageResponse?.data?.canCreateRole?.let { return it }
        val maxCount = bootstrapResponse?.data?.maxCharacterCount
        val currentCount = bootstrapResponse?.data?.currentCharacterCount ?: mineRoleCount.toLong()
        return maxCount == null || currentCount < maxCount
    }

    /**
     * Both debug values suppress the real-person card, during load and in applyMinePage.
     */
    private fun AssetTabCharacterRouteRequest.hasMissingDebugState(): Boolean {
        return extras["debug_asset_character_state"] == "all_missing" ||
            extras["debug_asset_character_state"] == "real_missing"
    }

    private fun buildMemoryCacheKey(request: AssetTabCharacterRouteRequest): RecommendMemoryCacheKey {
        val inspirationId = request.extras["inspiration_id"]?.normalizeText()
            ?: request.extras["inspirationID"]?.normalizeText()
        return RecommendMemoryCacheKey(
            inspirationId = inspirationId,
            settings = request.extractRemixSettings(),
        )
    }

    /**
     * Collects "remix_setting_"-prefixed extras with trimmed keys and values. For example,
     * {"remix_setting_style": " anime ", "remix_setting_": "x", "other": "y"} gives {"style":
     * "anime"}. If two keys collide after trimming, the later entry wins in toMap.
     */
    private fun AssetTabCharacterRouteRequest.extractRemixSettings(): Map<String, String> {
        return extras
            .mapNotNull { (key, value) ->
                if (!key.startsWith("remix_setting_")) return@mapNotNull null
                val settingKey = key.removePrefix("remix_setting_").normalizeText() ?: return@mapNotNull null
                val settingValue = value.normalizeText() ?: return@mapNotNull null
                settingKey to settingValue
            }
            .toMap()
    }

    /**
     * As a data class it compares by value, so requests with equal inspiration ids and equal
     * settings maps share one cache entry.
     */
    private data class RecommendMemoryCacheKey(
        val inspirationId: String?,
        val settings: Map<String, String>,
    )

    /**
     * A new role goes to the front of the list, while an existing one is swapped in at its current
     * position.
     */
    private fun replaceOrPrependRole(
        roles: List<AssetTabCharacterRole>,
        role: AssetTabCharacterRole,
    ): List<AssetTabCharacterRole> {
        if (roles.none { it.id == role.id }) {
            return listOf(role) + roles
        }
        return roles.map { if (it.id == role.id) role else it }
    }

    /**
     * Replaces the role in every list that already holds it. It is added to mine only when asked
     * and mine lacked it, and the mine key is created if it was absent.
     */
    private fun updateRoleInTabs(role: AssetTabCharacterRole, addToMine: Boolean) {
        var mineContainsRole = false
        val updatedLists = roleListsByTab.mapValues { (tabId, roles) ->
            if (roles.any { it.id == role.id }) {
                if (tabId == "mine") {
                    mineContainsRole = true
                }
                replaceOrPrependRole(roles, role)
            } else {
                roles
            }
        }
        roleListsByTab = updatedLists
        if (addToMine && !mineContainsRole) {
            val mineRoles = replaceOrPrependRole(updatedLists["mine"].orEmpty(), role)
            roleListsByTab = roleListsByTab + ("mine" to mineRoles)
        }
    }

    /**
     * isSelfRole is broader, but only this check also accepts the "is_real_person" extra.
     */
    private fun AssetTabCharacterRole.isMyRole(): Boolean {
        return isMyPersonCharacter || extras.isTrueFlag("is_real_person")
    }

    private fun AssetTabCharacterRole.isSelfRole(selectedRoleId: String?): Boolean {
        return id == selectedRoleId ||
            isMyPersonCharacter ||
            extras.isTrueFlag("is_self") ||
            extras.isTrueFlag("is_mine") ||
            extras.isTrueFlag("is_my_person_character")
    }

    /**
     * Trims the text and returns null for a blank string, so blank values count as missing
     * throughout.
     */
    private fun String.normalizeText(): String? {
        return trim().takeIf { it.isNotEmpty() }
    }

    // True when the id is blank or "0", the flag is set and no message is given.
    fun isUnsetAndFlagged(id: String?, flag: Boolean?, message: String?): Boolean {
        return (id.isNullOrBlank() || id == "0") && flag == true && message == null
    }

    /**
     * Case-insensitive and three-valued: an absent key or an unknown value gives null rather than
     * false.
     */
    private fun Map<String, String>.parseBoolean(key: String): Boolean? {
        return when (this[key]?.lowercase()) {
            "1", "true", "yes" -> true
            "0", "false", "no" -> false
            else -> null
        }
    }

    /**
     * Case-insensitive; any absent key or unknown value counts as false.
     */
    private fun Map<String, String>.isTrueFlag(key: String): Boolean {
        return when (this[key]?.lowercase()) {
            "1", "yes", "true" -> true
            else -> false
        }
    }

    /**
     * Each call builds a new list. The tab ids match the "mine" and "recommend" keys of
     * roleListsByTab.
     */
    private fun defaultTabs(): List<AssetCharacterTab> = listOf(
        AssetCharacterTab("mine", "我的", AssetCharacterTabType.MINE),
        AssetCharacterTab("recommend", "推荐", AssetCharacterTabType.RECOMMEND),
    )

    /**
     * The mine tab is always included, and recommend is added only when personalization applies.
     */
    private fun AssetTabCharacterRouteRequest.getVisibleTabs(): List<AssetCharacterTab> {
        val allTabs = defaultTabs()
        if (shouldUsePersonalizedRecommend()) {
            return allTabs
        }
        return allTabs.filter { it.type == AssetCharacterTabType.MINE }
    }

    /**
     * The MINE_ONLY content mode disables recommendations even when the runtime flag is on.
     */
    private fun AssetTabCharacterRouteRequest.shouldUsePersonalizedRecommend(): Boolean =
        !isMineOnly() && PersonalizedRecommendationRuntimeState.isEnabled

    private fun AssetTabCharacterRouteRequest.isMineOnly(): Boolean =
        contentMode == AssetTabCharacterContentMode.MINE_ONLY

    companion object {
        /**
         * Lives in the companion, so it is shared by every repository instance and has no size
         * limit or eviction. Every access locks the map itself.
         */
        private val recommendMemoryCache = mutableMapOf<RecommendMemoryCacheKey, List<AssetTabCharacterRole>>()

        /**
         * Returns a copy so callers never hold the stored list.
         */
        private fun getCachedRecommend(cacheKey: RecommendMemoryCacheKey): List<AssetTabCharacterRole>? = synchronized(recommendMemoryCache) { recommendMemoryCache[cacheKey]?.toList() }

        private fun putCachedRecommend(
            cacheKey: RecommendMemoryCacheKey,
            roles: List<AssetTabCharacterRole>,
        ) {
            // Stores a copy so later changes to the caller's list don't reach the cache.
            synchronized(recommendMemoryCache) { recommendMemoryCache[cacheKey] = roles.toList() }
        }
    }
}
