/*
 * Backs a picker panel for marketing templates, hooks and visual styles. Intents update an
 * immutable UI state, and each tab's catalog is shown from the repository cache when one exists,
 * otherwise fetched, and then hydrated: full details are requested for batches of card ids.
 * Catalog loads go through loadTab and end in Loading, Content or Failed via updateCatalog.
 * refreshVisibleCards and the debounced search pick cards not yet listed in cardIdsByTab and hand
 * them to hydrateCards, which allows one request per tab at a time through hydratedTabs. STYLE
 * cards arrive complete from the catalog, so that tab never hydrates.
 */
package com.bytedance.pippit.inputbox.marketing

import com.bytedance.pippit.inputbox.R
import androidx.lifecycle.viewModelScope
import com.mimenix.core.utils.getString
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The sets and maps below are plain mutable bookkeeping kept beside the MVI state; handleIntent
 * and the coroutines launched in viewModelScope both read and change them.
 */
class MarketingCreativePanelViewModel(
    val catalogRepository: MarketingCatalogRepository,
) : BaseMviViewModel<MarketingCreativePanelUiState, MarketingCreativePanelIntent, MarketingCreativePanelEvent>() {

    override fun createInitialState(): MarketingCreativePanelUiState = MarketingCreativePanelUiState()

    // Tabs whose catalog request is in flight.
    val loadingTabs = mutableSetOf<MarketingCreativeTab>()

    // Tabs with a hydration request in flight.
    val hydratedTabs = mutableSetOf<MarketingCreativeTab>()

    // Ids of the cards already hydrated, per tab.
    val cardIdsByTab: Map<MarketingCreativeTab, LinkedHashSet<String>> =
        MarketingCreativeTab.values().associateWith { linkedSetOf<String>() }
    /**
     * Replaced on each TEMPLATE catalog fetch or cache read; hydration and cache rebuilding look a
     * card's group up here by categoryId, falling back to a group that carries only the id.
     */
    var groupsById: Map<String, MarketingShowcaseGroup> = emptyMap()
    /**
     * Pending debounced search hydration; every new query cancels it first.
     */
    private var searchJob: Job? = null

    override fun handleIntent(uiIntent: MarketingCreativePanelIntent) {
        when (uiIntent) {
            is MarketingCreativePanelIntent.Prepare -> {
                // The whole state is replaced by the supplied one, and the initial tab is loaded
                // before the other tabs that appear in its catalogs map, so its requests start
                // first.
                setState { uiIntent.initialState.copy(selectedTab = uiIntent.initialTab) }
                ensureTabLoaded(uiIntent.initialTab)
                // Tabs absent from the initial catalogs map are loaded only when they are
                // selected.
                uiIntent.initialState.catalogs.keys
                    .filter { it != uiIntent.initialTab }
                    .forEach { tab -> ensureTabLoaded(tab) }
            }

            is MarketingCreativePanelIntent.SelectTab -> {
                // Query and category are kept across tabs; ensureTabLoaded returns at once when
                // the tab already holds Content.
                setState { copy(selectedTab = uiIntent.tab) }
                ensureTabLoaded(uiIntent.tab)
            }

            is MarketingCreativePanelIntent.SelectCategory -> {
                // The selected tab's visibleLimit goes back to 12, so the filtered list restarts
                // at its first page; the state is set before refreshing because filterCards reads
                // the new category from it.
                setState {
                    copy(
                        selectedCategoryId = uiIntent.categoryId,
                        catalogs = catalogs.withVisibleCount(selectedTab, 12),
                    )
                }
                refreshVisibleCards(currentState().selectedTab)
            }

            is MarketingCreativePanelIntent.SelectCard -> {
                // Unhydrated TEMPLATE and HOOK cards have no selectionDraft, so taps on them are
                // ignored until their details arrive; the selection is stored per tab.
                val selectedCard = currentState().visibleCards.firstOrNull { card -> card.id == uiIntent.cardId }
                if (selectedCard?.selectionDraft != null) {
                    setState {
                        copy(selectedCardIds = selectedCardIds + (selectedTab to uiIntent.cardId))
                    }
                }
            }

            is MarketingCreativePanelIntent.UpdateQuery -> {
                // The raw query is stored untrimmed, because filterCards trims it, and the visible
                // page is reset to 12 just as on a category change.
                setState {
                    copy(
                        query = uiIntent.query,
                        catalogs = catalogs.withVisibleCount(selectedTab, 12),
                    )
                }
                scheduleSearchHydration(uiIntent.query)
            }

            MarketingCreativePanelIntent.LoadMore -> loadMore()

            // With Content shown, only the visible cards are asked for again; otherwise the tab is
            // reloaded with forceRefresh, which skips the cache.
            MarketingCreativePanelIntent.Retry -> {
                if (currentState().currentCatalog is MarketingCreativeCatalogState.Content) {
                    refreshVisibleCards(currentState().selectedTab)
                } else {
                    loadTab(currentState().selectedTab, true)
                }
            }

            MarketingCreativePanelIntent.Apply -> {
                // A null draft means nothing is ready to apply, so no event is sent.
                val draft = currentState().buildSelectionDraft() ?: return
                sendEvent(MarketingCreativePanelEvent.Apply(draft))
            }
        }
    }

    private fun loadTab(tab: MarketingCreativeTab, forceRefresh: Boolean) {
        // Stops while a fetch for the tab is in flight, or when Content is already shown and no
        // refresh is forced; with forceRefresh true, shown Content is fetched again.
        if (tab in loadingTabs || (!forceRefresh && currentState().catalogs[tab] is MarketingCreativeCatalogState.Content)) {
            return
        }
        // Cache path: cached content is shown at once, its hydrated ids are recorded, a network
        // refresh starts in the background and the visible cards are hydrated.
        if (!forceRefresh) {
            val cached = buildTabContent(tab)
            if (cached != null) {
                // Only cards rebuilt from cached detail records are hydrated, so recording their
                // ids keeps hydration from asking for them again and lets the refresh keep them.
                val cachedIds = cached.cards.filter { it.isHydrated }.map { it.id }
                cardIdsByTab.getValue(tab).apply {
                    clear()
                    addAll(cachedIds)
                }
                updateCatalog(tab, cached)
                refreshCachedCatalog(tab, cachedIds)
                // hydrateCards would return at once for STYLE anyway, whose cards all arrive
                // hydrated.
                if (tab != MarketingCreativeTab.STYLE) {
                    refreshVisibleCards(tab)
                }
                return
            }
        }
        // Network path: clearing the tab's ids means every card of the new catalog will be
        // requested again.
        loadingTabs.add(tab)
        cardIdsByTab.getValue(tab).clear()
        updateCatalog(tab, MarketingCreativeCatalogState.Loading)
        viewModelScope.launch {
            // Exceptions and a null repository result both end up as null here, and both lead to
            // Failed.
            val content = runCatching {
                when (tab) {
                    MarketingCreativeTab.TEMPLATE -> catalogRepository.fetchShowcaseCatalog()?.let { catalog ->
                        groupsById = catalog.groups.associateBy { it.groupId }
                        mapShowcaseCatalog(catalog)
                    }
                    MarketingCreativeTab.HOOK -> catalogRepository.fetchHookCatalog()?.let { mapHookCatalog(it) }
                    MarketingCreativeTab.STYLE -> catalogRepository.fetchVisualStyleCatalog()?.let { mapVisualStyleCatalog(it) }
                }
            }.getOrNull()
            // Cleared before the result is checked, so a Retry after a failure can start a new
            // request.
            loadingTabs.remove(tab)
            if (content == null) {
                updateCatalog(tab, MarketingCreativeCatalogState.Failed)
                return@launch
            }
            // For STYLE this records every card id; catalog-mapped TEMPLATE and HOOK cards are
            // unhydrated, so their set stays empty.
            cardIdsByTab.getValue(tab).apply {
                clear()
                addAll(content.cards.filter { it.isHydrated }.map { it.id })
            }
            updateCatalog(tab, content)
            if (tab != MarketingCreativeTab.STYLE) {
                refreshVisibleCards(tab)
            }
        }
    }

    /**
     * A Failed tab is reloaded with forceRefresh, which skips the cache; a Loading or absent tab
     * goes through loadTab, whose in-flight check stops a duplicate request.
     */
    private fun ensureTabLoaded(tab: MarketingCreativeTab) {
        if (currentState().catalogs[tab] is MarketingCreativeCatalogState.Content) {
            return
        }
        loadTab(tab, currentState().catalogs[tab] is MarketingCreativeCatalogState.Failed)
    }

    // Replaces the cached catalog shown for the tab with a fresh one, keeping the already hydrated cards.
    private fun refreshCachedCatalog(tab: MarketingCreativeTab, cachedIds: List<String>) {
        // The tab is not marked as loading here; a failed or null fetch leaves the cached content
        // in place.
        viewModelScope.launch {
            val freshContent = runCatching {
                when (tab) {
                    MarketingCreativeTab.TEMPLATE -> catalogRepository.fetchShowcaseCatalog()?.let { catalog ->
                        groupsById = catalog.groups.associateBy { it.groupId }
                        mapShowcaseCatalog(catalog)
                    }
                    MarketingCreativeTab.HOOK -> catalogRepository.fetchHookCatalog()?.let { mapHookCatalog(it) }
                    MarketingCreativeTab.STYLE -> catalogRepository.fetchVisualStyleCatalog()?.let { mapVisualStyleCatalog(it) }
                }
            }.getOrNull() ?: return@launch
            // This is a no-op unless the tab still holds Content. Only cards whose ids were
            // already hydrated keep their current version. Every other card, the categories
            // and the card order come from the fresh catalog. visibleLimit and isHydrating are
            // kept.
            updateContent(tab) { content ->
                val cachedCards = content.cards
                    .filter { it.id in cachedIds || it.id in cardIdsByTab.getValue(tab) }
                    .associateBy { it.id }
                // Example: cached ids {a}, fresh cards [b, a, c] gives b and c from the fresh
                // catalog and a as currently shown; ids hydrated while the fetch ran count too,
                // and cards missing from the fresh catalog are dropped.
                content.copy(
                    categories = freshContent.categories,
                    cards = freshContent.cards.map { card -> cachedCards[card.id] ?: card },
                )
            }
        }
    }

    /**
     * Grows the selected tab's visible page by 12 and hydrates the newly visible cards.
     */
    private fun loadMore() {
        val tab = currentState().selectedTab
        val content = currentState().currentCatalog as? MarketingCreativeCatalogState.Content ?: return
        // Returns without change while the content is flagged as loading more.
        if (content.isLoadingMore) {
            return
        }
        // Example: limit 12 with 30 filtered cards grows to 24, then to 30, and further calls stop
        // once the limit reaches 30.
        val filteredCount = filterCards(tab, content).size
        if (content.visibleLimit >= filteredCount) {
            return
        }
        updateCatalog(tab, content.copy(visibleLimit = minOf(content.visibleLimit + 12, filteredCount)))
        refreshVisibleCards(tab)
    }

    /**
     * Hydrates the selected card together with the current visible page, skipping ids already
     * hydrated.
     */
    fun refreshVisibleCards(tab: MarketingCreativeTab) {
        val content = currentState().catalogs[tab] as? MarketingCreativeCatalogState.Content ?: return
        // The selected card goes first even when the current category or query hides it, so its
        // draft is still fetched.
        val selectedCard = currentState().selectedCardIds[tab]?.let { selectedId ->
            content.cards.firstOrNull { it.id == selectedId }
        }
        // Example: selected x, visible page [x, y, z], y already hydrated gives [x, z].
        val pendingCards = (listOfNotNull(selectedCard) + filterCards(tab, content).take(content.visibleLimit))
            .distinctBy { it.id }
            .filterNot { card -> card.id in cardIdsByTab.getValue(tab) }
        hydrateCards(tab, pendingCards)
    }

    fun hydrateCards(tab: MarketingCreativeTab, cards: List<MarketingCreativeCard>) {
        // While a request for the tab is in flight, later calls return and their cards are not
        // queued; they are picked up by a later refresh, search pass or Retry.
        if (cards.isEmpty() || tab == MarketingCreativeTab.STYLE || tab in hydratedTabs) return
        hydratedTabs.add(tab)
        val cardIds = cards.map { it.id }
        // isHydrating is set only when the tab holds Content.
        updateContent(tab) {
            it.copy(isHydrating = true)
        }
        viewModelScope.launch {
            val hydratedCards = runCatching {
                when (tab) {
                    // Each returned inspiration is matched to a requested card by id to recover
                    // its category; results matching no requested card are dropped.
                    MarketingCreativeTab.TEMPLATE -> catalogRepository.fetchInspirations(cardIds).mapNotNull { inspiration ->
                        val categoryId = cards.firstOrNull { it.id == inspiration.inspirationId }?.categoryId
                            ?: return@mapNotNull null
                        val group = groupsById[categoryId] ?: MarketingShowcaseGroup(groupId = categoryId)
                        mapInspirationCard(inspiration, group)
                    }
                    MarketingCreativeTab.HOOK -> catalogRepository.fetchHooks(cardIds).mapNotNull { hook -> mapHookCard(hook) }
                    MarketingCreativeTab.STYLE -> emptyList()
                }
            }.getOrDefault(emptyList())
            val hydratedById = hydratedCards.associateBy { it.id }
            // Only ids actually returned are recorded; ids the repository leaves out stay pending.
            cardIdsByTab.getValue(tab).addAll(hydratedById.keys)
            hydratedTabs.remove(tab)
            // Cards are replaced by id; cards with no returned detail keep their current version.
            updateContent(tab) { content ->
                content.copy(
                    cards = content.cards.map { card -> hydratedById[card.id] ?: card },
                    isHydrating = false,
                )
            }
        }
    }

    /**
     * Debounces hydration for a search query on the selected tab.
     */
    private fun scheduleSearchHydration(query: String) {
        searchJob?.cancel()
        // A blank query, or the STYLE tab, just refreshes the visible page at once, with no delay.
        if (query.isBlank() || currentState().selectedTab == MarketingCreativeTab.STYLE) {
            refreshVisibleCards(currentState().selectedTab)
            return
        }
        val tab = currentState().selectedTab
        searchJob = viewModelScope.launch {
            // A new query cancels this job during the delay or while it polls below.
            delay(250)
            // The state is read after the delay, so a tab that has left Content in the meantime is
            // skipped.
            val content = currentState().catalogs[tab] as? MarketingCreativeCatalogState.Content ?: return@launch
            // Every unhydrated card of the tab is requested, not only the filtered ones, in
            // batches of 12; example: 30 pending cards give batches of 12, 12 and 6.
            content.cards
                .filterNot { it.id in cardIdsByTab.getValue(tab) }
                .chunked(12)
                .forEach { batch ->
                    while (tab in hydratedTabs) delay(20)
                    hydrateCards(tab, batch)
                    // Holds the next batch until this batch's result has arrived; the batch list
                    // was fixed before the loop, so cards hydrated meanwhile by other paths can be
                    // requested again.
                    while (tab in hydratedTabs) delay(20)
                }
        }
    }

    /**
     * Replaces only this tab's entry in the catalogs map.
     */
    fun updateCatalog(
        tab: MarketingCreativeTab,
        state: MarketingCreativeCatalogState,
    ) {
        setState {
            copy(catalogs = catalogs + (tab to state))
        }
    }

    /**
     * Does nothing unless the tab holds Content; the transform runs on the state as it is read
     * now.
     */
    fun updateContent(
        tab: MarketingCreativeTab,
        transform: (MarketingCreativeCatalogState.Content) -> MarketingCreativeCatalogState.Content,
    ) {
        val content = currentState().catalogs[tab] as? MarketingCreativeCatalogState.Content ?: return
        updateCatalog(tab, transform(content))
    }

    /**
     * Used inside setState, so tab is the selected tab of the state being copied; a tab without
     * Content leaves the map unchanged.
     */
    fun Map<MarketingCreativeTab, MarketingCreativeCatalogState>.withVisibleCount(
        tab: MarketingCreativeTab,
        visibleCount: Int,
    ): Map<MarketingCreativeTab, MarketingCreativeCatalogState> {
        val content = this[tab] as? MarketingCreativeCatalogState.Content ?: return this
        return this + (tab to content.copy(visibleLimit = visibleCount))
    }

    /**
     * Groups with a blank id give no category, but their inspirations still become cards; a
     * category title falls back from category to group title to the "all" string.
     */
    fun mapShowcaseCatalog(catalog: MarketingShowcaseCatalog): MarketingCreativeCatalogState.Content {
        val categories = catalog.groups.mapNotNull { group ->
            val categoryId = group.groupId
            if (categoryId.isBlank()) {
                null
            } else {
                MarketingCreativeCategory(categoryId, group.category ?: group.title ?: getString(R.string.inputbox_marketing_creative_category_all))
            }
        }
        // Catalog cards are unhydrated and carry no draft until their details are fetched.
        val cards = catalog.groups.flatMap { group ->
            group.inspirations.mapNotNull { inspiration ->
                mapInspirationCard(inspiration, group, isHydrated = false)
            }
        }
        return MarketingCreativeCatalogState.Content(categories = categories, cards = cards, visibleLimit = 12)
    }

    /**
     * Hook catalog cards are likewise unhydrated, with categories taken from the catalog tabs.
     */
    fun mapHookCatalog(catalog: MarketingHookCatalog): MarketingCreativeCatalogState.Content {
        val categories = mapCategories(catalog.tabs)
        val cards = catalog.hooks.mapNotNull { hook ->
            mapHookCard(hook, isHydrated = false)
        }
        return MarketingCreativeCatalogState.Content(categories = categories, cards = cards, visibleLimit = 12)
    }

    /**
     * Style cards are complete from the catalog alone, with drafts, which is why STYLE never needs
     * hydration.
     */
    fun mapVisualStyleCatalog(catalog: MarketingVisualStyleCatalog): MarketingCreativeCatalogState.Content {
        val categories = mapCategories(catalog.tabs)
        val cards = catalog.styles.mapNotNull { style ->
            val styleId = style.styleId
            if (styleId.isBlank()) {
                null
            } else {
                MarketingCreativeCard(
                    id = styleId,
                    title = style.name,
                    detail = style.intro.orEmpty(),
                    coverUrl = firstNonBlank(
                        firstNonBlank(style.coverUrl, style.inspiration?.coverInfo?.compressedCoverImageUrl),
                        style.inspiration?.coverInfo?.coverImageUrl,
                    ),
                    previewUrl = style.inspiration?.resolveImageUrl().orEmpty(),
                    categoryId = style.tabId,
                    selectionDraft = MarketingCreativeSelectionDraft(
                        MarketingCreativeSelectionDraft.Kind.VISUAL_STYLE,
                        styleId,
                        style.name,
                    ),
                    isHydrated = true,
                )
            }
        }
        return MarketingCreativeCatalogState.Content(categories = categories, cards = cards, visibleLimit = 12)
    }

    /**
     * Tabs with a blank id are dropped.
     */
    private fun mapCategories(tabs: List<MarketingCatalogTab>): List<MarketingCreativeCategory> {
        return tabs.mapNotNull { tab ->
            val tabId = tab.tabId
            if (tabId.isBlank()) {
                null
            } else {
                MarketingCreativeCategory(id = tabId, title = tab.name)
            }
        }
    }

    // Builds the tab content from the repository cache, or returns null when nothing is cached.
    private fun buildTabContent(tab: MarketingCreativeTab): MarketingCreativeCatalogState.Content? {
        // TEMPLATE and HOOK catalogs are merged with whatever detail records are cached, so those
        // cards come back hydrated with drafts.
        return when (tab) {
            MarketingCreativeTab.TEMPLATE -> {
                val catalog = catalogRepository.getCachedShowcaseCatalog() ?: return null
                // Sets groupsById even on the cache path, so later hydration can find the groups.
                groupsById = catalog.groups.associateBy { it.groupId }
                val content = mapShowcaseCatalog(catalog)
                val inspirationsById = catalogRepository.getCachedInspirations(content.cards.map { it.id })
                    .associateBy { it.inspirationId }
                content.copy(
                    cards = content.cards.map { card ->
                        val inspiration = inspirationsById[card.id] ?: return@map card
                        val group = groupsById[card.categoryId] ?: MarketingShowcaseGroup(groupId = card.categoryId)
                        // A detail record that maps to null keeps the catalog card.
                        mapInspirationCard(inspiration, group) ?: card
                    }
                )
            }

            MarketingCreativeTab.HOOK -> {
                val catalog = catalogRepository.getCachedHookCatalog() ?: return null
                val content = mapHookCatalog(catalog)
                // Only ids of the cached catalog are looked up; cards without a cached hook stay
                // unhydrated.
                val hooksById = catalogRepository.getCachedHooks(content.cards.map { it.id })
                    .associateBy { it.hookId }
                content.copy(
                    cards = content.cards.map { card ->
                        hooksById[card.id]?.let { hook -> mapHookCard(hook) } ?: card
                    }
                )
            }

            // Style cards need no detail merge.
            MarketingCreativeTab.STYLE -> catalogRepository.getCachedVisualStyleCatalog()?.let { mapVisualStyleCatalog(it) }
        }
    }

    /**
     * Returns null for a blank id. The default isHydrated true is for detail records; false builds
     * no draft.
     */
    fun mapInspirationCard(
        inspiration: MarketingInspiration,
        group: MarketingShowcaseGroup,
        isHydrated: Boolean = true,
    ): MarketingCreativeCard? {
        val inspirationId = inspiration.inspirationId
        if (inspirationId.isBlank()) {
            return null
        }
        // The fallback string is used only when the title resolver finds nothing better.
        val fallback = getString(R.string.inputbox_marketing_creative_fallback_title)
        val resolvedTitle = MarketingCreativeCardCopy.resolveTitle(
            title = inspiration.title,
            category = group.category,
            groupTitle = group.title,
            fallback = fallback,
        )
        return MarketingCreativeCard(
            id = inspirationId,
            title = resolvedTitle,
            detail = MarketingCreativeCardCopy.resolveSubtitle(
                subtitle = group.subtitle,
                resolvedTitle = resolvedTitle,
            ),
            coverUrl = firstNonBlank(
                inspiration.coverInfo?.compressedCoverImageUrl,
                inspiration.coverInfo?.coverImageUrl,
            ),
            previewUrl = inspiration.resolveImageUrl(),
            categoryId = group.groupId,
            selectionDraft = if (isHydrated) buildTemplateDraft(inspiration, group) else null,
            isHydrated = isHydrated,
        )
    }

    /**
     * Detail falls back from description to prompt to an empty string; a blank hook id gives null.
     */
    fun mapHookCard(hook: MarketingHook, isHydrated: Boolean = true): MarketingCreativeCard? {
        val hookId = hook.hookId
        if (hookId.isBlank()) {
            return null
        }
        return MarketingCreativeCard(
            id = hookId,
            title = hook.name,
            detail = hook.description ?: hook.prompt ?: "",
            coverUrl = firstNonBlank(
                firstNonBlank(hook.coverUrl, hook.inspiration?.coverInfo?.compressedCoverImageUrl),
                hook.inspiration?.coverInfo?.coverImageUrl,
            ),
            previewUrl = hook.inspiration?.resolveImageUrl().orEmpty(),
            categoryId = hook.tabId,
            selectionDraft = if (isHydrated) {
                MarketingCreativeSelectionDraft(
                    MarketingCreativeSelectionDraft.Kind.HOOK,
                    hookId,
                    hook.name,
                )
            } else {
                null
            },
            isHydrated = isHydrated,
        )
    }

    /**
     * Category and query narrow only the selected tab; any other tab is filtered with no category
     * and an empty query.
     */
    private fun filterCards(
        tab: MarketingCreativeTab,
        content: MarketingCreativeCatalogState.Content,
    ): List<MarketingCreativeCard> {
        val state = currentState()
        val categoryId = if (tab == state.selectedTab) state.selectedCategoryId else null
        val query = if (tab == state.selectedTab) state.query.trim() else ""
        return MarketingCreativeCatalogFilter.filter(
            cards = content.cards,
            tab = tab,
            selectedCategoryId = categoryId,
            query = query,
        )
    }

    // Returns the value unless it is null or blank, otherwise the fallback (or "").
    private fun firstNonBlank(value: String?, fallback: String?): String {
        return value?.takeIf { it.isNotBlank() } ?: fallback.orEmpty()
    }

    // Prefers the content image; otherwise the URL of the first video material.
    private fun MarketingInspiration.resolveImageUrl(): String {
        // Content URL first, then download URL, before looking at materials.
        val contentImageUrl = firstNonBlank(contentInfo?.contentUrl, contentInfo?.downloadUrl)
        if (contentImageUrl.isNotBlank()) {
            return contentImageUrl
        }
        // A material counts as video when its type is 1 or its URL is judged a video URL.
        val videoMaterial = (materials ?: emptyList()).firstOrNull { material ->
            material.materialType == 1 || material.materialUrl.orEmpty().isVideoUrl()
        }
        return videoMaterial?.materialUrl.orEmpty()
    }

    /**
     * Turns a hydrated inspiration into a TEMPLATE draft, taking template id, inputs, settings and
     * skills from its parsed special setting.
     */
    private fun buildTemplateDraft(
        inspiration: MarketingInspiration,
        group: MarketingShowcaseGroup,
    ): MarketingCreativeSelectionDraft {
        val parsedSetting = parseTemplateSetting(inspiration.templateInfo?.specialSetting)
        val draftResources = (inspiration.materials ?: emptyList()).mapNotNull { material ->
            val uri = material.materialId?.trim().orEmpty().ifEmpty { return@mapNotNull null }
            // Type 1 means video and 2 image; any other type is decided by the URL.
            val resourceType = when (material.materialType) {
                1 -> "video"
                2 -> "image"
                else -> if (material.materialUrl.orEmpty().isVideoUrl()) "video" else "image"
            }
            MarketingCreativeSelectionDraft.Resource(
                uri,
                resourceType,
                null,
                null,
                material.materialCoverUrl,
                uri,
                material.materialUrl,
            )
        }
        // A blank title uses a fixed default; the prompt comes from the parsed setting, then the
        // inspiration, then the template name, else empty.
        return MarketingCreativeSelectionDraft(
            MarketingCreativeSelectionDraft.Kind.TEMPLATE,
            inspiration.inspirationId,
            inspiration.title.orEmpty().ifBlank { "营销模板" },
            parsedSetting?.prompt ?: inspiration.prompt ?: inspiration.templateInfo?.templateName.orEmpty(),
            "",
            group.groupId,
            inspiration.inspirationId,
            parsedSetting?.templateId.orEmpty(),
            parsedSetting?.inputs.orEmpty(),
            draftResources,
            parsedSetting?.defaultSettings.orEmpty(),
            parsedSetting?.preloadSkills.orEmpty(),
            parsedSetting?.addonSkills.orEmpty(),
        )
    }

    /**
     * Returns null for blank or unparsable text, a missing nested settings object or a blank
     * template id; the returns inside runCatching leave this function directly.
     */
    private fun parseTemplateSetting(specialSetting: String?): ParsedTemplateSetting? {
        val raw = specialSetting?.trim().orEmpty()
        if (raw.isEmpty()) {
            return null
        }
        return runCatching {
            val root = JSONObject(raw)
            // Each key is accepted in snake_case or camelCase, with the snake_case name tried
            // first.
            val nestSettings = root.optNestedObject("nest_template_settings", "nestTemplateSettings")
                ?: return null
            val templateId = nestSettings.optFirstString("tpl_id", "tplId")?.trim().orEmpty()
            if (templateId.isEmpty()) {
                return null
            }
            // Keeps only string values whose trimmed key is non-empty and does not start with
            // "hook" in any case; example: {" topic ": "x", "HookText": "y", "n": 3} gives
            // {"topic": "x"}.
            val inputs = nestSettings.optNestedObject("inputs")
                ?.let { inputsJson ->
                    buildMap {
                        for (key in inputsJson.keys()) {
                            val normalizedKey = key.trim()
                            val value = inputsJson.opt(key)
                            if (
                                normalizedKey.isNotEmpty() &&
                                !normalizedKey.startsWith("hook", ignoreCase = true) &&
                                value is String
                            ) {
                                put(normalizedKey, value)
                            }
                        }
                    }
                }
                .orEmpty()
            // General settings are turned into a map recursively by jsonToMap.
            val defaultSettings = root.optNestedObject("general_agent_settings", "generalAgentSettings")
                ?.jsonToMap()
                .orEmpty()
            ParsedTemplateSetting(
                templateId = templateId,
                prompt = nestSettings.optFirstString("prompt"),
                inputs = inputs,
                defaultSettings = defaultSettings,
                preloadSkills = parseSkills(root.optFirstValue("preload_skills", "preloadSkills")),
                addonSkills = parseSkills(root.optFirstValue("addon_skills", "addonSkills")),
            )
        }.getOrNull()
    }

    /**
     * Accepts an array or an object holding a "skills" array; entries are strings or objects
     * naming the skill, and the set drops repeats while keeping first-seen order; example: ["a",
     * {"name": "b"}, " a "] gives [a, b].
     */
    private fun parseSkills(rawSkills: Any?): List<String> {
        val jsonArray = when (rawSkills) {
            is JSONArray -> rawSkills
            is JSONObject -> rawSkills.optJSONArray("skills") ?: JSONArray()
            else -> JSONArray()
        }
        return buildSet {
            for (index in 0 until jsonArray.length()) {
                when (val rawSkill = jsonArray.opt(index)) {
                    is String -> rawSkill.trim().takeIf { it.isNotEmpty() }?.let(::add)
                    is JSONObject -> rawSkill.optFirstString("skill_name", "skillName", "name", "id")
                        ?.trim()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let(::add)
                }
            }
        }.toList()
    }

    private fun JSONObject.optNestedObject(vararg names: String): JSONObject? {
        // optJSONObject gives null for a missing or non-object value, so the first name that holds
        // an object wins.
        return names.firstNotNullOfOrNull { optJSONObject(it) }
    }

    /**
     * A JSON null counts as absent, so the next name is tried.
     */
    private fun JSONObject.optFirstValue(vararg names: String): Any? {
        return names.firstNotNullOfOrNull { name ->
            opt(name)?.takeIf { it != JSONObject.NULL }
        }
    }

    /**
     * optString yields an empty string for a missing key, and blank results count as absent.
     */
    private fun JSONObject.optFirstString(vararg names: String): String? {
        return names.firstNotNullOfOrNull { name ->
            optString(name).takeIf { it.isNotBlank() }
        }
    }

    /**
     * Nested objects become maps, but arrays are converted one level only, with their elements
     * kept as raw JSON values, and JSON nulls stay as JSONObject.NULL.
     */
    @Throws(JSONException::class)
    private fun JSONObject.jsonToMap(): Map<String, Any> {
        return buildMap {
            for (key in keys()) {
                val value = when (val item = get(key)) {
                    is JSONObject -> item.jsonToMap()
                    is JSONArray -> (0 until item.length()).map { item.get(it) }
                    else -> item
                }
                put(key, value)
            }
        }
    }

    /**
     * Intermediate result of parseTemplateSetting, exists only when a non-blank template id was
     * found.
     */
    private data class ParsedTemplateSetting(
        val templateId: String,
        val prompt: String?,
        val inputs: Map<String, String>,
        val defaultSettings: Map<String, Any>,
        val preloadSkills: List<String>,
        val addonSkills: List<String>,
    )
}
