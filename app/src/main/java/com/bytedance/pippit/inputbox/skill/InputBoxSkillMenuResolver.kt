/*
 * Builds the skill menu for the Unified Agent input box from settings and from the skill store,
 * and works out which skill the current input refers to. unifiedAgentSkillMenuConfig parses the
 * settings entry into an InputBoxSkillMenuConfig and returns it only when both the top-level and
 * menu enable flags are set; most functions here start from that result. A configured item is
 * dropped when a store item has the same skill id or built-in kind, and store items are appended
 * after the remaining configured items. Every item must then pass one filter on enable, id, title
 * and action payload. The input-side functions parse the text with RichTextParser, consider only
 * "skill" chips, and match their ids against the titles from agentSkillTitleById.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuActionConfig
import com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuEntryConfig
import com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuItemConfig
import com.bytedance.dreamina.settings.inputbox.InputPanelSkillMenuSettings
import com.bytedance.dreamina.settings.inputbox.InputPanelSkillProjectionConfig
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemPosition
import com.bytedance.pippit.inputbox.toolbar.ToolbarItemStyle
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import org.json.JSONObject
import java.util.Locale

private const val TAG = "InputBox.SkillMenu"

private const val REPLICATE_ICON_URL = "https://static.example/inputbox/skill_replicate.webp"

private const val CREATIVE_ASSISTANT_ICON_URL = "https://static.example/inputbox/skill_creative_assistant.png"

/** Skill menu config of the Unified Agent entry, or null when it is disabled or cannot be parsed. */
fun unifiedAgentSkillMenuConfig(): InputBoxSkillMenuConfig? = runCatching {
    // Because runCatching wraps the whole body, any exception from the settings lookup or parsing
    // is logged by onFailure and turns into a null result instead of propagating.
    val entry = obtainConfig(InputPanelSkillMenuSettings::class)
        .findEntry("unified_agent")
    // A missing entry is only logged; parsing continues from a default InputBoxSkillMenuConfig,
    // whose enable flags then decide whether null is returned.
    if (entry == null) {
        BLog.i(TAG, "skill menu config missing entry=unified_agent")
    }
    // Store items are always allowed here. parseMenuConfig sets no local catalog, so
    // resolveCandidateItems will merge in the store.
    val config = (entry?.let(::parseMenuConfig) ?: InputBoxSkillMenuConfig())
        .copy(allowsSkillStoreItems = true)
    // These items are computed only for the log line below; they reflect the store contents at the
    // time of the call.
    val validItems = config.resolveEnabledItems()
    BLog.i(
        TAG,
        "skill menu config parsed enable=${config.enable}, toolbarEntryEnable=${config.toolbar.skillEntry.enable}" +
            ", menuEnable=${config.menu.enable}, redDotVersion=${config.menu.redDotVersion}" +
            ", itemCount=${config.menu.items.size}" +
            ", validItems=${validItems.joinToString(prefix = "[", postfix = "]") { it.describeItem() }}",
    )
    // The toolbar entry flag is not checked here; withSkillToolbarItem checks it separately.
    config.takeIf { it.enable && it.menu.enable }
}.onFailure {
    BLog.e(TAG, "skill menu config parse failed", it)
}.getOrNull()

/**
 * The drawable of a skill entry: the replicate entry icon for a replicate entry (by its icon name,
 * or its id when the icon is blank), the toolbar skill icon otherwise.
 */
fun resolveIconResId(icon: String, fallbackId: String): Int {
    // A non-blank icon wins over the id. For example, icon "" with id " Replicate " normalizes to
    // "replicate" and gets the replicate drawable, while icon "star" with id "replicate" gets the
    // skill icon.
    return when (normalizeSkillKey(icon.ifBlank { fallbackId })) {
        "replicate" -> R.drawable.ic_pip_replicate_entry
        else -> R.drawable.ic_inputbox_toolbar_skill
    }
}

fun ToolbarConfig.withSkillToolbarItem(skillConfig: InputBoxSkillMenuConfig?): ToolbarConfig {
    // Any existing "skills" item is removed first, so repeated calls never stack chips. With no
    // config or a disabled entry, this list is returned with "replicate" still in it.
    val baseItems = items.filterNot { it.id == "skills" }
    val skillEntry = skillConfig?.toolbar?.skillEntry?.takeIf { it.enable } ?: return copy(items = baseItems)
    // The "replicate" item is hidden only when the skill chip is shown.
    val visibleItems = baseItems.filterNot { it.id == "replicate" }
    val skillItem = ToolbarItem(
        id = "skills",
        label = skillEntry.title.trim().ifBlank { "技能" },
        iconRes = R.drawable.ic_inputbox_toolbar_skill,
        position = ToolbarItemPosition.START,
        style = ToolbarItemStyle.CHIP_ICON_TEXT,
        payload = skillEntry,
    )

    // The skill chip goes right after the agent mode item, else after the model item, else first.
    val anchorIndex = visibleItems.indexOfFirst { it.id == "agent_mode" }
        .takeIf { it >= 0 }
        ?: visibleItems.indexOfFirst {
            it.id == "pippit" ||
                it.id == "model" ||
                it.id == "modelPanel"
        }
    // The chip goes after the anchor. For example, [model, agent_mode, send] anchors at 1 and
    // inserts at 2. [foo, pippit] has no agent_mode, so it anchors on pippit at 1 and inserts at
    // 2. A list with no anchor inserts at 0.
    val insertIndex = if (anchorIndex >= 0) anchorIndex + 1 else 0

    val items = visibleItems.toMutableList().apply {
        add(insertIndex, skillItem)
    }
    return copy(items = items)
}

/**
 * Unlike resolveEnabledItems, this takes the store list from the caller and ignores any local
 * catalog. When includeConfigItems is false, the result holds store items only.
 */
fun InputBoxSkillMenuConfig.resolveSkillMenuItems(
    storeItems: List<InputBoxSkillStoreItem>,
    includeConfigItems: Boolean,
): List<InputBoxSkillMenuItem> {
    if (!enable || !menu.enable) return emptyList()
    val baseItems = if (includeConfigItems) menu.items else emptyList()
    // A configured item with a blank cover takes the built-in icon URL for replicate or
    // creative-assistant items. Store items are not normalized this way.
    val normalizedBaseItems = baseItems.map { item ->
        val iconUrl = resolveIconUrl(item)
        if (item.coverUrl.isBlank() && iconUrl != null) item.copy(coverUrl = iconUrl) else item
    }
    // Configured items that duplicate a store item are removed before the store items are
    // appended, so the store version is the one kept. The filter is the same one
    // resolveEnabledItems applies.
    return (excludeStoreMatches(normalizedBaseItems, storeItems) + storeItems.map { it.toMenuItem() })
        .filter { item -> item.enable && item.id.isNotBlank() && item.title.isNotBlank() && item.action.hasPayload(item.title) }
}

private fun excludeStoreMatches(
    menuItems: List<InputBoxSkillMenuItem>,
    storeItems: List<InputBoxSkillStoreItem>,
): List<InputBoxSkillMenuItem> {
    return menuItems.filterNot { menuItem ->
        storeItems.any { storeItem -> matchesStoreItem(menuItem, storeItem) }
    }
}

/**
 * Two checks are tried in turn. First, equal non-empty trimmed skill ids match. Otherwise the menu
 * item's built-in kind is compared with the store item's skillKind. For example, an item with a
 * blank skillId and panel "Replicate_Panel" maps to "replicate" and matches a store item whose
 * skillKind is "replicate". A null skillKind never matches.
 */
private fun matchesStoreItem(menuItem: InputBoxSkillMenuItem, storeItem: InputBoxSkillStoreItem): Boolean {
    val menuSkillId = menuItem.action.skillId.trim()
    val storeSkillId = storeItem.skillId.trim()
    if (menuSkillId.isNotEmpty() && menuSkillId == storeSkillId) return true
    val menuDispatch = resolveDispatchSkillId(menuItem) ?: return false
    return menuDispatch == (storeItem.skillKind ?: return false)
}

fun InputBoxSkillMenuItem.isReplicateSkill(): Boolean {
    // Only open_panel items qualify. The id comparison is exact and case-sensitive, while the
    // panel name is trimmed and lowercased first.
    if (action.type != "open_panel") return false
    if (id == "replicate") return true
    return normalizeSkillKey(action.panel) in setOf("replicate", "replicatepanel", "replicate_panel")
}

/** Built-in skill kind that a menu item stands for, used to match it against store items. */
private fun resolveDispatchSkillId(item: InputBoxSkillMenuItem): String? {
    // The replicate check runs first, so an item that meets both conditions counts as "replicate".
    return when {
        item.isReplicateSkill() ||
            item.resolveDispatchKind() == InputBoxSkillDispatchKind.VIRAL_REMAKE -> "replicate"
        normalizeSkillKey(item.id) == "creative_assistant" ||
            item.resolveDispatchKind() == InputBoxSkillDispatchKind.CREATIVE_ASSISTANT -> "creative_assistant"
        else -> null
    }
}

private fun resolveIconUrl(item: InputBoxSkillMenuItem): String? {
    return when {
        // Creative-assistant detection here uses the action's skillType instead of the dispatch
        // kind used by resolveDispatchSkillId.
        item.isReplicateSkill() -> REPLICATE_ICON_URL
        normalizeSkillKey(item.id) == "creative_assistant" ||
            normalizeSkillKey(item.action.skillType) == "creative_assistant" ->
            CREATIVE_ASSISTANT_ICON_URL
        else -> null
    }
}

/**
 * Locale.ROOT keeps the lowercasing the same on every device locale; under a Turkish locale, for
 * example, "I" would otherwise lowercase to a dotless i.
 */
private fun normalizeSkillKey(value: String): String = value.trim().lowercase(Locale.ROOT)

private fun parseMenuConfig(config: InputPanelSkillMenuEntryConfig): InputBoxSkillMenuConfig {
    return InputBoxSkillMenuConfig(
        enable = config.enable,
        toolbar = InputBoxSkillToolbarConfig(
            skillEntry = InputBoxSkillEntryButtonConfig(
                id = config.toolbar.entry.id,
                title = config.toolbar.entry.title,
                icon = config.toolbar.entry.icon,
                enable = config.toolbar.entry.enable,
            ),
        ),
        menu = InputBoxSkillMenuBodyConfig(
            enable = config.menu.enable,
            redDotVersion = config.menu.redDotVersion.toIntOrNull() ?: 0,
            items = config.menu.items.map { it.parseMenuItem() },
        ),
    )
}

fun InputPanelSkillMenuItemConfig.parseMenuItem(): InputBoxSkillMenuItem {
    // The skill projection is used only when both skillId and displayName are non-blank. Otherwise
    // every field comes from the item config and hasCanonicalSkillProjection is false.
    val skill = skill?.takeIf {
        it.skillId.isNotBlank() && it.displayName.isNotBlank()
    }
    val visibility = skill?.visibility
    return InputBoxSkillMenuItem(
        enable = enable,
        id = itemId,
        title = skill?.displayName?.trim() ?: title,
        subtitle = skill?.description?.trim() ?: subtitle,
        desc = desc,
        icon = icon,
        coverUrl = visibility?.coverUrl?.trim().orEmpty(),
        videoModelId = visibility?.videoUrl?.trim().orEmpty(),
        imageMaterialUrls = visibility?.imageMaterialUrls.normalizeStringList(),
        outputGenre = visibility?.outputGenre?.takeIf { it in 1..4 },
        hasCanonicalSkillProjection = skill != null,
        action = parseMenuAction(action, skill),
    )
}

private fun parseMenuAction(
    config: InputPanelSkillMenuActionConfig,
    skill: InputPanelSkillProjectionConfig?,
): InputBoxSkillMenuAction {
    val visibility = skill?.visibility
    // Each projection field overrides the action config only when it is non-empty after trimming.
    // skillType falls back to the payload's "skill_type" entry or to "". The payload itself always
    // comes from the config.
    return InputBoxSkillMenuAction(
        type = config.type,
        panel = config.panel,
        skillId = skill?.skillId?.trim()?.takeIf { it.isNotEmpty() } ?: config.skillId,
        skillType = visibility?.skillType?.trim()?.takeIf { it.isNotBlank() } ?: config.payload["skill_type"].orEmpty(),
        tokenType = config.tokenType,
        tokenTitle = skill?.displayName?.trim()?.takeIf { it.isNotEmpty() } ?: config.tokenTitle,
        desc = visibility?.guideWords?.trim()?.takeIf { it.isNotEmpty() } ?: config.desc,
        materialGuideWords = visibility?.materialGuideWords?.trim().orEmpty(),
        payload = config.payload,
    )
}

fun InputBoxSkillMenuConfig.resolveEnabledItems(): List<InputBoxSkillMenuItem> {
    if (!enable || !menu.enable) return emptyList()
    // The item source is chosen by resolveCandidateItems; all fields are validated by the filter
    // below.
    return resolveCandidateItems(this)
        .filter { item -> item.enable && item.id.isNotBlank() && item.title.isNotBlank() && item.action.hasPayload(item.title) }
}

private fun resolveCandidateItems(config: InputBoxSkillMenuConfig): List<InputBoxSkillMenuItem> {
    // A local catalog replaces both the configured items and the store entirely.
    config.localCatalog?.let { return it.getMergedItems() }
    if (!config.allowsSkillStoreItems) return config.menu.items
    val storeItems = InputBoxSkillStoreRepository.items
    return excludeStoreMatches(config.menu.items, storeItems) + storeItems.map { it.toMenuItem() }
}

/**
 * For example, an insert_token action with a token type but a blank tokenTitle, skillId and item
 * title fails. An unknown type always fails, so items with that type never appear.
 */
private fun InputBoxSkillMenuAction.hasPayload(title: String): Boolean {
    return when (type) {
        "open_panel" -> panel.isNotBlank()
        "insert_token" -> tokenType.isNotBlank() && (tokenTitle.isNotBlank() || skillId.isNotBlank() || title.isNotBlank())
        "agent_skill" -> skillId.isNotBlank()
        else -> false
    }
}

fun InputBoxSkillMenuItem.describeItem(): String {
    // The desc field logs only whether a description exists, not its text.
    return "id=$id,type=${action.type},skillId=${action.skillId},panel=${action.panel},tokenType=${action.tokenType},desc=${action.desc.ifBlank { desc }.isNotBlank()}"
}

fun InputBoxSkillMenuItem.buildItemTrackingParams(): Map<String, String> {
    // The fixed keys overwrite payload entries with the same names. The optional keys are written
    // only when non-blank, so a payload value for such a key otherwise survives. desc falls back
    // to the item's own desc.
    return action.payload.toMutableMap().apply {
        put("source", "inputbox_skill_menu")
        put("skill_item_id", id)
        put("skill_title", title)
        put("action_type", action.type)
        if (action.panel.isNotBlank()) put("panel", action.panel)
        if (action.skillId.isNotBlank()) put("skill_id", action.skillId)
        if (action.skillType.isNotBlank()) put("skill_type", action.skillType)
        if (action.tokenType.isNotBlank()) put("token_type", action.tokenType)
        if (action.tokenTitle.isNotBlank()) put("token_title", action.tokenTitle)
        action.desc.ifBlank { desc }.let { desc ->
            if (desc.isNotBlank()) put("desc", desc)
        }
    }
}

fun getUnifiedAgentSkillIds(): Set<String> {
    // The settings are read and parsed again on every call.
    return agentSkillTitleById(unifiedAgentSkillMenuConfig()).keys
}

/** Current Unified Agent creative-assistant ids based on the configured dispatch kind. */
fun unifiedAgentCreativeAssistantSkillIds(): Set<String> {
    val config = unifiedAgentSkillMenuConfig()
    // Only configured items with a canonical projection count. Store display items are
    // deduplicated by trimmed skillId, keeping the first occurrence.
    val menuItems = config?.resolveEnabledItems().orEmpty().filter { it.hasCanonicalSkillProjection }
    val storeItems = InputBoxSkillStoreRepository.getDisplayItems()
        .asSequence()
        .distinctBy { item -> item.skillId.trim() }
        .map { item -> item.toMenuItem() }
        .toList()
    return (menuItems + storeItems)
        .asSequence()
        .filter { it.resolveDispatchKind() == InputBoxSkillDispatchKind.CREATIVE_ASSISTANT }
        .mapNotNull { item ->
            item.action.skillId.trim().ifEmpty { null }
        }
        .toSet()
}

/** Maps each agent skill id to its display title, from the menu items and the skill store. */
fun agentSkillTitleById(config: InputBoxSkillMenuConfig?): Map<String, String> {
    // Store items are added only when there is no local catalog. A null config yields the store
    // items alone.
    val items = (config?.resolveEnabledItems().orEmpty() + if (config?.localCatalog != null) emptyList() else InputBoxSkillStoreRepository.getDisplayItems().map(InputBoxSkillStoreItem::toMenuItem))
    return items
        .asSequence()
        .filter { item -> item.action.type == "agent_skill" || item.hasCanonicalSkillProjection }
        .mapNotNull { item ->
            val skillId = item.action.skillId.ifBlank { item.id }.trim()
            if (skillId.isBlank()) {
                null
            } else {
                skillId to item.action.tokenTitle.trim().ifBlank { item.title.trim() }
            }
        }
        .toMap()
}

/**
 * skill_name is always written. display_name and selection_source are written together, and only
 * when displayName is non-blank.
 */
fun InputBoxPreloadSkill.toSkillSelectionJson(): String {
    return JSONObject().apply {
        put("skill_name", skillId)
        if (displayName.isNotBlank()) {
            put("display_name", displayName)
            put("selection_source", "user_selected")
        }
    }.toString()
}

/** Returns the first valid skill token by actual input order. */
fun resolvePreloadSkill(
    config: InputBoxSkillMenuConfig?,
    inputText: String,
    selectedSkill: InputBoxPreloadSkill? = null,
): InputBoxPreloadSkill? {
    val catalog = config?.localCatalog
    // A catalog whose isCurrent returns false yields null; a null isCurrent counts as current.
    if (catalog?.isCurrent?.invoke() == false) return null
    val skillIdToTitle = agentSkillTitleById(config).toMutableMap()
    // With a local catalog, the selected skill is added only when a catalog item's skillId
    // equals the selected skillId.
    if (selectedSkill != null &&
        selectedSkill.skillId.isNotBlank() &&
        (
            catalog == null ||
                catalog.getMergedItems().any { it.skillId == selectedSkill.skillId }
            )
    ) {
        // putIfAbsent lets a title from config or the store win over the selected skill's own
        // displayName.
        skillIdToTitle.putIfAbsent(selectedSkill.skillId, selectedSkill.displayName)
    }
    // With no known skill ids, the text is not parsed at all.
    if (skillIdToTitle.isEmpty()) return null
    // Among skill chips with known ids, the one with the smallest start wins. For example, chip B
    // at 10 and chip A at 3 gives A.
    val firstSkill = RichTextParser()
        .parse(inputText)
        .chipPositions
        .filter { it.chip.type == "skill" && it.chip.id in skillIdToTitle }
        .minByOrNull { it.start }
        ?.chip
        ?: return null
    // Model bindings and flags are carried over only when the selected skill is the chip found;
    // otherwise they take empty or false defaults.
    val matchingSelectedSkill = selectedSkill?.takeIf { it.skillId == firstSkill.id }
    return InputBoxPreloadSkill(
        firstSkill.id,
        firstSkill.title.trim().ifBlank { skillIdToTitle[firstSkill.id].orEmpty() },
        imageModelId = matchingSelectedSkill?.imageModelId.orEmpty(),
        videoModelId = matchingSelectedSkill?.videoModelId.orEmpty(),
        isImageModelBindingOverridden = matchingSelectedSkill?.isImageModelBindingOverridden == true,
        isVideoModelBindingOverridden = matchingSelectedSkill?.isVideoModelBindingOverridden == true,
        isFromSearch = matchingSelectedSkill?.isFromSearch == true,
    )
}

/**
 * Material guide for the skill tokens in the input. The prompt of the selected skill wins when that skill
 * is among the tokens; otherwise the first candidate item whose skill is active supplies it.
 */
fun resolveActiveSkillMaterialGuide(
    inputText: String,
    config: InputBoxSkillMenuConfig?,
    parser: RichTextParser,
    selectedSkillId: String?,
    mentionedSkillPrompt: String?,
): ActiveSkillMaterialGuide? {
    // These chip ids are not checked against the config; any non-empty skill chip id counts as
    // active.
    val activeSkillIds = parser.parse(inputText)
        .chipPositions
        .asSequence()
        .map { it.chip }
        .filter { it.type == "skill" }
        .map { it.id.trim() }
        .filter { it.isNotEmpty() }
        .toSet()
    if (activeSkillIds.isEmpty()) return null
    val selectedSkillId = selectedSkillId?.trim()?.takeIf { it.isNotEmpty() }
    // The caller's prompt is used only when the selected skill id is among the active chips.
    val selectedPrompt = mentionedSkillPrompt?.trim()?.takeIf { it.isNotEmpty() }
        ?.takeIf { selectedSkillId != null && selectedSkillId in activeSkillIds }
    val candidates = config?.resolveEnabledItems().orEmpty() + if (config?.localCatalog != null) emptyList() else InputBoxSkillStoreRepository.getDisplayItems().map(InputBoxSkillStoreItem::toMenuItem)
    // Configured items are checked before store items, and the first active item with a non-null
    // normalizedPrompt supplies the words.
    val prompt = selectedPrompt ?: candidates.distinct().firstNotNullOfOrNull { item ->
        val id = item.action.skillId.trim().ifEmpty { item.id.trim() }
        item.normalizedPrompt?.takeIf { id in activeSkillIds }
    } ?: return null
    return ActiveSkillMaterialGuide(sessionKey = "${activeSkillIds.sorted().joinToString("\u001F")}\u001E$prompt", words = prompt)
}

/** Maps a configured icon key to a drawable; unknown keys fall back by item id. */
fun resolveSkillIconRes(icon: String, itemId: String): Int {
    // Several aliases share one result each. An unknown key falls back to the replicate result
    // only when the item id is exactly "replicate", and to a separate default otherwise.
    return when (normalizeSkillKey(icon)) {
        "clapper-board", "clapper_board", "clapperboard" -> 2130839656
        "douyin-tiktok", "douyin", "douyin_tiktok", "replicate" -> 2130839661
        "skills", "skill", "misc", "misc-fill", "misc_fill" -> R.drawable.ic_inputbox_toolbar_skill
        "lamp-charge", "lamp_charge", "sparkles", "creative_assistant" -> 2130839666
        "add", "plus" -> 2130839671
        else -> if (itemId == "replicate") 2130839661 else 2130839669
    }
}

fun skillIconRes(skillId: String): Int {
    return R.drawable.ic_inputbox_toolbar_skill
}

/**
 * Delegates to the repository, which supplies the store items read by the functions above.
 */
fun refreshSkillStore() {
    InputBoxSkillStoreRepository.refresh()
}
