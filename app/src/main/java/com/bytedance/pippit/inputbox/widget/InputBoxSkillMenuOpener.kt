package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelHeight
import com.bytedance.pippit.inputbox.panel.impl.SkillMenuPanelConfig
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxSkillSearchTracker
import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext
import com.bytedance.pippit.inputbox.richtext.InputChip
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuConfig
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillStoreRepository
import com.bytedance.pippit.inputbox.skill.refreshSkillStore
import com.bytedance.pippit.inputbox.skill.resolveEnabledItems
import com.bytedance.pippit.inputbox.skill.resolveSkillMenuItems
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Opens the skill menu panel for the input box's skill menu config. Nothing opens while the
 * config is missing or its menu is off.
 */
fun showSkillMenu(
    panelContainer: IPanelContainer,
    skillMenuConfig: InputBoxSkillMenuConfig?,
    viewModel: InputBoxViewModel,
) {
    val config = skillMenuConfig?.takeIf { it.enable && it.menu.enable } ?: return
    // Search runs against the menu's own catalog when it has one.
    viewModel.skillSearchController.catalog = config.localCatalog
    panelContainer.open(
        panelId = "panel_skill_menu",
        payload = buildSkillMenuPanelConfig(config, viewModel, panelContainer),
        height = PanelHeight.wrapContent,
    )
}

private fun buildSkillMenuPanelConfig(
    config: InputBoxSkillMenuConfig,
    viewModel: InputBoxViewModel,
    panelContainer: IPanelContainer,
): SkillMenuPanelConfig {
    val reportContext = viewModel.config.reportContext
    return SkillMenuPanelConfig(
        title = "",
        localCatalog = config.localCatalog,
        searchState = viewModel.uiStateFlow.map { it.skillSearch }.distinctUntilChanged(),
        initialSearchState = { viewModel.currentState.skillSearch },
        onSearchAction = { action -> viewModel.skillSearchController.dispatch(action) },
        initialTabId = null,
        catalogItems = { storeItems, includeConfigItems -> config.resolveSkillMenuItems(storeItems, includeConfigItems) },
        onItemClick = { item, context ->
            // Search results are resolved against the skill store before they are applied.
            viewModel.skillSearchController.resolveForUse(InputBoxSkillSearchTracker.attachSearchSource(item, context)) { resolved ->
                applySkillMenuItem(resolved, viewModel, panelContainer)
            }
        },
        onOpenDetail = { item, context ->
            val skillId = item.skillId
            viewModel.config.skillDetailPresenter?.openSkillDetail(
                skillId,
                SkillDetailTrackingContext(skillId, item.title, context.category, reportContext),
                InputBoxSkillSearchTracker.buildTrackingParams(context),
            ) { usedSkillId ->
                // "Use" on the detail page applies that skill as if it were picked in the menu.
                findSkillMenuItem(config, usedSkillId)?.let { applySkillMenuItem(it, viewModel, panelContainer) }
            }
        },
        onPanelAction = { action, category -> InputBoxReportHelper.reportSkillPanel(reportContext, action, category) },
        onItemAction = { action, pageType, context ->
            InputBoxReportHelper.reportSkillItemAction(reportContext, action, pageType, context.category, context.skillId, context.displayName)
        },
        onShown = {
            // The shared catalog is fetched again each time the menu shows; a local catalog loads itself.
            if (config.localCatalog == null) refreshSkillStore()
        },
    )
}

/** The menu item a skill name or id stands for: its skill name, skill id, item id or title. */
private fun findSkillMenuItem(config: InputBoxSkillMenuConfig?, name: String): InputBoxSkillMenuItem? {
    val key = name.trim()
    if (config == null || key.isEmpty()) return null
    return config.resolveEnabledItems().firstOrNull { item ->
        resolveSkillName(item) == key || item.skillId == key || item.id == key || item.title.trim() == key
    }
}

/**
 * Applies a skill menu item to the input: a panel item opens its panel; a skill item puts its
 * skill chip at the head of the text (in place of any other skill chip) and becomes the preload
 * skill of the next submit. A host skill action handler takes the item instead when one is set.
 * Returns false when the item names no skill.
 */
internal fun applySkillMenuItem(
    item: InputBoxSkillMenuItem,
    viewModel: InputBoxViewModel,
    panelContainer: IPanelContainer,
): Boolean {
    viewModel.config.skillActionHandler?.let { handler ->
        handler.onSkillAction(item)
        return true
    }
    if (item.action.type == "open_panel") {
        if (item.action.panel.isBlank()) return false
        panelContainer.switchTo(item.action.panel, item, PanelHeight.wrapContent)
        return true
    }
    val skillId = resolveSkillName(item) ?: return false
    val parser = RichTextParser()
    val text = viewModel.currentState.inputText.text
    val rest = parser.parse(text).chipPositions
        .filter { it.chip.type == "skill" }
        .sortedByDescending { it.start }
        .fold(text) { acc, position -> acc.removeRange(position.start, position.end) }
        .trim()
    val chipText = parser.serializeChip(InputChip(id = skillId, title = item.action.tokenTitle.ifBlank { item.title }, type = "skill"))
    val newText = if (rest.isEmpty()) "$chipText " else "$chipText $rest"
    viewModel.preloadSkillSelectionState.selectMenuItem(item, emptySet())
    viewModel.applyInputBoxState {
        copy(
            inputText = TextFieldValue(newText, TextRange(newText.length)),
            isConfirmEnabled = parser.resolveTags(text = newText, attachments = attachments).isNotBlank(),
        )
    }
    return true
}

/**
 * Applies the skill a recommendation names (by skill name or id) from the skill menu config.
 * The host's command text goes in first through [onSelectCommand], then the skill chip. Nothing is
 * applied when the selection is no longer current or [onSelectFreeFork] refuses it. The click
 * report names the skill; [reportCommandText] is the command text the caller shows with it.
 */
suspend fun applySkillSelection(
    name: String,
    skillMenuConfig: InputBoxSkillMenuConfig?,
    viewModel: InputBoxViewModel,
    panelContainer: IPanelContainer,
    onSelectCommand: () -> Unit = {},
    onSelectFreeFork: () -> Boolean = { true },
    selectionIsCurrent: () -> Boolean = { true },
    reportSkillClickOnSelect: Boolean = false,
    reportCommandText: String = "",
): Boolean {
    val item = findSkillMenuItem(skillMenuConfig, name)
        ?: InputBoxSkillStoreRepository.resolveById(name)?.toMenuItem()
        ?: return false
    if (!selectionIsCurrent() || !onSelectFreeFork()) return false
    onSelectCommand()
    if (!applySkillMenuItem(item, viewModel, panelContainer)) return false
    if (reportSkillClickOnSelect) {
        InputBoxReportHelper.reportSkillItemAction(viewModel.config.reportContext, "click", "skill_sug", "", item.skillId, item.title)
    }
    return true
}

/**
 * Applies a prompt suggestion's skill (by id) from the skill menu config: [fillInput] puts the
 * suggestion's text and attachments in first, then the skill chip goes at the head of the text.
 */
suspend fun applySkillSugFromMenu(
    skillId: String,
    skillMenuConfig: InputBoxSkillMenuConfig?,
    viewModel: InputBoxViewModel,
    panelContainer: IPanelContainer,
    reportSkillClickOnSelect: Boolean,
    fillInput: () -> Unit,
): Boolean {
    val item = findSkillMenuItem(skillMenuConfig, skillId)
        ?: InputBoxSkillStoreRepository.resolveById(skillId)?.toMenuItem()
        ?: return false
    fillInput()
    if (!applySkillMenuItem(item, viewModel, panelContainer)) return false
    if (reportSkillClickOnSelect) {
        InputBoxReportHelper.reportSkillItemAction(viewModel.config.reportContext, "click", "skill_sug", "", item.skillId, item.title)
    }
    return true
}
