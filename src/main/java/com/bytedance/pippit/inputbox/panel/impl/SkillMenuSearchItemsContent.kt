/*
 * Renders one search-result cell in a lazy grid by reusing the regular skill card and wiring its
 * three callbacks to small Function0 classes. Each cell builds a tracking context tagged "search"
 * that carries the current report search id. The run and detail callbacks send a SkillMenuAction
 * through config.onAction and then call onDismiss. The toggle callback flips an entry in the
 * shared SnapshotStateMap, which is keyed by coverUrl, so items with the same cover URL share one
 * selected state.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState

/**
 * 文件说明：搜索结果列表项内容。
 */
private class SkillMenuSearchItemsContent(
    private val items: List<InputBoxSkillMenuItem>,
    private val searchState: InputBoxSkillSearchState,
    private val selectionMap: SnapshotStateMap<String, Boolean>,
    private val onDismiss: () -> Unit,
    private val config: SkillMenuPanelConfig,
) {
    @Composable
    /**
     * 搜索项展示时复用普通卡片布局。
     */
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must lie within items, because items[index] throws otherwise.
        val item = items[index]
        // The search id is read during composition, so the context holds the id that was current
        // when the card was drawn.
        val context = createTrackingContext(item, index, "search")
            .copy(searchId = searchState.reportSearchId)
        // isSelected is true only when the map stores true, so a missing key counts as unselected.
        SkillCard(
            item = item,
            isSelected = selectionMap[item.coverUrl] == true,
            onToggleSelection = SkillMenuSearchToggle(selectionMap, item),
            onRun = SkillMenuSearchRun(
                item = item,
                trackingContext = context,
                onDismiss = onDismiss,
                config = config,
            ),
            onOpenDetail = SkillMenuSearchDetail(
                item = item,
                trackingContext = context,
                onDismiss = onDismiss,
                config = config,
            ),
        )
    }
}

/**
 * 切换 SkillMenuSearchItemsContent 的选中状态。
 */
private class SkillMenuSearchToggle(
    private val selectionMap: SnapshotStateMap<String, Boolean>,
    private val item: InputBoxSkillMenuItem,
) : Function0<Unit> {
    override fun invoke() {
        // A missing or false entry becomes true, and a true entry becomes false. Writing to the
        // snapshot map recomposes the cards that read it.
        selectionMap[item.coverUrl] = selectionMap[item.coverUrl] != true
    }
}

/**
 * 执行 SkillMenuSearchItemsContent 的 runInCanvas 逻辑。
 */
private class SkillMenuSearchRun(
    private val item: InputBoxSkillMenuItem,
    private val trackingContext: SkillItemTrackingContext,
    private val onDismiss: () -> Unit,
    private val config: SkillMenuPanelConfig,
) : Function0<Unit> {
    override fun invoke() {
        // Runs the skill with no input skills and always uses the payload submit flow. The panel
        // height bounds and the report flag come from config.
        config.onAction(
            SkillMenuAction.RunSkill(
                item = item,
                inputSkills = emptyList(),
                nextStep = SkillMenuRunNextStep.runInCanvas,
                trackingContext = trackingContext,
                panelMinHeight = config.panelMinHeight,
                panelMaxHeight = config.panelMaxHeight,
                usePayloadSubmitFlow = true,
                reportImmediately = config.reportImmediately,
            ),
        )
        // onDismiss is called only after onAction returns.
        onDismiss()
    }
}

/**
 * 执行 SkillMenuSearchItemsContent 的 openDetail 逻辑。
 */
private class SkillMenuSearchDetail(
    private val item: InputBoxSkillMenuItem,
    private val trackingContext: SkillItemTrackingContext,
    private val onDismiss: () -> Unit,
    private val config: SkillMenuPanelConfig,
) : Function0<Unit> {
    override fun invoke() {
        // Forwards the panel height bounds and config.launchDetail together with the item's
        // tracking context.
        config.onAction(
            SkillMenuAction.OpenDetail(
                item = item,
                trackingContext = trackingContext,
                panelMinHeight = config.panelMinHeight,
                panelMaxHeight = config.panelMaxHeight,
                launchDetail = config.launchDetail,
            ),
        )
        // As with the run callback, the panel is dismissed only after the action has been
        // dispatched.
        onDismiss()
    }
}
