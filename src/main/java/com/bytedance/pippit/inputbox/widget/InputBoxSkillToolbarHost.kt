/*
 * Decides which skill menu items and toolbar entries are visible, and routes toolbar clicks
 * between the generation mode menu, the short drama resolution menu, Agent mode and the skills
 * menu. filterVisibleSkillMenuItems and rememberInputBoxToolbarVisibilityOverrides produce the
 * list and the "skills"/"material_upload" visibility map. InputBoxSkillToolbarHost reads that map
 * back to tell whether the skills entry is enabled. The host nests the generation mode host, the
 * resolution host and the toolbar, and sends each click to handleToolbarItemClick. The open/closed
 * state of the generation mode menu and the resolution menu lives in MutableState values owned by
 * the caller, which this file both reads and writes.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeItem
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuConfig
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillStoreItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillStoreRepository
import com.bytedance.pippit.inputbox.skill.describeInputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.requiresModelCapability
import com.bytedance.pippit.inputbox.skill.resolveSkillMenuItems
import com.bytedance.pippit.inputbox.toolbar.ToolbarConfig
import com.bytedance.pippit.inputbox.toolbar.ToolbarItem
import com.mimenix.log.BLog

/**
 * 过滤出当前模型下可展示的 skills 菜单项：依赖模型能力的项（含 replicate）只有在模型支持时才保留。
 */
internal fun filterVisibleSkillMenuItems(
    config: InputBoxSkillMenuConfig?,
    selectedModel: ModelOption?,
    modelCapabilityFlag: Boolean
): List<InputBoxSkillMenuItem> {
    // A null config gives an empty list rather than null. Items that do not depend on the model
    // pass the filter unchanged.
    return config?.let { resolveSkillMenuItems(it) }?.filter { item ->
        val isModelDependent = item.id == "replicate" || requiresModelCapability(item)
        // An item counts as model-dependent if its id is "replicate" or requiresModelCapability
        // says so. With no selected model the item is kept, so a "replicate" item still shows
        // before any model is chosen. With a model selected, isSkillMenuItemSupported decides,
        // given the capability flag.
        !isModelDependent || (selectedModel?.let { isSkillMenuItemSupported(it, modelCapabilityFlag) } ?: true)
    } ?: emptyList()
}

/**
 * Recomputes only when one of the remember keys changes, so an unchanged config and model reuse
 * the same list instance.
 */
@Composable
internal fun rememberVisibleSkillMenuItems(
    config: InputBoxSkillMenuConfig?,
    selectedModel: ModelOption?,
    modelCapabilityFlag: Boolean
): List<InputBoxSkillMenuItem> {
    // 技能商店数据变化时重新计算可见项
    val skillStoreItems: List<InputBoxSkillStoreItem> by InputBoxSkillStoreRepository.skillStoreItems.collectAsState()
    // skillStoreItems is never passed to the filter and serves only as a key. A change in the
    // repository's StateFlow therefore forces the filter to run again against the same config.
    return remember(config, selectedModel, modelCapabilityFlag, skillStoreItems) {
        filterVisibleSkillMenuItems(config, selectedModel, modelCapabilityFlag)
    }
}

/**
 * Builds the toolbar visibility map for the "material_upload" and "skills" entries. The host later
 * reads "skills" from this map as its enabled flag.
 */
@Composable
internal fun rememberInputBoxToolbarVisibilityOverrides(
    config: InputBoxConfig,
    isMaterialUploadAvailable: Boolean,
    forceMaterialUploadEntry: Boolean,
    visibleSkillMenuItems: List<InputBoxSkillMenuItem>,
    isSkillEntryAvailable: Boolean
): Map<String, Boolean> {
    return remember(
        config.enableMaterialUpload,
        config.skillMenuConfig,
        config.materialAddEntryPlacement,
        isMaterialUploadAvailable,
        forceMaterialUploadEntry,
        visibleSkillMenuItems,
        isSkillEntryAvailable
    ) {
        // material_upload needs upload enabled, the toolbar placement (or the force flag) and
        // upload availability. For example, placement elsewhere with force false hides it even
        // when upload is available. skills needs a non-null menu config with every enable/show
        // flag on, and then a default skill, a loading state or at least one visible item. A null
        // config yields false through the == true check.
        mapOf(
            "material_upload" to (
                config.enableMaterialUpload &&
                    (forceMaterialUploadEntry ||
                        config.materialAddEntryPlacement == MaterialAddEntryPlacement.TOOLBAR) &&
                    isMaterialUploadAvailable
                ),
            "skills" to (
                isSkillEntryAvailable && config.skillMenuConfig?.let { skillMenuConfig ->
                    skillMenuConfig.enabled &&
                        skillMenuConfig.toolbarEntry.enabled &&
                        skillMenuConfig.display.toolbar.showEntry &&
                        (skillMenuConfig.defaultSkill != null ||
                            skillMenuConfig.isLoading ||
                            visibleSkillMenuItems.isNotEmpty())
                } == true
                )
        )
    }
}

/**
 * InputBox 工具栏能力编排组件。
 *
 * 把生成模式气泡菜单、短剧分辨率气泡菜单、Agent 模式开关和 skills toolbar item 的交互编排在一个位置。
 */
@Composable
internal fun InputBoxSkillToolbarHost(
    trackingPageViewId: String,
    isSkillMenuVisible: Boolean,
    visibleSkillMenuItems: List<InputBoxSkillMenuItem>,
    isShortDramaEnabled: Boolean,
    shortDramaResolutionMenuVisible: MutableState<Boolean>,
    isGenerationModeMenuEnabled: Boolean,
    generationModeMenuVisible: MutableState<Boolean>,
    generationModeRedDotVisible: MutableState<Boolean>,
    generationModes: List<GenerationModeItem>,
    currentGenerationMode: GenerationMode?,
    onGenerationModeSelected: (GenerationMode) -> Unit,
    agentModeEnabled: Boolean,
    agentModeSelected: Boolean,
    onAgentModeToggle: () -> Unit,
    onAgentModeDismiss: () -> Unit,
    modelToolbarItemId: String,
    selectedModel: ModelOption?,
    modelOptions: List<ModelOption>,
    onModelSelect: (ModelOption) -> Unit,
    toolbarConfig: ToolbarConfig,
    theme: InputBoxTheme,
    toolbarModel: ModelOption?,
    iconCount: Int,
    isSubmitEnabled: Boolean,
    isEditing: Boolean,
    confirmButtonState: InputBoxSubmitButtonState,
    itemEnabledOverrides: Map<String, Boolean>,
    itemDisabledClickOverrides: Map<String, Boolean>,
    itemLoadingOverrides: Map<String, Boolean>,
    itemVisibilityOverrides: Map<String, Boolean>,
    tooltipConfig: ToolbarOneShotTooltipConfig?,
    tooltipAnchor: Any?,
    trailingContent: (@Composable () -> Unit)?,
    initialToolbarAction: String?,
    consumeInitialToolbarAction: (String) -> Boolean,
    reportContext: InputBoxReportContext,
    onSkillMenuClick: (onMenuOpened: () -> Unit) -> Unit,
    onSkillMenuOpened: () -> Unit,
    onSkillMenuOpen: () -> Unit,
    onSkillMenuDismiss: () -> Unit,
    onToolbarItemClick: (ToolbarItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // skills 入口是否可用由外部传入的可见性覆盖决定。
    val isSkillMenuEnabled = itemVisibilityOverrides["skills"] == true

    // Runs again when the pending action or agentModeEnabled changes, so an action that arrives
    // before Agent mode is enabled still fires once it becomes enabled. The action is consumed
    // only when consumeInitialToolbarAction returns true.
    LaunchedEffect(initialToolbarAction, agentModeEnabled) {
        if (initialToolbarAction == "agent_mode" &&
            agentModeEnabled &&
            consumeInitialToolbarAction("agent_mode")
        ) {
            // Toggles only when Agent mode is off, so the initial action always turns Agent mode
            // on and never switches it off.
            if (!agentModeSelected) {
                onAgentModeToggle()
            }
        }
    }

    // Keyed on isSkillMenuEnabled as well, so a "skills" action stays pending until the entry
    // becomes enabled and then opens the menu.
    LaunchedEffect(initialToolbarAction, isSkillMenuEnabled) {
        // 消费一次性的初始 toolbar 动作，直接展开 skills 菜单。
        if (initialToolbarAction == "skills" &&
            isSkillMenuEnabled &&
            consumeInitialToolbarAction("skills")
        ) {
            BLog.i("InputBox.SkillToolbar", "skill menu initial toolbar action show")
            // Unlike the toolbar click path, this opening sends no creation page report. Only the
            // two open callbacks run once the menu has opened.
            onSkillMenuClick {
                onSkillMenuOpened()
                onSkillMenuOpen()
            }
        }
    }

    // Runs on every change to the visible items or the enabled flag, logging the new list each
    // time.
    LaunchedEffect(visibleSkillMenuItems, isSkillMenuEnabled) {
        BLog.i(
            "InputBox.SkillToolbar",
            "skill menu visible items updated: ${visibleSkillMenuItems.joinToString(prefix = "[", postfix = "]") { describeInputBoxSkillMenuItem(it) }}"
        )
        // Closes an open skills menu as soon as the entry stops being enabled, for example when
        // its visible items become empty.
        if (!isSkillMenuEnabled) {
            onSkillMenuDismiss()
        }
    }

    // The generation mode host wraps the resolution host, which wraps the toolbar. Each wrapper
    // hands down a bounds-changed callback used to place its own popup.
    GenerationModeMenuHost(
        trackingPageViewId,
        isGenerationModeMenuEnabled,
        generationModeMenuVisible,
        generationModes,
        currentGenerationMode,
        onGenerationModeSelected
    ) { generationModeBoundsChanged ->
        ShortDramaResolutionToolbarHost(
            isShortDramaEnabled,
            shortDramaResolutionMenuVisible,
            modelToolbarItemId,
            selectedModel,
            modelOptions,
            onModelSelect
        ) { shortDramaBoundsChanged ->
            ToolbarSystemFontScaleScope {
                // Every toolbar click goes through handleToolbarItemClick with the current flags,
                // which decides whether the business callback is reached at all.
                InputToolbarWithOneShotTooltip(
                    toolbarConfig,
                    theme,
                    toolbarModel,
                    iconCount,
                    isSubmitEnabled,
                    isEditing,
                    confirmButtonState,
                    itemEnabledOverrides,
                    itemDisabledClickOverrides,
                    itemLoadingOverrides,
                    itemVisibilityOverrides,
                    tooltipConfig,
                    tooltipAnchor,
                    trailingContent,
                    { toolbarItem ->
                        handleToolbarItemClick(
                            toolbarItem = toolbarItem,
                            isSkillMenuVisible = isSkillMenuVisible,
                            isSkillMenuEnabled = isSkillMenuEnabled,
                            visibleSkillMenuItems = visibleSkillMenuItems,
                            shortDramaResolutionMenuVisible = shortDramaResolutionMenuVisible,
                            isGenerationModeMenuEnabled = isGenerationModeMenuEnabled,
                            generationModeMenuVisible = generationModeMenuVisible,
                            generationModeRedDotVisible = generationModeRedDotVisible,
                            agentModeEnabled = agentModeEnabled,
                            agentModeSelected = agentModeSelected,
                            onAgentModeToggle = onAgentModeToggle,
                            onAgentModeDismiss = onAgentModeDismiss,
                            reportContext = reportContext,
                            onSkillMenuClick = onSkillMenuClick,
                            onSkillMenuOpened = onSkillMenuOpened,
                            onSkillMenuOpen = onSkillMenuOpen,
                            onSkillMenuDismiss = onSkillMenuDismiss,
                            onToolbarItemClick = onToolbarItemClick
                        )
                    },
                    remember(generationModeBoundsChanged, shortDramaBoundsChanged) {
                        { itemId: String, anchorLeftInWindowPx: Float, anchorRightInWindowPx: Float ->
                            generationModeBoundsChanged(itemId, anchorLeftInWindowPx, anchorRightInWindowPx)
                            // Each host receives the bounds of every reported item, not only its
                            // own, in generation mode then short drama order. The combined lambda
                            // is remembered so it keeps its identity until either callback
                            // changes.
                            shortDramaBoundsChanged(itemId, anchorLeftInWindowPx, anchorRightInWindowPx)
                        }
                    },
                    modifier
                )
            }
        }
    }
}

/**
 * 工具栏使用系统配置的 fontScale，替换外层 LocalDensity 的字体缩放。
 */
@Composable
private fun ToolbarSystemFontScaleScope(content: @Composable () -> Unit) {
    // Keeps the pixel density of the outer LocalDensity but swaps in the system fontScale. For
    // example, an outer density with fontScale 1.0 and a configuration fontScale of 1.3 make
    // toolbar text scale by 1.3.
    val density = LocalDensity.current
    val fontScale = LocalConfiguration.current.fontScale
    // Keyed on the density value and fontScale rather than the Density object, so an equal outer
    // density does not create a new Density.
    val systemFontScaleDensity = remember(density.density, fontScale) {
        Density(density = density.density, fontScale = fontScale)
    }
    CompositionLocalProvider(LocalDensity provides systemFontScaleDensity, content = content)
}

/**
 * 工具栏点击分发：生成模式、Agent 模式和 skills 菜单在这里处理，其余交给业务回调。
 */
internal fun handleToolbarItemClick(
    toolbarItem: ToolbarItem,
    isSkillMenuVisible: Boolean,
    isSkillMenuEnabled: Boolean,
    visibleSkillMenuItems: List<InputBoxSkillMenuItem>,
    shortDramaResolutionMenuVisible: MutableState<Boolean>,
    isGenerationModeMenuEnabled: Boolean,
    generationModeMenuVisible: MutableState<Boolean>,
    generationModeRedDotVisible: MutableState<Boolean>,
    agentModeEnabled: Boolean,
    agentModeSelected: Boolean,
    onAgentModeToggle: () -> Unit,
    onAgentModeDismiss: () -> Unit,
    reportContext: InputBoxReportContext,
    onSkillMenuClick: (onMenuOpened: () -> Unit) -> Unit,
    onSkillMenuOpened: () -> Unit,
    onSkillMenuOpen: () -> Unit,
    onSkillMenuDismiss: () -> Unit,
    onToolbarItemClick: (ToolbarItem) -> Unit
) {
    // The generation mode branch is checked first and only when its menu is enabled. Otherwise a
    // "generation_mode" click falls through to the generic path.
    when {
        isGenerationModeMenuEnabled && toolbarItem.id == "generation_mode" -> {
            // Opening the generation mode menu first closes the resolution menu, Agent mode (if
            // selected) and the skills menu, so only one popup is shown at a time.
            dismissInputBoxGenerationModeEntryRedDot(generationModeRedDotVisible)
            shortDramaResolutionMenuVisible.value = false
            if (agentModeSelected) {
                onAgentModeDismiss()
            }
            onSkillMenuDismiss()
            // Toggles, so a second click on the same item closes the menu.
            generationModeMenuVisible.value = !generationModeMenuVisible.value
        }

        else -> {
            // Any other click closes the generation mode menu before being handled.
            generationModeMenuVisible.value = false
            when {
                // A click on "agent_mode" while Agent mode is disabled falls through to the
                // generic branch and reaches onToolbarItemClick.
                agentModeEnabled && toolbarItem.id == "agent_mode" -> {
                    shortDramaResolutionMenuVisible.value = false
                    onSkillMenuDismiss()
                    onAgentModeToggle()
                }

                // Handled whether or not the entry is enabled. A disabled entry still dismisses
                // Agent mode and the resolution menu.
                toolbarItem.id == "skills" -> {
                    if (agentModeSelected) {
                        onAgentModeDismiss()
                    }
                    shortDramaResolutionMenuVisible.value = false
                    val shouldShowSkillMenu = !isSkillMenuVisible
                    BLog.i(
                        "InputBox.SkillToolbar",
                        "skill menu toolbar click willShow=$shouldShowSkillMenu, visibleCount=${visibleSkillMenuItems.size}, items=${visibleSkillMenuItems.joinToString(prefix = "[", postfix = "]") { describeInputBoxSkillMenuItem(it) }}"
                    )
                    // Three cases: hidden and enabled opens the menu, visible closes it, and
                    // hidden but disabled does nothing further.
                    if (shouldShowSkillMenu && isSkillMenuEnabled) {
                        onSkillMenuClick {
                            // The report is sent only after the menu has actually opened, from
                            // inside the open callback.
                            InputBoxReportHelper.reportCreationPage(reportContext, "skill")
                            onSkillMenuOpened()
                            onSkillMenuOpen()
                        }
                    } else if (!shouldShowSkillMenu) {
                        onSkillMenuDismiss()
                    }
                }

                else -> {
                    // Every other item closes the skills menu first and then goes to the business
                    // callback. The resolution menu is left as it is here.
                    onSkillMenuDismiss()
                    onToolbarItemClick(toolbarItem)
                }
            }
        }
    }
}
